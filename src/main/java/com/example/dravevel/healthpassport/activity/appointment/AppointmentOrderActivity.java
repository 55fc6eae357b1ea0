/*
 * Shows an appointment order loaded by its order number and lets the user pay it through WeChat or
 * Alipay. initView reads orderNo and section from the intent, asks for two permissions and
 * registers the WeChat API. initData then loads the order detail into the views. Tapping a pay row
 * selects it and clears the other, and the pay button acts on whichever is selected. The Alipay
 * path fetches an order string, runs the blocking payment on a worker thread and posts the result
 * to mHandler, which opens AppointmentCompleteActivity and closes this screen; the WeChat path
 * fetches signed fields, saves orderNo and a flag to shared preferences and sends the request to
 * the WeChat app.
 */
package com.example.dravevel.healthpassport.activity.appointment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.AppointmentOrderDetail;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;
import retrofit2.Call;

public class AppointmentOrderActivity extends ToolbarsBaseActivity {

    /**
     * Identifies this permission request in the permission result callback.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_section)
    TextView tvSection;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    //预约挂号金额
    @BindView(R.id.tv_appointment_money)
    TextView tvAppointmentMoney;

    //微信支付按钮
    @BindView(R.id.iv_wx_pay_s_box)
    ImageView ivWxPaySBox;
    @BindView(R.id.ll_wx_pay)
    LinearLayout llWxPay;

    //支付宝支付按钮
    @BindView(R.id.iv_zhifubao_s_box)
    ImageView ivZhifubaoSBox;
    @BindView(R.id.ll_zhifubao_pay)
    LinearLayout llZhifubaoPay;

    //去支付按钮
    @BindView(R.id.tv_pay)
    TextView tvPay;

    //患者id
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    //订单号
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;

    /**
     * Order number from the launching intent; the detail, Alipay and WeChat requests all use it,
     * and it is saved to shared preferences before either payment starts.
     */
    private String orderNo;

    /**
     * Department name from the intent, shown as it is; the detail response is not used for this
     * view.
     */
    private String section;
    /**
     * Decrypted, trimmed Alipay order string. getAlipay's callback writes it before starting the
     * pay thread, which is what makes it visible to payRunnable.
     */
    private String orderInfo;
    /**
     * Stops a second Alipay request while one is in flight: set before the call, cleared on error
     * or failure, and left set once the pay thread has started.
     */
    private boolean isAlipaying;


    /**
     * Created and registered once in initView; getWeixin sends its PayReq through this instance.
     */
    private IWXAPI wxapi;

