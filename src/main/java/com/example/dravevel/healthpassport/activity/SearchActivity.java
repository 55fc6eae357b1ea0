/*
 * Hosts three search tabs, for hospitals, doctors and pharmacies, in a ViewPager driven by a
 * sliding tab bar, with one search box above them. A keyboard search, or any toolbar menu item,
 * passes the typed text to the selected tab's fragment through that class's static fragment field.
 * The box is then emptied. Tab index, titles entry and fragments entry line up by position.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.adapter.SlidingTabLayoutViewPagerAdapter;
import com.example.dravevel.healthpassport.fragment.search.DoctorListFragment;
import com.example.dravevel.healthpassport.fragment.search.HospitalFragment;
import com.example.dravevel.healthpassport.fragment.search.PharmacyFragment;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 搜索界面
 */

public class SearchActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.slid_tablayout)
    SlidingTabLayout slidTablayout;
    @BindView(R.id.vp_doctor_search)
    ViewPager vpDoctorSearch;
    @BindView(R.id.toolbar_home)
    Toolbar toolbarHome;
    /**
     * Index 0 is hospitals, 1 is doctors and 2 is pharmacies. Both arrays go to the pager adapter
     * and the tab bar, so their lengths must match, and the switch cases below rely on the same
     * indices.
     */
    private String[] titles = {"医院", "医生", "药店"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbarHome);
        try {
            // getSupportActionBar can return null. The resulting exception is caught, so the
            // navigation icon and listener below are still set.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        toolbarHome.setNavigationIcon(R.drawable.ic_arrow_white_24dp);
        toolbarHome.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fragments.add(HospitalFragment.newInstance());
        fragments.add(DoctorListFragment.newInstance());
        fragments.add(PharmacyFragment.newInstance());
        // Fragments are added in the same order as titles before the adapter is attached, so each
        // tab shows its matching page.
        vpDoctorSearch.setAdapter(new SlidingTabLayoutViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        slidTablayout.setViewPager(vpDoctorSearch, titles, this, fragments);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The current tab picks the fragment. The text is read before the box is
                    // cleared, so tab 1 calls getDoctorList with the typed query. An index outside
                    // 0 to 2 does nothing but still returns true.
                    switch (slidTablayout.getCurrentTab()) {
                        case 0:
                            HospitalFragment.fragment.getHospital(etSearch.getText().toString());
                            etSearch.setText("");
                            break;
                        case 1:
                            DoctorListFragment.fragment.getDoctorList(etSearch.getText().toString());
                            etSearch.setText("");
                            break;
                        case 2:
                            PharmacyFragment.fragment.getPharmacy(etSearch.getText().toString());
                            etSearch.setText("");
                    }
                    return true;
                }
                // Any keyboard action other than search returns false and keeps its default
                // handling.
                return false;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This runs for every menu item without checking its id, and repeats the keyboard branch:
        // search in the current tab, then clear the box.
        switch (slidTablayout.getCurrentTab()) {
            case 0:
                HospitalFragment.fragment.getHospital(etSearch.getText().toString());
                etSearch.setText("");
                break;
            case 1:
                DoctorListFragment.fragment.getDoctorList(etSearch.getText().toString());
                etSearch.setText("");
                break;
            case 2:
                PharmacyFragment.fragment.getPharmacy(etSearch.getText().toString());
                etSearch.setText("");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initPresenter() {

    }
}
