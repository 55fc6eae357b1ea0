/*
 * Shows the outcome of an appointment payment and the booked appointment's details, then offers
 * two ways out. initView reads the payment outcome and payment method from the launching Intent
 * and sets the status icon, text, colour and method label. initData asks the server for the
 * booking detail of the order number stored in SPUtils under "orderNo", decodes the reply and
 * fills the remaining fields. After filling them it clears that stored number, so this screen
 * depends on it being saved before launch.
 */
package com.example.dravevel.healthpassport.activity.appointment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.MainActivity;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.AppointmentOrderDetail;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.Gson;

public class AppointmentCompleteActivity extends ToolbarsBaseActivity {
    @BindView(R.id.iv_order_result_status)
    ImageView ivOrderResultStatus;
    @BindView(R.id.tv_order_result_status)
    TextView tvOrderResultStatus;
    @BindView(R.id.tv_order_result_money)
    TextView tvOrderResultMoney;
    @BindView(R.id.tv_order_result_way)
    TextView tvOrderResultWay;
    @BindView(R.id.tv_order_result_sn)
    TextView tvOrderResultSn;
    @BindView(R.id.tv_order_result_time)
    TextView tvOrderResultTime;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_section_name)
    TextView tvSectionName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_treat_time)
    TextView tvTreatTime;
    @BindView(R.id.tv_queueNo)
    TextView tvQueueNo;
    @BindView(R.id.tv_order_result_back)
    TextView tvOrderResultBack;
    @BindView(R.id.tv_order_result_order_list)
    TextView tvOrderResultOrderList;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;

    /**
     * Taken from the "orderStatus" extra; a missing extra counts as a failed payment.
     */
    private boolean orderStatus;
    /**
     * Taken from the "payWay" extra with default 0; only 0 is told apart from all other values.
     */
    private int payWay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment_complete;
    }

    @Override
    protected String getSubTitle() {
        return "支付结果";
    }

    @Override
    protected void initView() {
        orderStatus = getIntent().getBooleanExtra("orderStatus", false);
        payWay = getIntent().getIntExtra("payWay", 0);
        if (orderStatus) {
            ivOrderResultStatus.setImageResource(R.mipmap.travel_scenic_payresult_success);
            tvOrderResultStatus.setText("订单支付成功");
            tvOrderResultStatus.setTextColor(getResources().getColor(R.color.main));
        } else {
            ivOrderResultStatus.setImageResource(R.mipmap.travel_scenic_payresult_fail);
            tvOrderResultStatus.setTextColor(getResources().getColor(R.color.red));
            tvOrderResultStatus.setText("订单支付失败");
        }
        // Example: payWay 0 shows the first label, while 1, 2 or any other value show the second.
        tvOrderResultWay.setText(payWay == 0 ? "支付宝支付" : "微信支付");
    }

    @Override
    protected void initData() {
        bookDetail();
    }

    private void bookDetail() {
        // The order number comes from stored settings, not from the Intent, so it must have been
        // saved under "orderNo" before this screen opened.
        RetrofitHelper.getApiService(4).bookDetail(SPUtils.getInstance().getString("orderNo"))
                .enqueue(new ICallBack() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The response data is cast to String and passed through Utils.decrypt.
                        // Gson then parses the result into the order detail whose fields fill the
                        // views below.
                        AppointmentOrderDetail orderDetail = new Gson().fromJson(Utils.decrypt((String) response.getData()), AppointmentOrderDetail.class);
                        tvOrderResultTime.setText(orderDetail.getSubtime());
                        // Booking date and time are joined with two spaces.
                        tvTreatTime.setText(orderDetail.getBookdate()+"  "+orderDetail.getBooktime());
                        tvHospitalName.setText(orderDetail.getHosname());
                        tvSectionName.setText(orderDetail.getSection());
                        // The shown order number is read again from storage, which has to happen
                        // before it is cleared below.
                        tvOrderResultSn.setText(SPUtils.getInstance().getString("orderNo"));
                        tvUserId.setText(orderDetail.getPatientId());
                        tvQueueNo.setText(orderDetail.getQueueNo());
                        tvDoctorName.setText(orderDetail.getName()+"/"+orderDetail.getGrade());
                        tvAddress.setText(orderDetail.getAddress());
                        tvOrderResultMoney.setText(orderDetail.getFee()+"元");
                        tvUserId.setText(orderDetail.getPatientId());
                        // Storing an empty string means a later visit without a freshly saved
                        // order number no longer fetches this same order.
                        SPUtils.getInstance().put("orderNo", "");

                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {

                    }
                });
    }

    @OnClick({R.id.tv_order_result_back, R.id.tv_order_result_order_list})
    public void click(View view) {
        // Both buttons start the next screen and then finish this one, so going back does not
        // return to the payment result.
        switch (view.getId()) {
            case R.id.tv_order_result_back:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.tv_order_result_order_list:
                startActivity(new Intent(this, MyAppointmentActivity.class));
                finish();
                break;
            default:
        }
    }
}