    @Override
    protected void initView() {
        // getStringExtra returns null when an extra is missing, and that null is what the later
        // requests and views receive.
        orderNo = getIntent().getStringExtra("orderNo");
        section = getIntent().getStringExtra("section");
        // 进Activity前，先检查权限
        requestPermission();

        // The same app id is used to create the API and to register it, so requests sent through
        // wxapi are tied to that id.
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxapi.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * Asks for both permissions in one dialog when either is missing; the call returns at once, so
     * initView carries on without waiting for the user's answer.
     */
    private void requestPermission() {
        //检查READ_PHONE_STATE和WRITE_EXTERNAL_STORAGE这两个权限
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE")
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    "android.permission.READ_PHONE_STATE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
            }, PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    protected void initData() {
        // Depends on orderNo having been read in initView.
        bookDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment_order;
    }

    @Override
    protected String getSubTitle() {
        return "预约挂号订单";
    }

    private void bookDetail(){
        // Service 4 returns the detail as an encrypted string. It is decrypted before Gson parses
        // it. On an error the views keep their layout defaults and a toast says so.
        RetrofitHelper.getApiService(4).bookDetail(orderNo).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                String decrypt = Utils.decrypt((String) response.getData());
                AppointmentOrderDetail appointmentOrderDetail = new Gson().fromJson(decrypt, AppointmentOrderDetail.class);
                // Date and time are joined with two spaces, so the values "A" and "B" show as "A
                // B".
                tvTime.setText(appointmentOrderDetail.getBookdate() + "  " + appointmentOrderDetail.getBooktime());
                tvHospitalName.setText(appointmentOrderDetail.getHosname());
                // The department comes from the intent extra, not from the response.
                tvSection.setText(section);
                tvDoctorName.setText(appointmentOrderDetail.getName());
                tvGrade.setText(appointmentOrderDetail.getGrade());
                tvAddress.setText(appointmentOrderDetail.getAddress());
                // The fee is followed by the yuan sign, so a fee of 15 shows as "15元".
                tvAppointmentMoney.setText(appointmentOrderDetail.getFee() + "元");


                tvUserId.setText(appointmentOrderDetail.getPatientId());
                // The order number shown is the one this screen was opened with.
                tvOrderNum.setText(orderNo);

            }

            @Override
            public void onError(BaseResponse response) {
                ToastUtils.showShort("获取挂号单失败，请稍后重试");
            }
        });
    }

    @OnClick({R.id.ll_wx_pay, R.id.ll_zhifubao_pay, R.id.tv_pay})
    public void click(View view) {
        // The two pay rows act as a radio pair: selecting one clears the other, and pay() reads
        // that selected state.
        switch (view.getId()) {
            case R.id.ll_wx_pay:
                ivWxPaySBox.setSelected(true);
                ivZhifubaoSBox.setSelected(false);
                break;
            case R.id.ll_zhifubao_pay:
                ivZhifubaoSBox.setSelected(true);
                ivWxPaySBox.setSelected(false);
                break;
            case R.id.tv_pay:
                pay();
                break;

            default:
                break;
        }

    }

    private void pay() {

        // If neither box has been selected, no request is made and the user is asked to choose a
        // method.
        if (ivWxPaySBox.isSelected()) {
            getWeixin();
        } else if (ivZhifubaoSBox.isSelected()) {
            getAlipay();
        } else {
            ToastUtils.showShort("请选择一种支付方式");
        }


    }

    private void getAlipay() {
        // A tap while an Alipay request or payment is in progress is ignored.
        if (isAlipaying) {
            return;
        }
        isAlipaying = true;
        RetrofitHelper.getApiService(4).getAlipay(orderNo).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {

                // Trimmed because the string goes to payV2 unchanged, and leading or trailing
                // whitespace would become part of the order string.
                orderInfo = Utils.decrypt((String) response.getData()).trim();

                // Stored before paying, as on the WeChat path: the result screen loads the order by it.
                SPUtils.getInstance().put("orderNo",orderNo);
                // payV2 blocks, so it runs off the main thread. isAlipaying keeps further taps from
                // starting another one.
                Thread payThread = new Thread(payRunnable);
                payThread.start();

            }

            @Override
            public void onError(BaseResponse response) {
                // Clearing the flag on a server error lets the user tap pay again.
                isAlipaying = false;
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // The base failure handling runs first, then the flag is cleared so another
                // attempt is possible.
                super.onFailure(call, t);
                isAlipaying = false;
            }
        });

    }

    private void getWeixin() {

        // Each tap on pay while WeChat is selected sends a new request.
        RetrofitHelper.getApiService(4).getWeiXin(orderNo).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {

                try {
                    // The decrypted data must be a JSON object; a JSONException is only printed,
                    // and no payment request is sent.
                    JSONObject jsonObject = new JSONObject(Utils.decrypt((String) response.getData()));

                    PayReq req = new PayReq();

                    // optString returns an empty string for a missing key, so an absent field
                    // leaves that PayReq field empty instead of throwing.
                    req.appId = jsonObject.optString("appid");
                    Log.d("wxapi", "appId: " + req.appId);

                    req.partnerId = jsonObject.optString("partnerid");
                    Log.d("wxapi", "partnerId: " + req.partnerId);

                    req.prepayId = jsonObject.optString("prepayid");
                    Log.d("wxapi", "prepayId: " + req.prepayId);

                    req.packageValue = jsonObject.optString("package");
                    Log.d("wxapi", "packageValue: " + req.packageValue);

                    req.nonceStr = jsonObject.optString("noncestr");
                    Log.d("wxapi", "nonceStr: " + req.nonceStr);

                    req.timeStamp = jsonObject.optString("timestamp");
                    Log.d("wxapi", "timeStamp: " + req.timeStamp);

                    // The server's key here is paysign, while the PayReq field is sign; the other
                    // keys match their field names in lower case.
                    req.sign = jsonObject.optString("paysign");
                    Log.d("wxapi", "sign: " + req.sign);

                    // Both values are written before sendReq because the payment outcome does not
                    // come back to this callback; sendReq only hands the request to the WeChat
                    // app.
                    SPUtils.getInstance().put("wxCallBack", 1);

                    SPUtils.getInstance().put("orderNo",orderNo);

                    wxapi.sendReq(req);


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(BaseResponse response) {

            }
        });


    }


    /**
     * 支付宝具体逻辑：
     */
    Runnable payRunnable = new Runnable() {

        // Runs on the worker thread started in getAlipay and reads the orderInfo written there
        // before the thread started.
        @Override
        public void run() {
            // 构造PayTask 对象
            Log.d("Order", "orderInfo: " + orderInfo);
            // payV2 blocks this thread until the payment ends and returns the result as a map;
            // passing true asks the SDK to show its loading view.
            PayTask alipay = new PayTask(AppointmentOrderActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);
            LogUtils.e(result);

            // The result map is posted to mHandler so the status check, toasts and navigation run
            // on the main thread; 1 is the only code handleMessage acts on.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    /**
     * 支付宝回调
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // mHandler is created along with the activity on the main thread, so handleMessage runs on
        // that thread.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // If resultStatus is absent, TextUtils.equals compares null with "9000",
                    // returns false, and the failure branch runs.
                    String resultInfo = result.get("resultStatus");
                    LogUtil.e("" + resultInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {

                        ToastUtils.showShort("支付成功");

                        // Passes orderStatus true and payWay 0, then finishing removes this screen
                        // from the back stack.
                        Intent intent = new Intent(AppointmentOrderActivity.this, AppointmentCompleteActivity.class);
                        intent.putExtra("orderStatus", true);
                        intent.putExtra("payWay", 0);
                        startActivity(intent);
                        finish();


                    } else {
                        // 判断resultStatus 为非9000则代表支付失败
                        ToastUtils.showShort("支付失败");
                        // Failure also opens AppointmentCompleteActivity and finishes, with
                        // orderStatus false; payWay is 0 in both branches.
                        Intent intent = new Intent(AppointmentOrderActivity.this, AppointmentCompleteActivity.class);
                        intent.putExtra("orderStatus", false);
                        intent.putExtra("payWay",0);
                        startActivity(intent);
                        finish();
                    }
                    break;
                }
            }
        }
    };
}
