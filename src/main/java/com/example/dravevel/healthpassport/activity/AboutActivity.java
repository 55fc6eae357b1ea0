/*
 * Shows the app's About screen: the installed version name in two text views, and an HTML
 * about-text fetched by two chained requests. getDic asks the server for dictionary entries under
 * the protocol-type key and finds the sub-entry named "关于". It saves that entry's code in a field
 * and only then calls getDicByDis, which fetches the protocol body for that code and renders it.
 * Two tappable rows start a version check or open the feedback screen.
 */
package com.example.dravevel.healthpassport.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.personalcenter.FeedBackActivity;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.DictBean;
import com.example.dravevel.healthpassport.domain.ProtocolBean;
import com.example.dravevel.healthpassport.net.CommonRequest;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.base.ToolbarsBaseActivity;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class AboutActivity extends ToolbarsBaseActivity {


    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.ll_version_check)
    LinearLayout llVersionCheck;
    @BindView(R.id.tv_version_1)
    TextView tvVersion1;
    @BindView(R.id.tv_version_2)
    TextView tvVersion2;
    /**
     * Set by getDic's callback just before getDicByDis reads it, so getDicByDis must not run on
     * its own first.
     */
    private String code;


    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected String getSubTitle() {
        return "关于康养护照";
    }

    @Override
    public void initView() {

        // The version comes from this app's own package record; if the lookup fails the exception
        // is only printed and both views keep their layout text.
        try {
            PackageInfo pi=getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
            tvVersion1.setText("V"+pi.versionName);
            tvVersion2.setText("当前版本V"+pi.versionName);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

        getDic();
    }

    private void getDic() {
        RetrofitHelper.getApiService(4)
                .getDictByPids(String.valueOf(MyApplication.dictionary.get("App协议类型")))
                .enqueue(new ICallBack(this) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The cast String from getDatas() is decrypted before Gson parses it; only
                        // the first element's sub-dictionaries are searched, so an empty list
                        // makes get(0) throw.
                        List<DictBean> dictBeans = new Gson().fromJson(Utils.decrypt(
                                (String) response.getDatas()), new TypeToken<List<DictBean>>() {
                        }.getType());
                        List<DictBean.SubDictsBean> subDicts = dictBeans.get(0)
                                .getSubDicts();
                        // Each sub-entry named "关于" starts its own protocol request, and each
                        // request reads code at once, so it uses the code just matched.
                        for (DictBean.SubDictsBean bean : subDicts) {
                            if (bean.getName().equals("关于")) {
                                code = bean.getCode();
                                getDicByDis();
                            }
                        }
                    }

                    @Override
                    public void onError(BaseResponse response) {

                    }
                });
    }

    private void getDicByDis() {
        RetrofitHelper.getApiService(4).getProtocol(code).enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                // This reads getData(), not getDatas(); the decrypted JSON maps to one
                // ProtocolBean whose info field is HTML.
                ProtocolBean mProtocolBean = new Gson().fromJson(Utils.decrypt((String) response.getData()), ProtocolBean.class);
                tvAbout.setText(Html.fromHtml(mProtocolBean.getInfo()));
            }

            @Override
            public void onError(BaseResponse response) {

            }
        });
    }

    @OnClick(R.id.ll_version_check)
    public void versionCheck() {

        CommonRequest.checkVersion(this);

    }


    @OnClick(R.id.ll_feed_back)
    public void feedBack() {

        Intent intent2 = new Intent(this, FeedBackActivity.class);
        startActivity(intent2);
    }
}
