/*
 * Settings screen that shows the image cache size and offers cache clearing, security and about
 * pages, and log-out. initView reads the cache size, starts the dictionary request, and shows the
 * log-out entry only when MyApplication.isLogin is set. The cache and log-out rows first ask for
 * confirmation in an IOSStyleDialog. Logging out sends the stored token to the server. On a code 0
 * reply it resets the stored user data, posts a RefreshUIEvent and closes the screen.
 */
package com.example.dravevel.healthpassport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.personalcenter.SecuritySetting;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.DictBean;
import com.example.dravevel.healthpassport.domain.RefreshUIEvent;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.GlideCacheUtil;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.dravevel.healthpassport.view.IOSStyleDialog;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingActivity extends ToolbarsBaseActivity {

    @BindView(R.id.ll_security)
    LinearLayout llSecurity;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.ll_cache)
    LinearLayout llCache;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;

    private GlideCacheUtil cacheUtil;
    private String cachaSize;

    @Override
    protected void initView() {
        cacheUtil = new GlideCacheUtil();
        cachaSize = cacheUtil.getCacheSize(MyApplication.getInstance());
        // An empty cache is reported as "0.0Byte" and is shown as "0M", matching the text used
        // after clearing. Any other size text is shown exactly as returned.
        if (cachaSize.equals("0.0Byte")) {
            tvCache.setText("0M");
        } else {
            tvCache.setText(cachaSize);
        }
        // This only starts the request. Its result lands in code later, not before initView
        // returns.
        getDic();
        if (MyApplication.isLogin){
            tvLoginOut.setVisibility(View.VISIBLE);
        }else {
            tvLoginOut.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected String getSubTitle() {
        return "设置";
    }


    @OnClick({R.id.ll_security, R.id.ll_cache, R.id.ll_about, R.id.tv_login_out})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_security:
                startActivity(new Intent(this, SecuritySetting.class));
                break;
            case R.id.ll_cache:
                new IOSStyleDialog(this).setPositiveButton("确定", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                    @Override
                    public void onClick() {
                        // This runs only when the user confirms. The label is set to "0M" directly
                        // rather than measuring the cache again.
                        cacheUtil.clearImageAllCache(MyApplication.getInstance());
                        cachaSize = "0M";
                        tvCache.setText("0M");
                        ToastUtils.showShort("清除成功");
                    }
                }).setNegativeButton("取消", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                    @Override
                    public void onClick() {

                    }
                }).setTitle("清除缓存")
                        .setMessage("您确定要清除缓存吗？")
                        .show();
                break;
            case R.id.ll_about:
                startActivity(new Intent(this,AboutActivity.class));
                break;
            case R.id.tv_login_out:
                new IOSStyleDialog(this)
                        .setTitle("退出登录")
                        .setMessage("您确定要退出登录吗？")
                        .setPositiveButton("确定", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                            @Override
                            public void onClick() {
                                logOut();
                            }
                        })
                        .setNegativeButton("取消", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                            @Override
                            public void onClick() {

                            }
                        }).show();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    private void logOut(){
        // Uses RetrofitHelper service 1. The stored token identifies the session being ended, and
        // the reply body is read as a raw JSON string.
        Call<String> call = RetrofitHelper.getApiService(1).logOut(SPUtils.getInstance().getString("token"));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Retrofit gives a null body for a non-2xx status as well as for an empty reply.
                // In either case the user stays logged in.
                if (response.body() == null) {
                    ToastUtils.showShort("退出登录失败");
                    return;
                }
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response.body());
                    // Code 0 means the server accepted the log-out. Any other code shows the
                    // server's message and leaves the session as it is.
                    if (jsonObject.optInt("code") == 0) {
                        MyApplication.isLogin = false;
                        SPUtils.getInstance().put("name", "");
                        SPUtils.getInstance().put("token", "");
                        SPUtils.getInstance().put("head", "");
                        SPUtils.getInstance().put("id", -1);
                        SPUtils.getInstance().put("account", "");
                        SPUtils.getInstance().put("password", "");
                        // clear removes every key in this SPUtils store, including the ones just
                        // blanked.
                        SPUtils.getInstance().clear();
                        // Subscribers registered on the default EventBus for RefreshUIEvent
                        // receive this before the screen closes.
                        EventBus.getDefault().post(new RefreshUIEvent(1));
                        finish();
                    } else {
                        ToastUtils.showShort(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtils.showShort("退出登录失败");
            }
        });
    }
    /**
     * Set by getDic to the code of the sub-entry named "账户注销协议" once its reply arrives. It stays
     * null until then, or if no entry matches.
     */
    private String code;
    private void getDic() {
        // Service 4 is queried with the id that MyApplication.dictionary maps to "App协议类型".
        // Appending "" turns that id into a string, which gives "null" if the key is absent.
        Call<BaseResponse> call = RetrofitHelper.getApiService(4)
                .getDictByPids(MyApplication.dictionary.get("App协议类型") + "");
        call.enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse result) {
                // Utils.decrypt turns the datas string into JSON text, which Gson parses as a list
                // of DictBean.
                List<DictBean> dictBeans = new Gson().fromJson(Utils.decrypt((String) result.getDatas()), new TypeToken<List<DictBean>>() {
                }.getType());
                if (dictBeans.size() > 0) {
                    // Only the first DictBean's sub-entries are scanned. If several share the
                    // name, the last match wins.
                    for (DictBean.SubDictsBean bean : dictBeans.get(0).getSubDicts()) {
                        if (bean.getName().equals("账户注销协议")) {
                            code = bean.getCode();
                        }
                    }
                }
            }

            @Override
            public void onError(BaseResponse result) {
            }
        });
    }

}
