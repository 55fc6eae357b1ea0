/*
 * Sets up the screen for choosing a new password. It reads the "phoneNumber" and "type" intent
 * extras in initView, shows the phone number formatted by Utils.settingPhone, and fills the
 * password field from one of two sources. When type is 0 it uses a fixed literal; any other type
 * uses the stored value from SPUtils after decryption.
 */
package com.example.dravevel.healthpassport.activity.login;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.utils.AESOperator;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.util.SPUtils;

/**
 * desc:设置新密码
 */

public class SetNewPasswordActivity extends ToolbarsBaseActivity {

    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_new_password_comfirm)
    EditText etNewPasswordComfirm;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private String phoneNumber;
    private int type;
    /**
     * Set once in initView and read by nothing else in this class.
     */
    private String password;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_new_password;
    }

    @Override
    protected String getSubTitle() {
        return "设置新密码";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        this.phoneNumber = getIntent().getStringExtra("phoneNumber");
        // A missing "type" extra reads as 0 and takes the first branch.
        this.type = getIntent().getIntExtra("type", 0);
        // The raw phone number is kept in phoneNumber, and only the label shows the formatted
        // form.
        tvPhoneNumber.setText(Utils.settingPhone(phoneNumber));
        if (this.type == 0) {
            this.password = "123456";

        } else {
            // If reading or decrypting the stored "password" fails, the error is only logged and
            // password stays null.
            try {
                // The stored "password" string is decrypted with the same AESOperator.KM_ key used
                // elsewhere for server data.
                password = AESOperator.decrypt(SPUtils.getInstance().getString("password")
                        , AESOperator.KM_);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called through the debounced listener that the generated view binding attaches to tv_commit.
     */
    @OnClick(R.id.tv_commit)
    public void commit() {

    }


}
