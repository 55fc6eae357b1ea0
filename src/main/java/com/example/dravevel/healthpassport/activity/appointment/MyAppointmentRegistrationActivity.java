/*
 * Sets up a four-tab screen for the user's appointment registrations. initView builds one tab
 * entity per label in title, selects tab 0 and shows child 1 of the view animator. initData does
 * no loading.
 */
package com.example.dravevel.healthpassport.activity.appointment;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Describe: 我的预约挂号
 */
public class MyAppointmentRegistrationActivity extends ToolbarsBaseActivity {
    @BindView(R.id.tv_appointmen_times)
    TextView tvAppointmenTimes;
    @BindView(R.id.tv_appointmen_times_this_months)
    TextView tvAppointmenTimesThisMonths;
    @BindView(R.id.tv_default_times)
    TextView tvDefaultTimes;
    @BindView(R.id.tv_default_times_this_months)
    TextView tvDefaultTimesThisMonths;
    @BindView(R.id.tv_visited_times)
    TextView tvVisitedTimes;
    @BindView(R.id.tv_visited_times_this_months)
    TextView tvVisitedTimesThisMonths;
    @BindView(R.id.tv_cancel_times)
    TextView tvCancelTimes;
    @BindView(R.id.tv_cancel_times_this_months)
    TextView tvCancelTimesThisMonths;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.commontablayout)
    CommonTabLayout commontablayout;
    @BindView(R.id.tv_appointment_info)
    RecyclerView tvAppointmentInfo;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    /**
     * Tab entities handed to the tab layout, filled once by setTab.
     */
    private ArrayList<CustomTabEntity> titles = new ArrayList<>();
    /**
     * Tab labels in display order. Their count sets the number of tabs.
     */
    private String[] title = {"待付款", "待就诊", "已取消/过期", "已使用"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_appointment_registration;
    }

    @Override
    protected void initView() {
        setTab();
    }

    private void setTab() {
        for (int i = 0; i < title.length; i++) {
            // The anonymous class cannot capture the changing loop variable, so each entity keeps
            // its own final copy of the index and returns its own label.
            final int index = i;
            titles.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title[index];
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        commontablayout.setTabData(titles);
        commontablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Child 1 of the animator gets a fixed height of 500 pixels as FrameLayout params. That
        // same child is the one displayed two lines below.
        viewAnimator.getChildAt(1).setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 500));
        // The screen opens on the first tab, and setDisplayedChild switches the animator to index
        // 1.
        commontablayout.setCurrentTab(0);
        viewAnimator.setDisplayedChild(1);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String getSubTitle() {
        return "我的预约挂号";
    }
}
