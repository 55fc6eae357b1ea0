/*
 * Handles the verification-code step of registration. It reads the phone and password passed in by
 * RegisterStep3Activity and starts a 120-second resend countdown. Once the code box is fully
 * filled, it submits the code, phone and password to register, and a success opens
 * RegisterCompleteActivity with the phone. The countdown and the resend view share the
 * ViewAnimator: the timer's end shows child 1, and a successful resend returns to child 0 and
 * restarts the timer. onDestroy cancels the timer so its callbacks stop touching views once the
 * screen is gone.
 */
package com.example.dravevel.healthpassport.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.jkb.vcedittext.VerificationAction;
import com.jkb.vcedittext.VerificationCodeEditText;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterStep2Activity extends ToolbarsBaseActivity {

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
     * Both come from intent extras. If either is missing, register() sends nothing.
     */
    private String phone, password;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_step_2;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String getSubTitle() {
        return "用户注册";
    }

    @Override
    protected void initView() {

        // getExtras() returns null when no extras were passed. The resulting exception is caught
        // here, leaving phone and password null.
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
                register(s.toString());
            }
        });


        // Starts the first countdown, since a code was already requested before this screen
        // opened.
        countDownTimer.start();
    }

    @OnClick(R.id.tv_send_again_2)
    public void sendAgain() {
        sendVerCode();
    }

    private void sendVerCode() {
        RetrofitHelper.getApiService(1).sendMsg("_register", phone).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() == null) {
                    ToastUtils.showShort("发送失败");
                    return;
                }
                try {
                    JSONObject object = new JSONObject(response.body());
                    // Code 0 means the resend worked. The timer restarts, blocking another resend
                    // for a further 120 seconds.
                    if (object.optInt("code") == 0) {
                        ToastUtils.showShort("发送成功");
                        viewAnimator.setDisplayedChild(0);
                        countDownTimer.start();
                    } else {
                        ToastUtils.showShort(object.optString("message"));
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
     * Runs 120000 ms in total with a tick every 1000 ms. A tick with 119000 ms left shows 119
     * seconds, and because integer division floors, 119999 also shows 119.
     */
    CountDownTimer countDownTimer = new CountDownTimer(1000 * 120, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            tvSendAgain1.setEnabled(false);
            tvSendAgain1.setText((millisUntilFinished / 1000) + "秒后重新发送");
        }

        @Override
        public void onFinish() {
            // When time runs out, the ViewAnimator switches to child 1. sendVerCode() switches
            // back to child 0 after a successful resend.
            viewAnimator.setDisplayedChild(1);
        }
    };

    private void register(String s) {
        // Without both extras, the typed code is ignored and no dialog appears.
        if (phone != null && password != null) {
            LoadingDialog.showDialogForLoading(this);
            RetrofitHelper.getApiService(1).register(s, phone, password, 1).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // The dialog closes first, so every path below, including the early
                        // return, leaves it closed.
                        LoadingDialog.cancelDialogForLoading();
                        if (response.body() == null) {
                            ToastUtils.showShort("注册失败");
                            return;
                        }
                        JSONObject object = new JSONObject(response.body());
                        if (object.optInt("code") == 0) {
                            Intent intent = new Intent(RegisterStep2Activity.this, RegisterCompleteActivity.class);
                            intent.putExtra("phoneNumber", phone);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(object.optString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    LoadingDialog.cancelDialogForLoading();
                    ToastUtils.showShort("注册失败");
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from running against the views of a finished
        // activity.
        countDownTimer.cancel();
    }
}
