/*
 * Builds the health knowledge screen from three parts. An advert banner sits at the top, a tabbed
 * pager holds one HealthAdvisoryFragment per category, and three shortcuts open consultation
 * history, the smart robot and leave-message screens. initData starts two independent requests.
 * The advert reply fills the banner images. The category reply creates fragments and titles, which
 * setTab hands to the ViewPager and the tab layout. A toolbar menu icon opens the search screen.
 */
package com.example.dravevel.healthpassport.activity.healthAdvisory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.smartrobot.SmartRobotActivity;
import com.example.dravevel.healthpassport.adapter.SlidingTabLayoutViewPagerAdapter;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.GlideImageLoader;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.HealthAdvisoryBean;
import com.example.dravevel.healthpassport.fragment.HealthAdvisoryFragment;
import com.example.dravevel.healthpassport.home.entity.AdvertEntity;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HealthAdvisoryActivity extends ToolbarsBaseActivity {

    @BindView(R.id.banner_advisory)
    Banner bannerAdvisory;
    @BindView(R.id.ll_advisory)
    LinearLayout llAdvisory;
    @BindView(R.id.slid_tablayout)
    SlidingTabLayout slidTablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;

    /**
     * Banner image URLs, one per advert received.
     */
    private List<String> imgs = new ArrayList<>();
    private ArrayList<CustomTabEntity> titles = new ArrayList<>();
    /**
     * Pager fragments, kept in the same order as the titles passed to setTab.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_advisory;
    }

    @Override
    protected String getSubTitle() {
        return "健康常识";
    }

    @Override
    protected void initView() {
        // The loader is set before any images arrive, so the banner can draw them once start is
        // called.
        bannerAdvisory.setImageLoader(new GlideImageLoader());
    }

    @Override
    protected void initData() {
        getAd();
        getLabel();
    }

    private void getAd() {
        // Requests adverts for a fixed position key. The result is reported on the callbacks
        // below.
        RequestData.getAdvertising("jkzx_top", new HttpCallBack<AdvertEntity>(AdvertEntity.class, this) {
            @Override
            public void error(HttpResultBean<AdvertEntity> bean) {
                // A failure only shows a toast; the banner stays empty.
                ToastUtils.showShort("网络请求失败");
            }

            @Override
            public void success(HttpResultBean<AdvertEntity> bean) {

                // An empty list leaves the banner unstarted. Only the first picture of each advert
                // is used, so every advert must carry at least one picture.
                if (bean.getDatas().size() > 0) {
                    for (AdvertEntity entity : bean.getDatas()) {
                        imgs.add(entity.getPics().get(0));
                    }
                    bannerAdvisory.setImages(imgs);
                    bannerAdvisory.start();
                }
            }
        });
    }

    public void getLabel() {
        RetrofitHelper.getApiService(4).getConsult().enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                Gson gson = new Gson();
                // The data field is an encrypted string. After Utils.decrypt, Gson parses it into
                // the category list.
                List<HealthAdvisoryBean> healthAdvisoryBeans = gson.fromJson(Utils.decrypt((String) response.getData()),
                        new TypeToken<List<HealthAdvisoryBean>>() {
                        }.getType());
                String[] strings = new String[healthAdvisoryBeans.size()];
                // Clearing first stops a repeated call from leaving old fragments in front of the
                // new ones.
                fragments.clear();
                for (int i = 0; i < healthAdvisoryBeans.size(); i++) {
                    Bundle bundle = new Bundle();
                    // Each fragment gets its category's sub-items under "sub". The cast needs the
                    // list to be Serializable at runtime, or it throws ClassCastException.
                    bundle.putSerializable("sub", (Serializable) healthAdvisoryBeans.get(i).getSubs());
                    HealthAdvisoryFragment healthAdvisoryFragment = new HealthAdvisoryFragment();
                    healthAdvisoryFragment.setArguments(bundle);
                    fragments.add(healthAdvisoryFragment);
                    // strings[i] and fragment i come from the same category, so tab i shows page
                    // i.
                    strings[i] = healthAdvisoryBeans.get(i).getTitle();
                }
                setTab(strings);
            }

            // On failure the pager is left without tabs; nothing is retried or shown to the user.
            @Override
            public void onError(BaseResponse response) {

            }
        });
    }

    private void setTab(String[] strings) {
        // The pager adapter and the tab layout get the same fragments and titles, so their page
        // counts match.
        viewpager.setAdapter(new SlidingTabLayoutViewPagerAdapter(getSupportFragmentManager(), fragments, strings));
        slidTablayout.setViewPager(viewpager, strings, this, fragments);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_img, menu);
        menu.findItem(R.id.menu_img).setIcon(R.mipmap.home_search);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item opens the search screen, with no check of its id, before the base class
        // handles the selection.
        startActivity(new Intent(this, HealthAdvisorySearchActivity.class));
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.ll_history, R.id.ll_advisory, R.id.ll_message})
    public void click(View view) {
        // Each shortcut opens its own screen: history opens AppointmentHistory, advisory opens the
        // smart robot, and message opens the leave-message screen.
        switch (view.getId()) {
            case R.id.ll_history:
                startActivity(new Intent(this, AppointmentHistory.class));
                break;
            case R.id.ll_advisory:
                startActivity(new Intent(this, SmartRobotActivity.class));
                break;
            case R.id.ll_message:
                startActivity(new Intent(this, LeaveMessageActivity.class));
                break;
        }
    }
}
