/*
 * Binds a phone number to an account through an SMS code. The user enters a phone number and
 * requests a code, which starts a two-minute resend lockout. They then tick the agreement and tap
 * next, which sends phone, code and the launching intent's label to joinCount. On a success code
 * the decrypted reply gives a uid and token, which are saved through SPUtils before MainActivity
 * opens and this screen closes. Separately, initView starts a dictionary request that fills the
 * protocol code passed to ProtocolActivity when the protocol text is tapped.
 */
package com.example.dravevel.healthpassport.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.MainActivity;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.ProtocolActivity;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.DictBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneBinding extends ToolbarsBaseActivity {
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_verification_number)
    EditText etVerificationNumber;
    @BindView(R.id.iv_agree)
    ImageView ivAgree;
    @BindView(R.id.web_protocol)
    TextView webProtocol;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_send_sms)
    TextView tvSendsms;
    /**
     * Read from the launching intent's "label" extra and forwarded unchanged to joinCount; null if
     * the extra is absent.
     */
    private String label;
    /**
     * Set only when the dictionary response arrives; until then, or if no "注册协议" entry matches,
     * tapping the protocol text sends a null "code" extra.
     */
    private String code;

    /**
     * Runs 120000 ms in 1000 ms ticks; integer division truncates, so 119500 ms left shows
     * "119秒后重新发送".
     */
    CountDownTimer countDownTimer = new CountDownTimer(120000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvSendsms.setEnabled(false);
            tvSendsms.setText((millisUntilFinished / 1000) + "秒后重新发送");
        }

        @Override
        public void onFinish() {
            // Re-enables the send button only after the full two minutes, whether or not the SMS
            // request succeeded.
            tvSendsms.setEnabled(true);
            tvSendsms.setText("重新发送验证码");
        }
    };

    @Override
    protected void initView() {
        // Fired first so the asynchronous dictionary lookup can finish before the user is likely
        // to tap the protocol link.
        getDic();
        // Not selected means not agreed; the tv_next branch refuses to bind until the user toggles
        // it.
        ivAgree.setSelected(false);
        // Two font spans: grey lead-in text followed by the dark protocol title.
        webProtocol.setText(Html.fromHtml("<font color='#999999'>勾选注册表示您同意</font><font color='#333333'>《康养护照用户使用协议》</font>"));
        label = getIntent().getStringExtra("label");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls from touching tvSendsms after the
        // screen is destroyed.
        countDownTimer.cancel();
    }

    @OnClick({R.id.ll_agree, R.id.tv_next, R.id.web_protocol, R.id.tv_send_sms})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_agree:
                ivAgree.setSelected(!ivAgree.isSelected());
                break;
            case R.id.tv_next:
                // Agreement is the only gate here; empty phone or code fields are still sent to
                // the server.
                if (ivAgree.isSelected())
                    bindPhone();
                else
                    ToastUtils.showShort("请先同意《用户注册协议》");
                break;
            case R.id.tv_send_sms:
                // The timer starts before the request and only when Utils.isPhone accepts the
                // number, so the button locks even if sending then fails.
                if (Utils.isPhone(etPhoneNumber.getText().toString())) {
                    countDownTimer.start();
                    sendSms();
                } else
                    ToastUtils.showShort("请输入正确的手机号码");
                break;
            case R.id.web_protocol:
                Intent intent = new Intent(this, ProtocolActivity.class);
                intent.putExtra("code", code);
                startActivityForResult(intent, 0);
                break;
        }
    }

    /**
     * 绑定手机号
     */
    private void bindPhone() {
        // Only a response code of 0 is acted on; other codes and onError produce no message.
        RetrofitHelper.getApiService(4).joinCount(etPhoneNumber.getText().toString(), etVerificationNumber.getText().toString(), label)
                .enqueue(new ICallBack() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.getCode() == 0) {
                            ToastUtils.showShort("绑定成功");
                            // The data field is an encrypted string; Utils.decrypt turns it into
                            // the JSON that holds uid and token.
                            String decrypt = Utils.decrypt((String) response.getData());
                            // Marked logged in before parsing, so this holds even if the JSON
                            // below cannot be read.
                            MyApplication.isLogin = true;
                            // If parsing throws, these defaults (-1 and "") are what get saved; a
                            // missing key gives optInt 0 and optString "".
                            int id = -1;
                            String token = "";
                            try {
                                JSONObject jsonObject = new JSONObject(decrypt);
                                id = jsonObject.optInt("uid");
                                token = jsonObject.optString("token");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            SPUtils.getInstance().put("id", id);
                            SPUtils.getInstance().put("token", token);
                            startActivity(new Intent(PhoneBinding.this, MainActivity.class));
                            // Finishing removes this screen, so back from MainActivity does not
                            // return here.
                            PhoneBinding.this.finish();
                        }
                    }

                    @Override
                    public void onError(BaseResponse response) {

                    }
                });
    }

    /**
     * 字典
     */
    private void getDic() {
        // The parent id comes from the application-wide dictionary under "App协议类型"; String.valueOf
        // turns a missing entry into the text "null".
        RetrofitHelper.getApiService(4).getDictByPids(String.valueOf(MyApplication.dictionary.get("App协议类型")))
                .enqueue(new ICallBack(this) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // This reply is read from getDatas, not getData as in bindPhone, and is
                        // decrypted into a JSON list of DictBean.
                        String data = Utils.decrypt((String) response.getDatas());
                        Gson gson = new Gson();
                        List<DictBean> beans = gson.fromJson(data, new TypeToken<List<DictBean>>() {
                        }.getType());
                        // Only the first bean's sub-dictionaries are searched; if several are
                        // named "注册协议", the last one's code wins.
                        if (beans.size() > 0) {
                            for (DictBean.SubDictsBean subDictsBean : beans.get(0).getSubDicts()) {
                                if (subDictsBean.getName().equals("注册协议")) {
                                    code = subDictsBean.getCode();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(BaseResponse response) {

                    }
                });
    }

    /**
     * 发送验证码
     */
    private void sendSms() {
        RetrofitHelper.getApiService(4).smsMsg(etPhoneNumber.getText().toString())
                .enqueue(new ICallBack() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Only a code of 0 shows a message; the countdown is already running
                        // whatever the outcome.
                        if (response.getCode() == 0)
                            ToastUtils.showShort("发送验证码成功");
                    }

                    @Override
                    public void onError(BaseResponse response) {

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_bind;
    }

    @Override
    protected String getSubTitle() {
        return "绑定手机号";
    }

    @Override
    protected void initData() {

    }
}
