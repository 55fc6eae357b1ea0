/*
 * Two query modes share one screen. The radio buttons only swap which input rows are visible, and
 * initView starts in code mode. Code mode needs a non-empty number and opens the result screen
 * directly. Phone mode needs a valid phone and a non-empty code confirmed by checkMsg, and only a
 * successful check opens the results. The send and the check both pass the same MSG_TYPE.
 */
package com.example.dravevel.healthpassport.home.ui.guide.complaint;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.dravevel.healthpassport.view.AuthenButton;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ToastUtils;

/**
 * 投诉查询：按投诉编号查，或按手机号加短信验证码查；结果在 ComplaintQueryResultActivity
 * （extras "code" 和 "phone"，不用的一个为空串）。
 */
public class OnlinecomplaintActivity extends BaseActivity {

    /** 短信验证码的用途 */
    private static final String MSG_TYPE = "complain";

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_authenCode)
    LinearLayout ll_authenCode;
    @BindView(R.id.edt_code)
    EditText edt_code;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_authen_code)
    EditText edt_authen_code;
    @BindView(R.id.btn_authen)
    AuthenButton btn_authen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_onlinecomplaint_query;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        headView.setTitle("投诉查询");
        // Passing null is fine because the handler ignores its view, and this makes code mode the
        // starting state.
        onclick_code(null);
    }

    @OnClick(R.id.rbtn_code)
    public void onclick_code(View v) {
        ll_code.setVisibility(View.VISIBLE);
        ll_phone.setVisibility(View.GONE);
        ll_authenCode.setVisibility(View.GONE);
    }

    @OnClick(R.id.rbtn_phone)
    public void onclick_phone(View v) {
        ll_code.setVisibility(View.GONE);
        ll_phone.setVisibility(View.VISIBLE);
        // The verification-code row is shown only together with the phone row.
        ll_authenCode.setVisibility(View.VISIBLE);
    }

    /** 发验证码，发出后按钮倒计时 */
    @OnClick(R.id.btn_authen)
    public void onclick_authen(View v) {
        String phone = edt_phone.getText().toString().trim();
        // The number is checked before any request, so an invalid one never triggers a send.
        if (!Utils.isPhone(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        RequestData.getSendMsg(phone, MSG_TYPE, new HttpCallBack<Object>(this) {
            @Override
            public void success(HttpResultBean<Object> result) {
                ToastUtils.showShort("验证码已发送");
                // start() runs only after a successful send, so a failed send leaves the button as
                // it was.
                btn_authen.start();
            }
        });
    }

    @OnClick(R.id.btn_code_select)
    public void onclick_formCodeSelect(View v) {
        String code = edt_code.getText().toString().trim();
        // Only emptiness is checked, and any other text is passed on as the number.
        if (code.isEmpty()) {
            ToastUtils.showShort("请输入投诉编号");
            return;
        }
        // An empty phone makes the result screen treat this as a search by code.
        query(code, "");
    }

    /** 验证码校验通过才查询 */
    @OnClick(R.id.btn_phone_select)
    public void onclick_fromPhoneSelect(View v) {
        // final so the callback can pass it on. The value sent is the one checked here, even if
        // the field is edited while checkMsg runs.
        final String phone = edt_phone.getText().toString().trim();
        String msgCode = edt_authen_code.getText().toString().trim();
        if (!Utils.isPhone(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // Only presence is checked locally, and whether the code is correct is left to checkMsg.
        if (msgCode.isEmpty()) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        RequestData.checkMsg(phone, MSG_TYPE, msgCode, new HttpCallBack<Object>(this) {
            @Override
            public void success(HttpResultBean<Object> result) {
                // Runs only on success, so a rejected code opens nothing.
                query("", phone);
            }
        });
    }

    private void query(String code, String phone) {
        // Both extras are always set, one of them as an empty string, and the result screen uses
        // the empty code to pick its label.
        startActivity(new Intent(this, ComplaintQueryResultActivity.class).putExtra("code", code).putExtra("phone", phone));
    }
}
