/*
 * Runs the password step of registration for the phone number passed in from
 * RegisterStep1Activity. Each of the two password fields has a clear icon, shown only while the
 * field has text, and an eye icon that switches between masked and plain display. On commit, the
 * phone and passwords are checked and a registration verification code is requested for the phone.
 * On success, RegisterStep2Activity opens with the phone and password, where the code is entered
 * and the account is created.
 */
package com.example.dravevel.healthpassport.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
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

public class RegisterStep3Activity extends ToolbarsBaseActivity {


    @BindView(R.id.iv_password_visible)
    ImageView ivPasswordVisible;
    @BindView(R.id.iv_password_clear)
    ImageView ivPasswordClear;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_password_comfirm_visible)
    ImageView ivPasswordComfirmVisible;
    @BindView(R.id.iv_password_comfirm_clear)
    ImageView ivPasswordComfirmClear;
    @BindView(R.id.et_password_comfirm)
    EditText etPasswordComfirm;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private String phone;

    @Override
    protected String getSubTitle() {
        return "用户注册";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_step_3;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // Taken from RegisterStep1Activity's extra and forwarded unchanged to
        // RegisterStep2Activity.
        phone = getIntent().getStringExtra("phone");
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shown while the field holds any text and hidden once it is empty again,
                // including after the clear icon empties it. INVISIBLE, unlike GONE, keeps the
                // icon's space, so the field does not shift.
                if (s.length() != 0) {
                    ivPasswordClear.setVisibility(View.VISIBLE);
                } else {
                    ivPasswordClear.setVisibility(View.INVISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPasswordComfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same rule applies to the confirmation field's clear icon.
                if (s.length() != 0) {
                    ivPasswordComfirmClear.setVisibility(View.VISIBLE);
                } else {
                    ivPasswordComfirmClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.iv_password_visible, R.id.iv_password_clear, R.id.iv_password_comfirm_visible, R.id.iv_password_comfirm_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_password_visible:
                // The icon's selected state records the mode, with selected meaning plain text. A
                // tap while selected masks the text again with PasswordTransformationMethod.
                // Otherwise HideReturnsTransformationMethod shows the characters.
                if (ivPasswordVisible.isSelected()) {
                    ivPasswordVisible.setSelected(!ivPasswordVisible.isSelected());
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Puts the cursor after the last character once the display mode changes.
                    etPassword.setSelection(etPassword.length());
                } else {
                    ivPasswordVisible.setSelected(!ivPasswordVisible.isSelected());
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.length());
                }
                break;
            case R.id.iv_password_clear:
                // Empties the field, and the text watcher then hides this clear icon.
                etPassword.setText("");
                etPassword.setSelection(0);
                break;
            // Mirrors the first field's toggle for the confirmation field.
            case R.id.iv_password_comfirm_visible:
                if (ivPasswordComfirmVisible.isSelected()) {
                    ivPasswordComfirmVisible.setSelected(!ivPasswordComfirmVisible.isSelected());
                    etPasswordComfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPasswordComfirm.setSelection(etPasswordComfirm.length());
                } else {
                    ivPasswordComfirmVisible.setSelected(!ivPasswordComfirmVisible.isSelected());
                    etPasswordComfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPasswordComfirm.setSelection(etPasswordComfirm.length());
                }
                break;
            case R.id.iv_password_comfirm_clear:
                etPasswordComfirm.setText("");
                etPasswordComfirm.setSelection(0);
                break;
        }
    }

    @OnClick(R.id.tv_commit)
    public void next() {
        // Checks run in order: phone present, both entries equal, then length. Each failure shows
        // its own toast and sends nothing.
        if (!phone.equals("")) {
            if (etPassword.getText().toString().equals(etPasswordComfirm.getText().toString())) {
                // Accepts lengths 4 to 17. A 4-character password passes, while 3 or 18 characters
                // fail.
                if (etPassword.getText().toString().length() > 3 && etPassword.getText().toString().length() < 18) {
                    LoadingDialog.showDialogForLoading(this);
                    // The code is requested here, and RegisterStep2Activity opens only after the
                    // server answers with code 0.
                    RetrofitHelper.getApiService(1).sendMsg("_register", phone).enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            try {
                                LoadingDialog.cancelDialogForLoading();
                                // A null body becomes an empty string, for which the JSONObject
                                // constructor throws. The catch below prints the error, and the
                                // dialog is already closed.
                                JSONObject object = new JSONObject(response.body() == null ? "" : response.body());
                                // optInt also yields 0 when the code key is absent, so such a
                                // reply counts as success.
                                if (object.optInt("code")==0) {
                                    LoadingDialog.cancelDialogForLoading();
                                    Intent intent = new Intent(RegisterStep3Activity.this, RegisterStep2Activity.class);
                                    // The password travels as an extra because the account is
                                    // created only in RegisterStep2Activity, after the code is
                                    // entered.
                                    intent.putExtra("password", etPassword.getText().toString());
                                    intent.putExtra("phone", phone);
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
                            // A network failure closes the dialog and keeps the user on this
                            // screen to retry.
                            LoadingDialog.cancelDialogForLoading();
                            ToastUtils.showShort("网络连接失败");
                        }
                    });
                } else {
                    ToastUtils.showShort("请设置6~18位以内数字或字母的登录密码");
                }
            } else {
                ToastUtils.showShort("两次密码输入不一致");
            }
        } else {
            ToastUtils.showShort("设置密码不能为空");
        }


    }
}
