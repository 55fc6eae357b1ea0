/*
 * Login screen with phone-and-password login, third-party sign-in buttons, and links to
 * registration and password recovery. Password login encrypts the password and calls the login API
 * on an IO thread behind a progress wrapper. On success it saves the profile, token, credentials
 * and a login counter to shared preferences, sets a push alias, marks the app logged in, posts a
 * refresh event and opens MainActivity. Alipay login fetches a signed auth string, runs AuthTask
 * on a worker thread, and hands the result map to the main-thread handler. That handler exchanges
 * the auth code with the server and then either sends the user to phone binding or completes the
 * login. The WeChat button only sends an authorization request, and QQ results arriving in
 * onActivityResult are passed to a listener that logs them.
 */
package com.example.dravevel.healthpassport.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.AuthTask;
import com.example.dravevel.healthpassport.MainActivity;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.base.BaseObserver;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.AuthResult;
import com.example.dravevel.healthpassport.domain.RefreshUIEvent;
import com.example.dravevel.healthpassport.domain.login.UserBean;
import com.example.dravevel.healthpassport.net.CommonRequest;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.AESEncryptUtil;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录页面
 */
@Route(path = "/appModule/LoginActivity")
public class LoginActivity extends ToolbarsBaseActivity {
    /**
     * Log tag taken from the runtime class name.
     */
    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.tv_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.iv_ali_login)
    ImageView ivAliLogin;
    @BindView(R.id.iv_login_wx)
    ImageView ivLoginWx;
    @BindView(R.id.iv_login_QQ)
    ImageView ivLoginQQ;
    Tencent tencent;


    private static final int SDK_PAY_FLAG = 1;
    /**
     * The what code that marks Alipay authorization results posted from aliLogin's worker thread.
     */
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    // msg.obj holds the map returned by authV2 on the worker thread.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // resultStatus 为“9000”且 result_code 为“200”代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        String result = authResult.getResult();
                        Map<String, String> res = new HashMap<>();
                        // The result is an ampersand-separated list of key=value pairs; for
                        // example auth_code=abc&user_id=42 yields auth_code mapped to abc and
                        // user_id mapped to 42.
                        String[] entrys = result.split("[&]");
                        for (String entry : entrys) {
                            String[] arr = entry.split("[=]");
                            res.put(arr[0], arr[1]);
                        }
                        // Sends the auth code and user id to the server through API service 4; the
                        // reply's data field is encrypted, so it goes through Utils.decrypt before
                        // JSON parsing.
                        RetrofitHelper.getApiService(4).apiPay(res.get("auth_code"), res.get("user_id")).enqueue(new ICallBack() {

                            @Override
                            public void onSuccess(BaseResponse response) {
                                Log.d(TAG, "onSuccess: " + response.getData());
                                String data = (String) response.getData();
                                try {
                                    JSONObject jsonObject = new JSONObject(Utils.decrypt(data));
                                    // optString returns an empty string for an absent phone, so
                                    // both a missing and a blank phone lead to PhoneBinding, which
                                    // receives the label from the reply.
                                    if (jsonObject.optString("phone").equals("")) {
                                        //没有绑定电话
                                        Intent intent = new Intent(LoginActivity.this, PhoneBinding.class);
                                        intent.putExtra("label", jsonObject.optString("label"));
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                        // Third-party login keeps the uid and token but blanks
                                        // name, avatar, account and password, so nothing stored by
                                        // an earlier password login remains.
                                        SPUtils.getInstance().put("id", jsonObject.optInt("uid"));
                                        Log.d("LoginActivity", "token received");
                                        SPUtils.getInstance().put("token", jsonObject.optString("token"));
                                        SPUtils.getInstance().put("head", "");
                                        SPUtils.getInstance().put("name", "");
                                        SPUtils.getInstance().put("account", "");
                                        SPUtils.getInstance().put("password", "");
                                        // Increments the stored login counter, starting from 0
                                        // when it is absent; password login does the same.
                                        SPUtils.getInstance().put("loginTimes", SPUtils.getInstance().getInt("loginTimes", 0) + 1);
                                        MyApplication.isLogin = true;
                                        finish();
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(BaseResponse response) {

                            }
                        });
                    } else {
                        // 其他状态值则为授权失败
                        com.example.tomasyb.baselib.util.ToastUtils.showShort("授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void initData() {

    }

    private void login() {
        try {
            // The password is AES-encrypted before sending. The call runs on an IO thread and is
            // observed on the main thread, so onSuccess can write to views and start activities.
            // ProgressUtils.applyProgressBar wraps the call while it is pending.
            RetrofitHelper.getApiService(0)
                    .login(AESEncryptUtil.Encrypt(etPassword.getText().toString()), 1, etPhoneNumber.getText().toString())
                    .compose(ProgressUtils.<BaseResponse<UserBean>>applyProgressBar(this, true))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<UserBean>() {
                        @Override
                        public void onSuccess(BaseResponse<UserBean> userBeanBaseResponse) {
                            SPUtils.getInstance().put("name", userBeanBaseResponse.getData().getName());
                            SPUtils.getInstance().put("token", userBeanBaseResponse.getData().getToken());
                            SPUtils.getInstance().put("head", userBeanBaseResponse.getData().getHead());
                            // The id arrives boxed and is stored as an int through intValue.
                            SPUtils.getInstance().put("id", userBeanBaseResponse.getData().getId().intValue());
                            try {
                                SPUtils.getInstance().put("account", etPhoneNumber.getText().toString());
                                SPUtils.getInstance().put("password", etPassword.getText().toString());
                                // The push alias ties this device to the user id, so id 42 gives
                                // push_user_42; failures in this block are caught so the rest of
                                // the login still runs.
                                JPushInterface.setAlias(LoginActivity.this, 0, "push_user_" + userBeanBaseResponse.getData().getId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The server-side info update receives the id and token that were just
                            // stored.
                            CommonRequest.updateInfo(userBeanBaseResponse.getData().getId(), userBeanBaseResponse.getData().getToken());
                            SPUtils.getInstance().put("loginTimes", SPUtils.getInstance().getInt("loginTimes", 0) + 1);
                            MyApplication.isLogin = true;
                            // The event is posted before the screen switch so EventBus subscribers
                            // can refresh for the logged-in state.
                            EventBus.getDefault().post(new RefreshUIEvent(2));
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));

                            // Finishing removes the login screen, so pressing back from
                            // MainActivity does not return here.
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e.getMessage());

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_register)
    public void register() {
        startActivity(new Intent(this, RegisterStep1Activity.class));
    }

    @OnClick(R.id.tv_forget_password)
    public void forgetPassword() {
        startActivity(new Intent(this, ForgetPassword1Activity.class));
    }

    @OnClick(R.id.tv_login)
    public void loginClick() {
        login();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_in;
    }

    @Override
    protected String getSubTitle() {
        return "用户登录";
    }

    @OnClick(R.id.iv_login_wx)
    public void wxLogin() {
        // An authorization request is sent only when the WeChat client is installed; otherwise a
        // toast asks the user to install it.
        if (Utils.isWeixinAvilible(this)) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            api.registerApp("YOUR_WECHAT_APP_ID");
            final SendAuth.Req req = new SendAuth.Req();
            // The snsapi_userinfo scope asks for access to user info, and the state value is
            // echoed back with the authorization response.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        } else {
            com.example.tomasyb.baselib.util.ToastUtils.showShort("请先安装微信客户端");
        }
    }

    @OnClick(R.id.iv_ali_login)
    public void aliLogin() {
        if (Utils.checkAliPayInstalled(this)) {
            // Fetches an encrypted auth-info string from API service 4 and decrypts it before
            // starting the Alipay flow; error replies are ignored.
            RetrofitHelper.getApiService(4).getSign().enqueue(new ICallBack() {
                @Override
                public void onSuccess(BaseResponse response) {
                    String data = (String) response.getData();
                    aliLogin(Utils.decrypt(data));
                }

                @Override
                public void onError(BaseResponse response) {

                }
            });
        } else {
            com.example.tomasyb.baselib.util.ToastUtils.showShort("请先安装支付宝客户端");
        }
    }


    /**
     * authV2 blocks while the Alipay UI is shown, so it runs on a new thread and its result is
     * posted to mHandler for handling on the main thread; the true argument asks for the SDK's
     * loading indicator.
     */
    private void aliLogin(final String authInfo) {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(LoginActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中执行授权
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both calls get a fresh QQCallBack, so any QQ result reaching this activity ends up only
        // in the log.
        Tencent.onActivityResultData(requestCode, resultCode, data, new QQCallBack());
        Tencent.handleResultData(data, new QQCallBack());
    }

    /**
     * Listener for QQ login results; only onComplete does anything, logging the returned object.
     */
    class QQCallBack implements IUiListener {


        @Override
        public void onComplete(Object o) {
            Log.d(TAG, "onComplete: " + o);
        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }
    }
}
