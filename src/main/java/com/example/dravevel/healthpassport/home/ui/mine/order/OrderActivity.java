/*
 * Hosts five order-list pages in a ViewPager kept in step with a row of radio buttons, plus a
 * title popup for choosing an order category. initView builds the category list from a string
 * array, creates OrderFragment pages 0 to 4, and opens the page given by the intent's "type"
 * extra. Checking a radio button moves the pager. Selecting a page sets the status filter, has
 * that page's fragment load with the current status and category, and checks the matching button.
 * Choosing a category in the popup stores it and reruns the selection for the current page.
 */
package com.example.dravevel.healthpassport.home.ui.mine.order;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.adapter.OrderPagerAdapter;
import com.example.dravevel.healthpassport.common.CommonWindow;
import com.example.dravevel.healthpassport.home.entity.ResourceEntity;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单页面
 */
public class OrderActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
        ViewPager.OnPageChangeListener {
    @BindView(R.id.rg_order)
    RadioGroup rgOrder;
    @BindView(R.id.viewpager_order)
    ViewPager viewpagerOrder;
    @BindView(R.id.rbtn_order_all)
    RadioButton rbtnOrderAll;
    @BindView(R.id.rbtn_order_no_pay)
    RadioButton rbtnOrderNoPay;
    @BindView(R.id.rbtn_order_no_use)
    RadioButton rbtnOrderNoUse;
    @BindView(R.id.rbtn_order_no_recommend)
    RadioButton rbtnOrderNoRecommend;
    @BindView(R.id.rbtn_order_complete)
    RadioButton rbtnOrderComplete;
    @BindView(R.id.title_order)
    CenterDrawableTextView titleOrder;
    @BindView(R.id.ll_all_order)
    LinearLayout ll_all_order;
    @BindView(R.id.activity_up)
    LinearLayout activityUp;
    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.order_ll_title)
    LinearLayout llTitle;
    //全部订单页面
    private OrderFragment allFragment;
    //未付款页面
    private OrderFragment noPayFragment;
    //未使用页面
    private OrderFragment noUseFragment;
    //待推荐页面
    private OrderFragment noRecommendFragment;
    //售后订单页面
    private OrderFragment completeFragment;

    private OrderPagerAdapter pagerAdapter = null;
    /**
     * A fragment's position in this list is its page index, which onCheckedChanged and
     * onPageSelected both rely on.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    //要查询的状态值
    private String status = "";
    //要查询的类别值
    private String category = "";
    //订单类型pop集合
    private List<ResourceEntity> orderTypeList = new ArrayList<>();

    //由上个页面传过来的选中类型值
    private int type = 0;
    //当前页面
    private int curPosition = 0;

    @Override
    public void initView() {
        // Page to open first, 0 to 4; defaults to 0, the all-orders page.
        type = getIntent().getIntExtra("type", 0);
        //设置popwindow的类型
        String[] resource = getResources().getStringArray(R.array.order_type);
        for (int i = 0; i < resource.length; i++) {
            // Each array entry is expected as "name,value". Entries with fewer than two parts are
            // skipped, and parts after the second are ignored.
            String[] str = resource[i].split(",");
            if (Utils.isnotNull(str) && str.length >= 2) {
                ResourceEntity rs = new ResourceEntity(str[0], str[1]);
                orderTypeList.add(rs);
            }
        }
          //注册监听事件
        rgOrder.setOnCheckedChangeListener(this);
        allFragment = OrderFragment.newInstance(0);
        noPayFragment = OrderFragment.newInstance(1);
        noUseFragment = OrderFragment.newInstance(2);
        noRecommendFragment = OrderFragment.newInstance(3);
        completeFragment = OrderFragment.newInstance(4);
        fragmentList.add(allFragment);
        fragmentList.add(noPayFragment);
        fragmentList.add(noUseFragment);
        fragmentList.add(noRecommendFragment);
        fragmentList.add(completeFragment);
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpagerOrder.setAdapter(pagerAdapter);
        // Page 0 is already current after setAdapter, so setCurrentItem(0) changes nothing and
        // onPageSelected would not fire. Page 0 is therefore loaded and its button checked here
        // directly.
        if(type==0)
        {
            allFragment.getData(status, category);
            rbtnOrderAll.setChecked(true);
        }

        // The listener is registered before setCurrentItem, so a nonzero type fires
        // onPageSelected, which loads that page and checks its button.
        viewpagerOrder.setOnPageChangeListener(this);
        viewpagerOrder.setCurrentItem(type);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // This button-to-page mapping must match the order of fragmentList and the cases in
        // onPageSelected.
        switch (checkedId) {
            case R.id.rbtn_order_all:
                viewpagerOrder.setCurrentItem(0);
                break;
            case R.id.rbtn_order_no_pay:
                viewpagerOrder.setCurrentItem(1);
                break;
            case R.id.rbtn_order_no_use:
                viewpagerOrder.setCurrentItem(2);
                break;
            case R.id.rbtn_order_no_recommend:
                viewpagerOrder.setCurrentItem(3);
                break;
            case R.id.rbtn_order_complete:
                viewpagerOrder.setCurrentItem(4);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    //监听页面切换
    @Override
    public void onPageSelected(int position) {
        // Each page sets its own status string (page 0 an empty one) and reloads with the shared
        // category. Checking the button calls onCheckedChanged, which sets the page already shown,
        // so no second selection follows.
        switch (position) {
            case 0:
                status="";
                allFragment.getData(status, category);
                rbtnOrderAll.setChecked(true);
                break;
            case 1:
                status="unpaid";
                noPayFragment.getData(status, category);
                rbtnOrderNoPay.setChecked(true);
                break;
            case 2:
                status="inited";
                noUseFragment.getData(status, category);
                rbtnOrderNoUse.setChecked(true);
                break;
            case 3:
                status="undis";
                noRecommendFragment.getData(status, category);
                rbtnOrderNoRecommend.setChecked(true);
                break;
            case 4:
                status="haveRefund";
                completeFragment.getData(status, category);
                rbtnOrderComplete.setChecked(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * The back icon closes the activity. The title opens the category popup, anchored on llTitle
     * with the current category.
     */
    @OnClick({R.id.include_title_ib_left, R.id.title_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.title_order:
                //点击头部弹出类型窗口
                CommonWindow.CommomPopupWindow(this, llTitle, orderTypeList, category, 1,
                        new CommonWindow.WindowCallBack() {
                            @Override
                            public void windowCallBack(String name, String value, String type) {
                                // The chosen name becomes the title, and its value becomes the
                                // category for all later loads on every page.
                                titleOrder.setText(name);
                                category=value;
                                int index=viewpagerOrder.getCurrentItem();
                                // Reruns the selection for the current page so that it reloads
                                // with the new category and its existing status.
                                onPageSelected(index);

                            }

                            @Override
                            public void windowDismiss() {

                            }
                        });
                break;
        }
    }
}
