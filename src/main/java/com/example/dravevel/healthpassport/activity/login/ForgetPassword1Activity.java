/*
 * Handles the first step of a password reset: the user enters a phone number and taps next. If
 * Utils.isPhone accepts the number, a loading dialog is shown and accout_exist is queried
 * asynchronously. An "exist" value of 1 in the response's data object shows a toast and keeps the
 * user here. Any other value starts ForgetPassword2Activity with the number in the "phone" extra.
 */
package com.example.dravevel.healthpassport.activity.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPassword1Activity extends ToolbarsBaseActivity {

    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.tv_next)
    TextView tvNext;
    private String verCode;

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected String getSubTitle() {
        return "修改密码";
    }

    @OnClick(R.id.tv_next)
    public void next() {
        if (Utils.isPhone(etPhoneNumber.getText().toString())) {
            // The dialog is cancelled in both callbacks, so it is dismissed whether the request
            // succeeds or fails.
            LoadingDialog.showDialogForLoading(this,"加载中...",false);
            RetrofitHelper.getApiService(1).accout_exist(etPhoneNumber.getText().toString()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // The dialog is dismissed before parsing, so a parse error caught below
                        // does not leave it on screen.
                        LoadingDialog.cancelDialogForLoading();
                        JSONObject jsonObject = new JSONObject(response.body());
                        // optJSONObject returns null when "data" is absent; the chained optInt
                        // then throws, and the general catch swallows it without a message.
                        if (jsonObject.optJSONObject("data").optInt("exist") == 1) {
                            ToastUtils.showShort("账号不存在");
                        } else {
                            Intent intent = new Intent(ForgetPassword1Activity.this, ForgetPassword2Activity.class);
                            // The number is read from the field again when the response arrives,
                            // so it reflects any edit made during the request.
                            intent.putExtra("phone", etPhoneNumber.getText().toString());
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    LoadingDialog.cancelDialogForLoading();
                }
            });
        } else {
            // An invalid number shows a toast and sends no request.
            ToastUtils.showShort("请输入正确的手机号");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void forgetPassword() {
    }

    private void sendVerCode() {
    }
}
