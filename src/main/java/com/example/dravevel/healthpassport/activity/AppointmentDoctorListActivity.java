/*
 * Shows the doctors of one department in tabs: a first tab covering all dates, then one tab for
 * each of eight consecutive days starting today. initView reads the department name and id from
 * the launching intent and uses the name as the toolbar title. It passes the name and id to every
 * page fragment, then attaches a pager adapter and links the tab strip to it. Titles and fragments
 * are filled in pairs, so index i of each list belongs to the same page.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.fragment.AppointmentDoctorListFragment;
import com.example.dravevel.healthpassport.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AppointmentDoctorListActivity extends ToolbarsBaseActivity {
    private final String TAG = this.getClass().getSimpleName();
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    // 科室名称
    private String sectionName;
    // 科室id
    private int sectionId;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    @Override
    protected void initView() {
        sectionName = getIntent().getStringExtra("sectionName");
        // A missing sectionId extra gives -1, which is passed on to every fragment unchanged.
        sectionId = getIntent().getIntExtra("sectionId", -1);

        mTitleName.setText(sectionName);

        // 全部标题和视图
        titles.add("全部");
        // A null date marks the page that is not limited to one day.
        fragments.add(AppointmentDoctorListFragment.newInstance(null, sectionId, sectionName));


        //当前日期
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1. These three values are used only in the log
        // line below.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());
        Log.d(TAG, "Date: year:" + year
                + "\nmonth: " + month
                + "\nday: " + day
                + "\ninstanceTime: " + Utils.getDateTime("yyyy-MM-dd", instance.getTime()));

        //对应的日期标题和日期
        for (int i = 0; i < 8; i++) {
            Log.d(TAG, "new InstanceTime: " + Utils.getDateTime("yyyy-MM-dd", instance.getTime()));
            titles.add(Utils.getDateTime("yyyy年MM月dd日", instance.getTime()));
            // The tab shows the date in the Chinese year-month-day form, while the fragment gets
            // the same date as yyyy-MM-dd.
            fragments.add(AppointmentDoctorListFragment.newInstance(Utils.getDateTime("yyyy-MM-dd", instance.getTime()), sectionId, sectionName));
            instance.add(Calendar.DAY_OF_MONTH, 1);
        }

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

            @Override
            public int getCount() {
                // The page count comes from fragments, so titles must hold at least as many
                // entries.
                return fragments.size();
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected String getSubTitle() {
        // No subtitle is returned. The visible title is the sectionName set in initView.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment_doctor_list;
    }

}
