/*
 * Screen for entering one blood-oxygen and heart-rate reading by hand and sending it to the
 * server. Both the time label and the save button call save, which branches on the clicked view's
 * id. The time label opens a date-time picker that writes the chosen moment back into the label.
 * The save button validates the label and both inputs before posting them. On success it clears
 * the stored detectUid, posts an UpdateEvent of kind 0 with true and closes the screen; on failure
 * it posts kind 0 with false and stays open.
 */
package com.example.dravevel.healthpassport.activity.smartdevice;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.event.UpdateEvent;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class OxygenAddActivity extends ToolbarsBaseActivity {


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_oxygen)
    EditText etOxygen;
    @BindView(R.id.et_bmp)
    EditText etBmp;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Copied from the time label just before submitting; nothing else in the class reads it.
     */
    private String time = "";

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.tv_time, R.id.tv_save})
    public void save(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // The picker starts at the current moment and formats the selection with the
                // pattern yyyy-MM-dd HH:mm:ss, so five past two in the afternoon shows as 14:05:00
                // after the date.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvTime.setText(Utils.getDateTime("yyyy-MM-dd HH:mm:ss", date));
                    }
                })
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.tv_save:
                // Checks run in the order time, oxygen, heart rate, and the first failure shows
                // its toast and returns, so no request is sent. The time check rejects only the
                // exact text 请选择; any other label text passes.
                if (tvTime.getText().toString().equals("请选择")) {
                    ToastUtils.showShort("请选择时间");
                    return;
                }

                if (TextUtils.isEmpty(etOxygen.getText().toString())) {
                    ToastUtils.showShort("请填写血氧数据");
                    return;
                }

                if (TextUtils.isEmpty(etBmp.getText().toString())) {
                    ToastUtils.showShort("请填写心率数据");
                    return;
                }

                time = tvTime.getText().toString();
                // The loading dialog is shown before the request and dismissed in both callbacks.
                LoadingDialog.showDialogForLoading(OxygenAddActivity.this);
                // Arguments by position: stored user id, kind 0, oxygen text, null, heart-rate
                // text, two nulls, then the time string. The entered text is sent as typed,
                // without parsing or range checks.
                RetrofitHelper.getApiService(4).sugarSubmit(SPUtils.getInstance().getInt("id"), 0,
                        etOxygen.getText().toString(), null, etBmp.getText().toString(), null, null, time).enqueue(
                        new ICallBack() {
                            @Override
                            public void onSuccess(BaseResponse baseResponse) {
                                LoadingDialog.cancelDialogForLoading();
                                // Reset to -1 only after a successful submit; the failure path
                                // leaves it unchanged.
                                SPUtils.getInstance().put("detectUid",-1);
                                EventBus.getDefault().post(new UpdateEvent(0,true));
                                ToastUtils.showShort("添加成功");
                                finish();
                            }

                            @Override
                            public void onError(BaseResponse baseResponse) {

                                // Listeners learn that the kind-0 add failed. The screen is not
                                // finished, so the user keeps the entered values and can press
                                // save again.
                                EventBus.getDefault().post(new UpdateEvent(0,false));
                                LoadingDialog.cancelDialogForLoading();
                            }
                        }
                );
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oxygen_add;
    }

    @Override
    protected String getSubTitle() {
        return "添加血氧数据";
    }
}
