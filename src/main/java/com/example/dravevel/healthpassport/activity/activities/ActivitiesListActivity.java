/*
 * Shows the user's joined activities as two swipeable tabs, each holding an ActivitiesFragment
 * built with a different type argument (1 and 2). The two tab titles and the two fragments share
 * index order, so tab i shows page i. initView builds the fragments, hands them to the ViewPager
 * adapter and then links the tab strip to that pager; initData does nothing.
 */
package com.example.dravevel.healthpassport.activity.activities;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.adapter.SlidingTabLayoutViewPagerAdapter;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.fragment.activities.ActivitiesFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 功能:我参加的活动
 */
public class ActivitiesListActivity extends ToolbarsBaseActivity {

    @BindView(R.id.tab_activities)
    SlidingTabLayout tabActivities;
    @BindView(R.id.vp_activities)
    ViewPager vpActivities;

    /**
     * Tab titles, in the same order as the fragments list; both arrays are passed together, so
     * their lengths must match.
     */
    private String[] titles = {"全部活动", "进行中的活动"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ActivitiesFragment allActivities;
    private ActivitiesFragment onGoingActivities;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activities_list;
    }

    @Override
    protected String getSubTitle() {
        return "我参加的活动";
    }

    @Override
    protected void initView() {
        // The int argument is all that separates the two lists: 1 for the first tab, 2 for the
        // second.
        allActivities = ActivitiesFragment.newInstance(1);
        onGoingActivities = ActivitiesFragment.newInstance(2);
        fragments.add(allActivities);
        fragments.add(onGoingActivities);
        // The adapter is set before the tab strip is attached, so the pager already has pages when
        // the tabs are linked to it.
        vpActivities.setAdapter(new SlidingTabLayoutViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // The tabs get the same titles and fragments as the adapter, so a tab press and a swipe
        // select the same page.
        tabActivities.setViewPager(vpActivities, titles, this, fragments);

    }

    @Override
    protected void initData() {
    }

}
