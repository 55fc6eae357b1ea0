/*
 * Shows the "local people say" screen as three swipeable tabs, each a LocalsaidListFragment whose
 * "type" argument selects its content. initView fills the fragments list first, reusing any
 * fragments the FragmentManager restored, and only then installs an adapter that serves those
 * exact instances. Selecting a page calls fristRequest on that page's fragment. Because ViewPager
 * does not report the first page, initView triggers page 0 itself.
 */
package com.example.dravevel.healthpassport.home.ui.local;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.ui.local.fragment.LocalsaidListFragment;
import com.example.tomasyb.baselib.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 本地人说：景区、酒店、游记攻略三个 tab
 */
public class LocalsaidListActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.tab_title)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab titles and "type" arguments are matched by index, so both lists must keep the same
     * length and order. listTitle's size drives both the loop and getCount.
     */
    private List<String> listTitle = Arrays.asList("景区", "酒店", "游记攻略");
    private List<String> args = Arrays.asList("sourceType_1", "sourceType_2", "travel_notes");
    /**
     * Filled only in initView. Index i holds the fragment for tab i, and the adapter and the page
     * listener read from it.
     */
    private List<LocalsaidListFragment> fragments = new ArrayList<>();
    @Override
    public void initView() {
        headView.setTitle("本地人说");
        // Each fragment gets the "type" argument from args at the same index. These instances are
        // built once, or taken back from the FragmentManager after a recreation, and handed out by
        // the adapter.
        for (int i = 0; i < listTitle.size(); i++) {
            // "android:switcher:<pager id>:<position>" is the tag the support FragmentPagerAdapter
            // gives its fragments. After a recreation it restores those and does not call getItem
            // again, so reusing them keeps this list pointing at the fragments actually on screen.
            Fragment saved = getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + i);
            if (saved instanceof LocalsaidListFragment) {
                fragments.add((LocalsaidListFragment) saved);
                continue;
            }
            Bundle bundle = new Bundle();
            bundle.putString("type", args.get(i));
            LocalsaidListFragment fm = new LocalsaidListFragment();
            fm.setArguments(bundle);
            fragments.add(fm);
        }
        // Set only after the list is complete, since getItem and the listener index into
        // fragments.
        viewPager.setAdapter(new viewAdapter(getSupportFragmentManager(), listTitle));
        tabLayout.setupWithViewPager(viewPager);
        // The limit of 4 is above the three pages, so once created no page is destroyed while
        // swiping.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(listener);
        // Called after the listener is attached. It makes the first tab load as if it had been
        // selected, since setting the adapter does not fire onPageSelected for position 0.
        listener.onPageSelected(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_localsaid_list;
    }

    @Override
    public void initPresenter() {

    }

    public ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The position comes straight from the pager, so it always falls within fragments,
            // which has one entry per tab.
            fragments.get(position).fristRequest(LocalsaidListActivity.this);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Hands out the prebuilt fragments instead of creating new ones. The titles come from the list
     * passed in, which must be the same length as fragments.
     */
    public class viewAdapter extends FragmentPagerAdapter {
        private List<String> list;

        public viewAdapter(FragmentManager fm, List<String> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the list entry, so the fragment shown equals the one that receives
            // fristRequest.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position);
        }
    }
}
