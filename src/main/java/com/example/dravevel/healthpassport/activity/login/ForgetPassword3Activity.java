/*
 * Runs the code-entry step of password recovery. It reads the phone number and new password from
 * the intent extras, starts a 60-second resend countdown, and submits the code to the server as
 * soon as the code field reports input complete. On a success code it saves the new password in
 * shared preferences, shows a success toast and returns to LoginActivity with the phone number.
 * The view animator switches to child 1 when the countdown ends; a successful resend switches back
 * to child 0 and restarts the same timer. onDestroy cancels the timer so no tick runs after the
 * activity is gone.
 */
package com.example.dravevel.healthpassport.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.ToastUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.jkb.vcedittext.VerificationAction;
import com.jkb.vcedittext.VerificationCodeEditText;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPassword3Activity extends ToolbarsBaseActivity {

    @BindView(R.id.verificationCode)
    VerificationCodeEditText verificationCode;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_send_again_1)
    TextView tvSendAgain1;
    @BindView(R.id.tv_send_again_2)
    TextView tvSendAgain2;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    /**
     * Both are filled from intent extras in initView and stay null if the extras are missing,
     * which turns findPwd into a no-op.
     */
    private String phone;
    private String password;

    @Override
    protected int getLayoutId() {
        // Reuses the registration step-two layout for this code-entry screen.
        return R.layout.activity_register_step_2;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // getExtras returns null when the activity was started without extras; the resulting
        // exception is only printed, which leaves phone and password null.
        try {
            phone = getIntent().getExtras().getString("phone");
            password = getIntent().getExtras().getString("password");
        } catch (Exception e) {
            e.printStackTrace();
        }
        verificationCode.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onInputCompleted(CharSequence s) {
                // Submission happens automatically once the code field reports complete input; no
                // separate submit click is needed.
                findPwd(s.toString());
            }

        });
        // The countdown starts on entry, so the switch to the resend view waits the full 60
        // seconds.
        countDownTimer.start();
    }

    private void findPwd(String code) {
        // Returns silently if either extra was missing, so no request is sent with null
        // parameters.
        if (phone == null || password == null) return;
        Call<String> call = RetrofitHelper.getApiService(1).findPwd(password, phone, code, password);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                JSONObject jsonObject = null;
                // Retrofit leaves the body null for error statuses, so both those and empty
                // replies show the failure toast.
                if (response.body() == null) {
                    com.example.tomasyb.baselib.util.ToastUtils.showShort("密码找回失败");
                    return;
                }
                try {
                    jsonObject = new JSONObject(response.body());
                    // optInt returns 0 when the key is absent, so a reply with no code field also
                    // takes the success branch.
                    if (jsonObject.optInt("code") == 0) {
                        Intent intent = new Intent(ForgetPassword3Activity.this, LoginActivity.class);
                        intent.putExtra("phoneNumber", phone);
                        // CLEAR_TOP removes the activities above an existing LoginActivity in the
                        // back stack when one is already there.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Saved under the same preference key that LoginActivity writes after a
                        // password login.
                        SPUtils.getInstance().put("password", password);
                        ToastUtils.customShow(ForgetPassword3Activity.this, R.layout.toast_success, "密码找回成功", Toast.LENGTH_SHORT);
                        startActivity(intent);
                    } else {
                        com.example.tomasyb.baselib.util.ToastUtils.showShort(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    com.example.tomasyb.baselib.util.ToastUtils.showShort("密码找回失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                com.example.tomasyb.baselib.util.ToastUtils.showShort("密码找回失败");
            }
        });

    }

    @OnClick(R.id.tv_send_again_2)
    public void sendAgain() {
        sendVerCode();
    }

    private void sendVerCode() {
        // Asks the server to send a new code to the same phone, using the find-password purpose
        // tag.
        Call<String> call = RetrofitHelper.getApiService(1).sendMsg("_findPassword", phone);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                JSONObject jsonObject = null;
                if (response.body() == null) {
                    com.example.tomasyb.baselib.util.ToastUtils.showShort("发送失败");
                    return;
                }
                try {
                    jsonObject = new JSONObject(response.body());
                    if (jsonObject.optInt("code") == 0) {
                        com.example.tomasyb.baselib.util.ToastUtils.showShort("发送成功");
                        // Shows child 0 again and restarts the timer, which brings back child 1
                        // after another 60 seconds.
                        viewAnimator.setDisplayedChild(0);
                        countDownTimer.start();
                    } else {
                        com.example.tomasyb.baselib.util.ToastUtils.showShort(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
    /**
     * Counts 60000 ms in 1000 ms steps; integer division truncates, so at 41999 ms left the label
     * shows 41 followed by the resend suffix.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Keeps the countdown label disabled for as long as time remains.
            tvSendAgain1.setEnabled(false);
            tvSendAgain1.setText(millisUntilFinished / 1000 + "秒后重新发送");
        }

        @Override
        public void onFinish() {
            // The countdown has ended, so the animator shows the child that offers resending.
            viewAnimator.setDisplayedChild(1);
        }
    };

    @Override
    protected String getSubTitle() {
        return "修改密码";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks that would otherwise update views of a destroyed
        // activity.
        countDownTimer.cancel();
    }
}
