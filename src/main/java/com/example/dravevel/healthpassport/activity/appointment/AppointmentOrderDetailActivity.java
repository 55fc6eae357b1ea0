/*
 * Shows a booked appointment's details and its current state, loaded once for the order number
 * passed in the intent. initView reads orderNo and section, then initData requests the detail,
 * decrypts it and fills the views. A warning about broken appointments appears once the count
 * reaches two. The state code picks the status label and decides whether the check-in hint and the
 * room address are shown.
 */
package com.example.dravevel.healthpassport.activity.appointment;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.AppointmentOrderDetail;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.google.gson.Gson;

public class AppointmentOrderDetailActivity extends ToolbarsBaseActivity {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_section)
    TextView tvSection;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_grade)
    TextView tvGrade;

    @BindView(R.id.tv_warning)
    TextView tvWarning;
    //挂号费
    @BindView(R.id.tv_appointment_money)
    TextView tvAppointmentMoney;
    @BindView(R.id.tv_state)
    TextView tvState;

    //挂号单
    @BindView(R.id.tv_hint)
    TextView tvHint;

    @BindView(R.id.ll_room_address)
    LinearLayout llRoomAddress;
    @BindView(R.id.tv_room_address)
    TextView tvRoomAddress;

    //患者id
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    //订单号
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;

    /**
     * Order number from the intent, used for the request and shown in tvOrderNum.
     */
    private String orderNo;
    /**
     * Department name from the intent; the response is not used for this view.
     */
    private String section;

    @Override
    protected void initView() {
        // getStringExtra returns null when an extra is missing, and that null goes into the detail
        // request.
        orderNo = getIntent().getStringExtra("orderNo");
        section = getIntent().getStringExtra("section");

    }

    @Override
    protected void initData() {
        // Depends on orderNo having been read in initView.
        bookDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment_order_detail;
    }

    @Override
    protected String getSubTitle() {
        return "挂号单";
    }

    private void bookDetail() {
        RetrofitHelper.getApiService(4).bookDetail(orderNo).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The payload is a string that has to be decrypted first; Gson then maps the
                // resulting JSON onto AppointmentOrderDetail.
                String decrypt = Utils.decrypt((String) response.getData());

                AppointmentOrderDetail appointmentOrderDetail = new Gson().fromJson(decrypt, AppointmentOrderDetail.class);

                // Date and time are joined with two spaces, and the fee gets the yuan sign, so a
                // fee of 15 shows as "15元".
                tvTime.setText(appointmentOrderDetail.getBookdate() + "  " + appointmentOrderDetail.getBooktime());
                tvHospitalName.setText(appointmentOrderDetail.getHosname());
                tvSection.setText(section);
                tvDoctorName.setText(appointmentOrderDetail.getName());
                tvGrade.setText(appointmentOrderDetail.getGrade());
                tvAddress.setText(appointmentOrderDetail.getAddress());
                tvAppointmentMoney.setText(appointmentOrderDetail.getFee() + "元");
                tvUserId.setText(appointmentOrderDetail.getPatientId());
                tvOrderNum.setText(orderNo);


                // Shown in the warning text as this month's running count of broken appointments.
                int count = appointmentOrderDetail.getIllegelCount();

                // A count of 0 or 1 hides the warning; 2 or more shows it, so a count of 2 appears
                // in red as "2次" inside the text.
                if (count >= 2) {
                    String warning = "提示：您好！您本月违约累计<font color='#ff0000'>" + count + "次</font>,若再次违约，您将被列入预约挂号黑名单," +
                            "<font color='#ff0000'>90天内</font>不能使用在线预约功能！";

                    // Html.fromHtml turns the font tags into red spans, so the count and the
                    // 90-day period stand out.
                    tvWarning.setText(Html.fromHtml(warning));
                    tvWarning.setVisibility(View.VISIBLE);

                } else {
                    // Hidden explicitly, because otherwise the view keeps whatever visibility the
                    // layout gives it.
                    tvWarning.setVisibility(View.GONE);
                }

                // The hint and room address texts are set for every state, but the switch below
                // leaves them visible only for state 3.
                tvHint.setText("请携带此挂号单（卡号：" + appointmentOrderDetail.getHealthCardNo() + "）准时就诊科室护士站报道（无需到挂号处取号）");
                tvRoomAddress.setText(appointmentOrderDetail.getRoomAddress());

                // Each code sets the label and hides or shows both the hint and the room address
                // row. Only 3 shows them, and any code not listed, such as 0 or 7, shows "未知".
                switch (appointmentOrderDetail.getState()) {
                    case 1:
                        tvState.setText("已取消");
                        tvHint.setVisibility(View.GONE);
                        llRoomAddress.setVisibility(View.GONE);
                        break;
                    case 2:
                        tvState.setText("未支付");
                        tvHint.setVisibility(View.GONE);
                        llRoomAddress.setVisibility(View.GONE);
                        break;
                    case 3:
                        tvState.setText("已支付");
                        tvHint.setVisibility(View.VISIBLE);
                        llRoomAddress.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        tvState.setText("已完成");
                        tvHint.setVisibility(View.GONE);
                        llRoomAddress.setVisibility(View.GONE);
                        break;
                    case 5:
                        tvState.setText("已过期");
                        tvHint.setVisibility(View.GONE);
                        llRoomAddress.setVisibility(View.GONE);
                        break;
                    case 6:
                        tvState.setText("已退款");
                        tvHint.setVisibility(View.GONE);
                        llRoomAddress.setVisibility(View.GONE);
                        break;
                    case -1:
                        tvState.setText("已关闭");
                        tvHint.setVisibility(View.GONE);
                        llRoomAddress.setVisibility(View.GONE);

                        break;
                    default:
                        tvState.setText("未知");
                        tvHint.setVisibility(View.GONE);
                        llRoomAddress.setVisibility(View.GONE);
                        break;
                }

            }

            @Override
            public void onError(BaseResponse response) {
                // On error the views keep their layout defaults, and only this toast is shown.
                Toast.makeText(AppointmentOrderDetailActivity.this, "获取挂号单失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
