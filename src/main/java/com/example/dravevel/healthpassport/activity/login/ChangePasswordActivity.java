/*
 * Runs the change-password screen, which has old, new and confirm fields, each with a clear icon
 * and a show/hide icon. Text watchers added in initView show a field's clear icon only while that
 * field holds text. Click handlers wired by ChangePasswordActivity_ViewBinding empty a field or
 * switch its masking. commit checks that the new password differs from the old one and matches the
 * confirmation. It then sends the stored token with both passwords, and on code 0 saves the new
 * password, opens LoginActivity and finishes.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends ToolbarsBaseActivity {

    /**
     * These fields are set by ChangePasswordActivity_ViewBinding and reset to null by its unbind,
     * so they may only be used between those two points.
     */
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.iv_old_password_clear)
    ImageView ivOldPasswordClear;
    @BindView(R.id.iv_old_password_visible)
    ImageView ivOldPasswordVisible;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.iv_new_password_clear)
    ImageView ivNewPasswordClear;
    @BindView(R.id.iv_new_password_visible)
    ImageView ivNewPasswordVisible;
    @BindView(R.id.et_new_password_comfirm)
    EditText etNewPasswordComfirm;
    @BindView(R.id.iv_comfirm_clear)
    ImageView ivComfirmClear;
    @BindView(R.id.iv_comfirm_visible)
    ImageView ivComfirmVisible;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {

        // The three watchers differ only in which field and icon they use. Each shows the clear
        // icon while its field is non-empty and sets it INVISIBLE, which keeps its layout space,
        // once the field is emptied, including by a clear-icon tap.
        etOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) {
                    ivOldPasswordClear.setVisibility(View.VISIBLE);
                } else {
                    ivOldPasswordClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) {
                    ivNewPasswordClear.setVisibility(View.VISIBLE);
                } else {
                    ivNewPasswordClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etNewPasswordComfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) {
                    ivComfirmClear.setVisibility(View.VISIBLE);
                } else {
                    ivComfirmClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected String getSubTitle() {
        return "修改密码";
    }


    /**
     * Emptying the text fires the watcher above, which hides this clear icon. setSelection(0) is
     * the only valid cursor position in empty text.
     */
    @OnClick(R.id.iv_old_password_clear)
    public void oldPasswordClear() {
        etOldPassword.setText("");
        etOldPassword.setSelection(0);
    }

    @OnClick(R.id.iv_new_password_clear)
    public void newPasswordClear() {
        etNewPassword.setText("");
        etNewPassword.setSelection(0);
    }

    @OnClick(R.id.iv_comfirm_clear)
    public void comfirmClear() {
        etNewPasswordComfirm.setText("");
        etNewPasswordComfirm.setSelection(0);
    }

    /**
     * The icon's selected flag records whether the text is shown. When unselected, the text is
     * masked, so a tap selects the icon and switches to HideReturnsTransformationMethod to show
     * plain characters. A second tap restores PasswordTransformationMethod. Both branches flip the
     * flag the same way. Moving the cursor to length() keeps it after the last character when the
     * transformation changes.
     */
    @OnClick(R.id.iv_old_password_visible)
    public void oldPasswordVisible() {
        if (!ivOldPasswordVisible.isSelected()) {
            ivOldPasswordVisible.setSelected(!ivOldPasswordVisible.isSelected());
            etOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            etOldPassword.setSelection(etOldPassword.length());
        } else {
            ivOldPasswordVisible.setSelected(!ivOldPasswordVisible.isSelected());
            etOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etOldPassword.setSelection(etOldPassword.length());
        }
    }

    /**
     * Same show/hide toggle as oldPasswordVisible, applied to the new-password field.
     */
    @OnClick(R.id.iv_new_password_visible)
    public void newPasswordVisible() {
        if (!ivNewPasswordVisible.isSelected()) {
            ivNewPasswordVisible.setSelected(!ivNewPasswordVisible.isSelected());
            etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            etNewPassword.setSelection(etNewPassword.length());
        } else {
            ivNewPasswordVisible.setSelected(!ivNewPasswordVisible.isSelected());
            etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etNewPassword.setSelection(etNewPassword.length());
        }
    }

    /**
     * Same show/hide toggle as oldPasswordVisible, applied to the confirmation field.
     */
    @OnClick(R.id.iv_comfirm_visible)
    public void comfirmVisible() {
        if (!ivComfirmVisible.isSelected()) {
            ivComfirmVisible.setSelected(!ivComfirmVisible.isSelected());
            etNewPasswordComfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            etNewPasswordComfirm.setSelection(etNewPasswordComfirm.length());
        } else {
            ivComfirmVisible.setSelected(!ivComfirmVisible.isSelected());
            etNewPasswordComfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etNewPasswordComfirm.setSelection(etNewPasswordComfirm.length());
        }
    }

    @OnClick(R.id.tv_commit)
    public void commit() {
        // The checks run in order and compare exact strings. With old "abc", new "abc" and confirm
        // "abc", the same-password toast shows and no request is sent. Only then is new compared
        // with confirm. Empty old and new fields are equal, so they also stop here.
        if (etOldPassword.getText().toString().equals(etNewPassword.getText().toString())) {
            ToastUtils.showShort("新密码与原密码一致");
        } else if (etNewPassword.getText().toString().equals(etNewPasswordComfirm.getText().toString())) {
            // The request carries the token read from SPUtils under "token", then the old and new
            // passwords, and runs asynchronously.
            RetrofitHelper.getApiService(1).updatePws(
                    SPUtils.getInstance().getString("token"),
                    etOldPassword.getText().toString(),
                    etNewPassword.getText().toString()
            ).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // Retrofit returns a null body for non-2xx responses, so those end here
                        // with no message to the user.
                        if (response.body() == null) {
                            return;
                        }
                        JSONObject jsonObject = new JSONObject(response.body());
                        // optInt yields 0 when "code" is absent, so a body without a code follows
                        // the success branch.
                        if (jsonObject.optInt("code") == 0) {
                            com.example.dravevel.healthpassport.utils.ToastUtils.customShow(ChangePasswordActivity.this, R.layout.toast_success, "修改成功", Toast.LENGTH_SHORT);
                            // The new password is stored under "password" before LoginActivity
                            // opens. finish() then removes this screen from the back stack.
                            SPUtils.getInstance().put("password", etNewPassword.getText().toString());
                            startActivity(new Intent(ChangePasswordActivity.this, LoginActivity.class));
                            finish();
                        } else {
                            // optString gives an empty string when "message" is absent, so the
                            // toast can be blank.
                            ToastUtils.showShort(jsonObject.optString("message"));
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only printed; the user sees nothing.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });
        } else {
            ToastUtils.showShort("两次输入密码不一致");
        }
    }
}
