/*
 * Screen for users who are not yet verified: it shows the 实名特权 HTML text and a button that opens
 * document upload. initData requests the protocol dictionary, finds the 实名特权 sub entry and stores
 * its code. The protocol body is then requested from inside that callback, so the WebView load
 * always comes after the code lookup. Pressing the button opens DocumentUploadActivity and
 * finishes this screen.
 */
package com.example.dravevel.healthpassport.activity.personalcenter;

import android.content.Intent;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.DictBean;
import com.example.dravevel.healthpassport.domain.ProtocolBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 未实名认证页面
 */
public class UnrealizedAuthenticationActivity extends ToolbarsBaseActivity {


    @BindView(R.id.tv_real_name_privilege)
    WebView tvRealNamePrivilege;
    @BindView(R.id.tv_verified_now)
    TextView tvVerifiedNow;


    /**
     * Set in getDic's callback just before getPrivilege sends it as the protocol request argument.
     */
    private String code;
    /**
     * Log tag taken from the runtime class's simple name.
     */
    private final String TAG = getClass().getSimpleName();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unrealized_authentication;
    }

    @Override
    protected void initData() {
        getDic();
    }

    @Override
    protected void initView() {

    }

    /**
     * 通过param为app协议类型，获取响应code值
     */
    private void getDic(){
        RetrofitHelper.getApiService(4).getDictByPids(String.valueOf(MyApplication.dictionary.get("App协议类型")))
                .enqueue(new ICallBack(UnrealizedAuthenticationActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        String datas = (String) baseResponse.getDatas();
                        Gson json = new Gson();
                        datas = Utils.decrypt(datas);
                        List<DictBean> dictBeanList = json.fromJson(datas, new TypeToken<List<DictBean>>() {
                        }.getType());
                        // Only the first dictionary's sub entries are scanned. An empty list means
                        // no privilege request is made.
                        if (dictBeanList.size() > 0) {
                            List<DictBean.SubDictsBean> subDicts = dictBeanList.get(0).getSubDicts();
                            for (DictBean.SubDictsBean bean : subDicts) {
                                // Every matching entry overwrites code and starts a separate
                                // getPrivilege request.
                                if (bean.getName().equals("实名特权")) {
                                    code = bean.getCode();
                                    getPrivilege();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {

                    }
                });
    }

    /**
     * 通过响应code 获取实名特权信息
     */
    private void getPrivilege(){
        // Shown before the request and cancelled at the start of onSuccess.
        LoadingDialog.showDialogForLoading(UnrealizedAuthenticationActivity.this);
        RetrofitHelper.getApiService(4).getProtocol(code)
                .enqueue(new ICallBack(UnrealizedAuthenticationActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        LoadingDialog.cancelDialogForLoading();
                        String data = (String) baseResponse.getData();
                        Gson gson = new Gson();
                        data = Utils.decrypt(data);
                        ProtocolBean protocolBean = gson.fromJson(data, ProtocolBean.class);
                        // A payload that parses to null or has no info returns here. The dialog is
                        // already closed at this point, and nothing is loaded into the WebView.
                        if (protocolBean==null||protocolBean.getInfo()==null){
                            return;
                        }
                        // Re-shows the loading dialog on each progress callback and cancels it
                        // when progress reaches 100.
                        tvRealNamePrivilege.setWebChromeClient(new WebChromeClient() {
                            public void onProgressChanged(WebView view, int progress) {
                                super.onProgressChanged(view, progress);
                                LoadingDialog.showDialogForLoading(UnrealizedAuthenticationActivity.this);
                                if (progress == 100) {
                                    LoadingDialog.cancelDialogForLoading();
                                }
                            }
                        });
                        // The info HTML is passed through Utils.getNewContent and loaded inline as
                        // UTF-8 text/html with no base URL.
                        tvRealNamePrivilege.loadDataWithBaseURL(null, Utils.getNewContent(protocolBean.getInfo()), "text/html", "utf-8", null);
                        Log.d(TAG, "onSuccess: "+protocolBean.getInfo());

                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {

                    }
                });


    }


    @OnClick(R.id.tv_verified_now)
    public void verifiedNow() {
        //跳转到实名认证页面
        startActivity(new Intent(UnrealizedAuthenticationActivity.this, com.example.dravevel.healthpassport.activity.personalcenter.DocumentUploadActivity.class));
        // Finishing removes this screen from the back stack, so going back from the upload screen
        // skips it.
        finish();
    }

    @Override
    protected String getSubTitle() {
        return "未实名";
    }

}
