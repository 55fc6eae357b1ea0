/*
 * Screen for entering one blood sugar reading and the time it was taken. The time label opens a
 * date and time picker that writes the chosen time back into the label. The save button checks
 * that a time was chosen and a value was typed, then submits both to the server with a loading
 * dialog shown. A success or a failure is posted on the event bus.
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

public class SugerAddActivity extends ToolbarsBaseActivity {


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_sugar)
    EditText etSugar;
    @BindView(R.id.tv_save)
    TextView tvSave;


    @Override
    protected void initView() {

    }

    @Override
    protected String getSubTitle() {
        return "添加血糖数据";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sugar_add;
    }

    /**
     * Holds the label text copied at save time, so the request sends the time shown when save was
     * pressed.
     */
    private String time = "";

    /**
     * Handles taps on both the time label and the save button, telling them apart by the view id.
     */
    @OnClick({R.id.tv_save, R.id.tv_time})
    public void save(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                //时间选择器
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tvTime.setText(Utils.getDateTime("yyyy-MM-dd HH:mm:ss", date));
                    }
                }).build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.tv_save:
                // The label still showing the literal placeholder text counts as no time chosen.
                if (tvTime.getText().toString().equals("请选择")) {
                    ToastUtils.showShort("请选择时间");
                    return;
                }
                if (TextUtils.isEmpty(etSugar.getText().toString())) {
                    ToastUtils.showShort("请填写血糖数据");
                    return;
                }
                time = tvTime.getText().toString();
                LoadingDialog.showDialogForLoading(this);
                // The request carries the user id stored in preferences, the typed value as a
                // string and the label's time. The other value slots are sent as null.
                RetrofitHelper.getApiService(4).sugarSubmit(SPUtils.getInstance().getInt("id"),
                        2, null, etSugar.getText().toString(), null, null, null, time).enqueue(new ICallBack() {
                    @Override
                    public void onSuccess(BaseResponse basicResponse) {
                        LoadingDialog.cancelDialogForLoading();
                        // After a successful save, detectUid is reset to -1 in preferences.
                        SPUtils.getInstance().put("detectUid", -1);
                        ToastUtils.showShort("添加数据成功");
                        // Success posts an update event with true and then closes the screen.
                        EventBus.getDefault().post(new UpdateEvent(2, true));
                        finish();
                    }

                    @Override
                    public void onError(BaseResponse basicResponse) {
                        // Failure posts the same event with false and hides the dialog, but the
                        // screen stays open.
                        EventBus.getDefault().post(new UpdateEvent(2, false));
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
                break;
        }
    }


}
