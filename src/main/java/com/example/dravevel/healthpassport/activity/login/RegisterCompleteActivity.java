/*
 * Confirms a finished registration. initView shows the phone number from the intent extras,
 * formatted by Utils.settingPhone, followed by a success note. initData calls
 * CommonRequest.saveScore with the key "rege". The go-login button returns to LoginActivity.
 */
package com.example.dravevel.healthpassport.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.net.CommonRequest;
import com.example.dravevel.healthpassport.utils.Utils;

public class RegisterCompleteActivity extends ToolbarsBaseActivity {

    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_go_login)
    TextView tvGoLogin;

    @Override
    protected void initView() {
        // A missing extras bundle throws inside the try, so the screen stays open with the text
        // unset.
        try {
            Bundle bundle = getIntent().getExtras();
            String phoneNumber = bundle.getString("phoneNumber");
            String mobilePhone = Utils.settingPhone(phoneNumber) + "，您已注册成功";
            tvUserPhone.setText(mobilePhone);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initData() {
        CommonRequest.saveScore(this, null,"rege");
    }

    @OnClick(R.id.tv_go_login)
    public void login() {
        // 回到登录页面
        Intent intent = new Intent(this, LoginActivity.class);
        // With CLEAR_TOP, if a LoginActivity is already in the task, every activity above it, this
        // one included, is finished and that instance is brought forward.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_complete;
    }

    @Override
    protected String getSubTitle() {
        return "用户注册";
    }
}
