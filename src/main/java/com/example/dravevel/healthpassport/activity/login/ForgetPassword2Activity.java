/*
 * Handles the second step of a password reset, where the user types a new password twice. The
 * phone number comes from the "phone" extra that ForgetPassword1Activity sets. A single click
 * handler serves both clear icons and both show/hide icons by switching on the view id. next()
 * requires matching entries and a non-empty phone, then asks sendMsg with "_findPassword" to
 * message that phone. On code 0 it starts ForgetPassword3Activity with the password and phone as
 * extras.
 */
package com.example.dravevel.healthpassport.activity.login;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPassword2Activity extends ToolbarsBaseActivity {

    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_password_clear)
    ImageView ivPasswordClear;
    @BindView(R.id.iv_password_visible)
    ImageView ivPasswordVisible;
    @BindView(R.id.et_password_comfirm)
    EditText etPasswordComfirm;
    @BindView(R.id.iv_password_comfirm_clear)
    ImageView ivPasswordComfirmClear;
    @BindView(R.id.iv_password_comfirm_visible)
    ImageView ivPasswordComfirmVisible;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Set once in initView from the launching intent and read by next().
     */
    private String phone;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        try {
            // getStringExtra returns null when the extra was not supplied; any exception here is
            // only printed.
            phone = getIntent().getStringExtra("phone");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_step_3;
    }

    @Override
    protected String getSubTitle() {
        return "修改密码";
    }

    /**
     * One method is bound to all four icon ids, and the clicked view's id selects the action.
     */
    @OnClick({R.id.iv_password_clear, R.id.iv_password_comfirm_clear, R.id.iv_password_visible, R.id.iv_password_comfirm_visible})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_password_clear:
                etPassword.setText("");
                etPassword.setSelection(0);
                break;
            case R.id.iv_password_comfirm_clear:
                etPasswordComfirm.setText("");
                etPasswordComfirm.setSelection(0);
                break;
            case R.id.iv_password_visible:
                // The selected flag tracks visibility: unselected means masked. A tap switches
                // between plain text (HideReturnsTransformationMethod) and masked text, and keeps
                // the cursor at the end.
                if (!ivPasswordVisible.isSelected()) {
                    ivPasswordVisible.setSelected(!ivPasswordVisible.isSelected());
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.length());
                } else {
                    ivPasswordVisible.setSelected(!ivPasswordVisible.isSelected());
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.length());
                }
                break;
            case R.id.iv_password_comfirm_visible:
                if (!ivPasswordComfirmVisible.isSelected()) {
                    ivPasswordComfirmVisible.setSelected(!ivPasswordComfirmVisible.isSelected());
                    etPasswordComfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPasswordComfirm.setSelection(etPasswordComfirm.length());
                } else {
                    ivPasswordComfirmVisible.setSelected(!ivPasswordComfirmVisible.isSelected());
                    etPasswordComfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPasswordComfirm.setSelection(etPasswordComfirm.length());
                }
                break;
        }
    }

    @OnClick(R.id.tv_commit)
    public void next() {
        // Both conditions must hold. Entries "abc" and "abd" do nothing at all, with no toast. Two
        // empty entries count as matching.
        if (etPassword.getText().toString().equals(etPasswordComfirm.getText().toString()) && !phone.equals("")) {
            LoadingDialog.showDialogForLoading(this,"加载中...",false);
            // Only the action string and phone are sent here. The password is not sent in this
            // step and is passed to the next screen through the intent.
            RetrofitHelper.getApiService(1).sendMsg("_findPassword", phone).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The dialog is dismissed before the null check, so an empty response does not
                    // leave it showing.
                    LoadingDialog.cancelDialogForLoading();
                    if (response.body() == null) {
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // optInt yields 0 when "code" is absent, so a body without a code also
                        // proceeds to ForgetPassword3Activity.
                        if (jsonObject.optInt("code") == 0) {
                            Intent intent = new Intent(ForgetPassword2Activity.this, ForgetPassword3Activity.class);
                            intent.putExtra("password", etPassword.getText().toString());
                            intent.putExtra("phone", phone);
                            startActivity(intent);
                        } else {
                            // A non-zero code shows the server's message, which is blank if
                            // "message" is absent.
                            ToastUtils.showShort(jsonObject.optString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // On failure the dialog is dismissed and the user stays here with no message.
                    LoadingDialog.cancelDialogForLoading();
                }
            });
        }
    }

}
