/*
 * Shows a user agreement chosen by a code passed in the intent, and lets the user accept it.
 * initView reads the "code" extra, and initData requests the agreement with it. The reply's data
 * string is decrypted and parsed into a ProtocolBean. Its info is loaded into the WebView as HTML,
 * and its title replaces the toolbar title. Accepting sets result code 1 and closes the screen, so
 * the caller can tell acceptance apart from backing out.
 */
package com.example.dravevel.healthpassport.activity;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.ProtocolBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.google.gson.Gson;

/**
 * 描述 : 用户协议
 */
public class ProtocolActivity extends ToolbarsBaseActivity {

    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.web_protocol)
    WebView webProtocol;
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected String getSubTitle() {
        return "用户协议";
    }

    @Override
    protected void initView() {

        try {
            // If the extra is absent, getStringExtra returns null and code is sent as null.
            code = getIntent().getStringExtra("code");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        RetrofitHelper.getApiService(4).getProtocol(code)
                .enqueue(new ICallBack<BaseResponse>(ProtocolActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        ProtocolBean protocolBean = new Gson().fromJson(Utils.decrypt((String) data.getData()), ProtocolBean.class);
                        // The base URL is null, so relative links in the HTML have no base to
                        // resolve against.
                        webProtocol.loadDataWithBaseURL(null, Utils.getNewContent(protocolBean.getInfo()), "text/html", "utf-8", null);
                        mTitleName.setText(protocolBean.getTitle());
                    }

                    @Override
                    public void onError(BaseResponse response) {

                    }
                });

    }

    @OnClick(R.id.tv_agree)
    public void agree() {
        // Result code 1 is what the launching screen receives on acceptance.
        setResult(1);
        finish();
    }

}
