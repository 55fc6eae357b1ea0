/*
 * Hosts five monitoring tabs (steps, blood oxygen, blood pressure, blood sugar, sleep) in a
 * NestedViewPager linked to a TabLayout. The activity opens on the tab index given by the "type"
 * extra, and a page listener keeps the selected index in currentFragment. The menu's sync item
 * first checks that Bluetooth is enabled, and otherwise offers a dialog leading to Bluetooth
 * settings. On tabs 1 to 3, sync asks that fragment to connect. If connect returns true, a loading
 * dialog is shown and pullData is called. Tabs 0 and 4 do nothing on sync.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.fragment.smartmonitor.BloodOxygenFragment;
import com.example.dravevel.healthpassport.fragment.smartmonitor.BloodPressureFragment;
import com.example.dravevel.healthpassport.fragment.smartmonitor.BloodSugarFragment;
import com.example.dravevel.healthpassport.fragment.smartmonitor.SleepDataFragment;
import com.example.dravevel.healthpassport.fragment.smartmonitor.StepDataFragment;
import com.example.dravevel.healthpassport.view.IOSStyleDialog;
import com.example.dravevel.healthpassport.wight.NestedViewPager;
import com.example.tomasyb.baselib.widget.LoadingDialog;

import java.util.ArrayList;

public class SmartMonitoringActivity extends ToolbarsBaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    NestedViewPager viewpager;
    /**
     * List order fixes each tab's index. It must match the order of title and the case numbers in
     * onOptionsItemSelected.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Kept as typed fields so sync can call connect and pullData. The step fragment is only added
     * to the list, since its sync case does nothing.
     */
    private BloodOxygenFragment bloodOxygenFragment;
    private BloodPressureFragment bloodPressureFragment;
    private BloodSugarFragment bloodSugarFragment;
    private SleepDataFragment sleepDataFragment;
    /**
     * Tab labels indexed by position in getPageTitle. The array needs one entry per fragment, five
     * here, or getPageTitle goes out of bounds.
     */
    private String[] title = new String[]{"计步", "血氧", "血压", "血糖", "睡眠"};
    /**
     * Starts at 0 to match the pager's first page, and it changes only through onPageSelected.
     */
    private int currentFragment = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_monitoring;
    }

    @Override
    protected String getSubTitle() {
        return "智能监测";
    }

    @Override
    protected void initView() {
        setTab();
    }

    /**
     * 设置tablayout
     */
    private void setTab() {
        fragments.add(new StepDataFragment());
        bloodOxygenFragment = BloodOxygenFragment.newInstance();
        bloodPressureFragment = BloodPressureFragment.newInstance();
        bloodSugarFragment = BloodSugarFragment.newInstance();
        sleepDataFragment = SleepDataFragment.newInstance();
        fragments.add(bloodOxygenFragment);
        fragments.add(bloodPressureFragment);
        fragments.add(bloodSugarFragment);
        fragments.add(sleepDataFragment);
        Adapter adapter = new Adapter(getSupportFragmentManager(), fragments, title);
        viewpager.setAdapter(adapter);
        // The tabs are built from the adapter's getCount and getPageTitle, so the adapter must be
        // set first.
        tabLayout.setupWithViewPager(viewpager);
        // The listener is added before setCurrentItem below, so jumping to the requested tab also
        // updates currentFragment.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentFragment = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        try {
            // type defaults to 0. For a value outside 0 to 4, getTabAt returns null and select()
            // throws; the catch then only logs it.
            int type = getIntent().getIntExtra("type", 0);
            Log.d("intentType", "initView: " + type);
            viewpager.setCurrentItem(type);
            tabLayout.getTabAt(type).select();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses a generic text menu and relabels its single item.
        getMenuInflater().inflate(R.menu.menu_text, menu);
        menu.findItem(R.id.menu_text).setTitle("同步数据");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // When Bluetooth is off, only the dialog is shown and no fragment is asked to sync.
        if (!adapter.isEnabled()) {
            IOSStyleDialog dialog = new IOSStyleDialog(this)
                    .setTitle("蓝牙未打开")
                    .setMessage("请打开蓝牙之后再进行数据同步")
                    .setPositiveButton(new IOSStyleDialog.OnMyDialogButtonClickListener() {
                        @Override
                        public void onClick() {
                            Intent m = new Intent(
                                    "android.settings.BLUETOOTH_SETTINGS");
                            startActivity(m);
                        }
                    })
                    .setNegativeButton(new IOSStyleDialog.OnMyDialogButtonClickListener() {
                        @Override
                        public void onClick() {
                        }
                    });
            dialog.show();
            return super.onOptionsItemSelected(item);
        }
        // currentFragment follows the list order. For example, on the 血压 tab the position is 2, so
        // bloodPressureFragment is connected and pulled.
        switch (currentFragment) {
            case 0:
                break;
            case 1:
                // The loading dialog and pullData run only after connect reports true. When
                // connect returns false, nothing further happens here.
                if (bloodOxygenFragment.connect(this)){
                    LoadingDialog.showDialogForLoading(this, "数据同步中，请稍等...", true);
                    bloodOxygenFragment.pullData();
                }
                break;
            case 2:
                if (bloodPressureFragment.connect(this)){
                    LoadingDialog.showDialogForLoading(this, "数据同步中，请稍等...", true);
                    bloodPressureFragment.pullData();
                }
                break;
            case 3:
                if (bloodSugarFragment.connect(this)){
                    LoadingDialog.showDialogForLoading(this, "数据同步中，请稍等...", true);
                    bloodSugarFragment.pullData();
                }
                break;
            case 4:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pages are the prebuilt fragments from the list passed in, so getItem returns the same
     * instance for a position each time.
     */
    class Adapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;
        private String[] title;

        public Adapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] title) {
            super(fm);
            this.fragments = fragments;
            this.title = title;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Delegates unchanged to FragmentPagerAdapter, which reuses a fragment already
            // attached for that position.
            return super.instantiateItem(container, position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Labels come from the same position index as getItem, so title and fragments must
            // stay in the same order.
            return title[position];
        }
    }
}
