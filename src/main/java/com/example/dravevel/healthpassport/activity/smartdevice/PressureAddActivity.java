/*
 * Screen for entering one blood-pressure reading, high and low values, with its time, and sending
 * it to the server. The time label and the save button share save, which picks a branch by view
 * id. The time label opens a date-time picker that fills the label. The save button checks the
 * label and both pressure fields, then submits. On success it clears detectUid, posts an
 * UpdateEvent of kind 1 with true and finishes; on failure it posts kind 1 with false and leaves
 * the screen open.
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

public class PressureAddActivity extends ToolbarsBaseActivity {


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_blood_max)
    EditText etBloodMax;
    @BindView(R.id.et_blood_min)
    EditText etBloodMin;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Filled from the time label right before the request; not read anywhere else here.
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
                // The picker opens at the current moment and writes the choice as yyyy-MM-dd
                // HH:mm:ss, for example 09:30:00 for half past nine in the morning after the date
                // part.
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
                // Validation order is time, high pressure, low pressure; the first failing check
                // shows its toast and returns without sending. Only the exact label text 请选择
                // counts as no time chosen.
                if (tvTime.getText().toString().equals("请选择")) {
                    ToastUtils.showShort("请选择时间");
                    return;
                }

                if (TextUtils.isEmpty(etBloodMax.getText().toString())) {
                    ToastUtils.showShort("请填写高压数据");
                    return;
                }

                if (TextUtils.isEmpty(etBloodMin.getText().toString())) {
                    ToastUtils.showShort("请填写低压数据");
                    return;
                }
                time = tvTime.getText().toString();
                // Shown before the call; both callbacks dismiss it, so it does not stay up after a
                // failure.
                LoadingDialog.showDialogForLoading(PressureAddActivity.this);
                // Arguments by position: stored user id, kind 1, three nulls, low-pressure text,
                // high-pressure text, then time. Low comes before high here, the reverse of the
                // validation order. Values are sent as typed, with no numeric check or check that
                // high exceeds low.
                RetrofitHelper.getApiService(4).sugarSubmit(SPUtils.getInstance().getInt("id"), 1,
                        null, null, null, etBloodMin.getText().toString(), etBloodMax.getText().toString(), time).enqueue(
                        new ICallBack() {
                            @Override
                            public void onSuccess(BaseResponse baseResponse) {
                                LoadingDialog.cancelDialogForLoading();
                                // Cleared to -1 only on success.
                                SPUtils.getInstance().put("detectUid",-1);
                                ToastUtils.showShort("添加数据成功");
                                EventBus.getDefault().post(new UpdateEvent(1,true));
                                finish();
                            }

                            @Override
                            public void onError(BaseResponse baseResponse) {
                                // Reports the failed kind-1 add to listeners; the screen is not
                                // finished, so the entries stay for another attempt.
                                EventBus.getDefault().post(new UpdateEvent(1,false));
                                LoadingDialog.cancelDialogForLoading();
                            }
                        }
                );
                break;


        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pressure_add;
    }

    @Override
    protected String getSubTitle() {
        return "添加血压数据";
    }
}
