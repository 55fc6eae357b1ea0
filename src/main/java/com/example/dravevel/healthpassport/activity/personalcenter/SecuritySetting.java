/*
 * Security-settings screen linking to real-name verification, password change and the account
 * cancellation agreement. Each onResume reloads the user's isreal status and stores it both in the
 * isreal field and in SPUtils under "isreal". onViewClicked reads those two values to choose
 * between the verified page, a pending-review toast and the unverified page. initView renders the
 * agreement sentence and requests the protocol dictionary, so the 账户注销协议 code is ready for the
 * agreement link. The agree icon is an ImageView whose selected state toggles on tap and is set
 * when the agreement screen returns result 1.
 */
package com.example.dravevel.healthpassport.activity.personalcenter;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.ProtocolActivity;
import com.example.dravevel.healthpassport.activity.login.ChangePasswordActivity;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.DictBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 个人中心-安全设置界面
 */
public class SecuritySetting extends ToolbarsBaseActivity {


    @BindView(R.id.ll_verified)
    LinearLayout llVerified;
    @BindView(R.id.ll_change_pwd)
    LinearLayout llChangePwd;
    @BindView(R.id.iv_agree)
    ImageView ivAgree;
    @BindView(R.id.tv_user_protocal)
    TextView tvUserProtocal;
    @BindView(R.id.ll_protocal)
    LinearLayout llProtocal;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    /**
     * Code of the 账户注销协议 entry. It is null until getDic's response arrives, and it is passed as
     * the "code" extra to ProtocolActivity.
     */
    private String code;

    private int isreal; //1 已实名  0 审核中
    @Override
    protected int getLayoutId() {
        return R.layout.activity_security_setting;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Html.fromHtml colours the agreement title darker (#333333) than the surrounding grey
        // (#999999) text.
        tvUserProtocal.setText(Html.fromHtml(
                "<font color='#999999'>我已阅读并同意</font><font color='#333333'>《账户注销协议》</font><font color='#999999'>，同意删除账户信息以及账户数据</font>"));

        getDic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status is fetched here rather than in initData, so it is reloaded every time the
        // screen returns to the foreground.
        getRealInfo();
    }

    /**
     * 获取当前是否实名认证
     */
    private void getRealInfo() {
        LoadingDialog.showDialogForLoading(SecuritySetting.this);
        // Uses a plain Retrofit Callback<String> rather than ICallBack, so the body arrives as raw
        // JSON text and is parsed by hand.
        RetrofitHelper.getApiService(3).getUserInfoDetail(SPUtils.getInstance().getInt("id"))
                .enqueue(new retrofit2.Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // An empty body only closes the dialog. isreal and the stored value keep
                        // their previous contents.
                        if (response.body() == null) {
                            LoadingDialog.cancelDialogForLoading();
                            return;
                        }
                        try {
                            // The body's "data" field goes through Utils.decrypt and is parsed
                            // again. optInt gives 0 when isreal is missing.
                            String decrypt = Utils.decrypt(new JSONObject(response.body()).optString("data")) ;
                            JSONObject jsonObject = new JSONObject(decrypt);
                            isreal = jsonObject.optInt("isreal");
                            // Stored so that onViewClicked reads the latest status without another
                            // request.
                            SPUtils.getInstance().put("isreal",isreal);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LoadingDialog.cancelDialogForLoading();
                        }
                        LoadingDialog.cancelDialogForLoading();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LoadingDialog.cancelDialogForLoading();
                    }
                });

    }

    @OnClick({R.id.ll_verified, R.id.ll_change_pwd, R.id.iv_agree, R.id.tv_logout, R.id.ll_protocal, R.id.tv_user_protocal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_verified:
                //实名认证
                if (SPUtils.getInstance().getInt("isreal") ==1) {
                    Intent intent = new Intent(SecuritySetting.this, com.example.dravevel.healthpassport.activity.personalcenter.RealNameActivity.class);
                    startActivity(intent);
                }else {
                    // Otherwise the field decides. A value of 0, which is also the field's default
                    // before any response, shows the pending toast. Any other value, such as 2,
                    // opens UnrealizedAuthenticationActivity.
                    if (isreal == 0){
                        //正在申请请稍等
                        ToastUtils.showShort("审核中，请耐心等待。");
                    }else {
                        Intent intent = new Intent(SecuritySetting.this, com.example.dravevel.healthpassport.activity.personalcenter.UnrealizedAuthenticationActivity.class);
                        startActivity(intent);
                    }
                }

                break;
            case R.id.ll_change_pwd:
                Intent intent1 = new Intent(SecuritySetting.this, ChangePasswordActivity.class);
                startActivity(intent1);
                break;
            // iv_agree and ll_protocal both flip the same selected state, so tapping the icon or
            // the whole row behaves the same way.
            case R.id.iv_agree:
                ivAgree.setSelected(!ivAgree.isSelected());
                break;
            case R.id.tv_user_protocal:
                //账号注销协议跳转
                Intent intent = new Intent(this,ProtocolActivity.class);
                intent.putExtra("code",code);
                // Request code 0 is the one that onActivityResult checks.
                startActivityForResult(intent,0);
                break;
            case R.id.ll_protocal:
                ivAgree.setSelected(!ivAgree.isSelected());
                break;
        }
    }

    /**
     * 通过param为app协议类型，获取响应code值
     */
    private void getDic() {
        RetrofitHelper.getApiService(4).getDictByPids(String.valueOf(MyApplication.dictionary.get("App协议类型")))
                .enqueue(new ICallBack(this) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        String datas = (String) baseResponse.getDatas();
                        Gson json = new Gson();
                        datas = Utils.decrypt(datas);
                        List<DictBean> dictBeanList = json.fromJson(datas, new TypeToken<List<DictBean>>() {
                        }.getType());
                        if (dictBeanList.size() > 0) {
                            List<DictBean.SubDictsBean> subDicts = dictBeanList.get(0).getSubDicts();
                            for (DictBean.SubDictsBean bean : subDicts) {
                                // A match only stores the code. If several entries match, the last
                                // one wins.
                                if (bean.getName().equals("账户注销协议")) {
                                    code = bean.getCode();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {

                    }
                });
    }

    @Override
    protected String getSubTitle() {
        return "安全设置";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 for request 0 selects the agree icon. Any other result leaves it unchanged.
        if (requestCode == 0 && resultCode == 1) {
            ivAgree.setSelected(true);
        }
    }
}
