/*
 * Hosts a doctor list with a search box under a custom toolbar. initView installs the toolbar with
 * a back action and adds a DoctorListFragment. Both the keyboard search action and any menu item
 * run a search through the static DoctorListFragment.fragment and then clear the box. Depending on
 * the stored login count and isreal flag, it may also call Utils.invokeReal2.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.fragment.search.DoctorListFragment;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.SPUtils;

/**
 * 在线问诊界面
 */
public class ConsultationOnlineActivity extends BaseActivity {

    @BindView(R.id.toolbar_home)
    Toolbar toolbarHome;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.et_search)
    EditText etSearch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consulation_online;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setSupportActionBar(toolbarHome);
        // Wrapped because getSupportActionBar can return null; a failure is only printed and setup
        // continues.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        toolbarHome.setNavigationIcon(R.drawable.ic_arrow_white_24dp);

        toolbarHome.setNavigationOnClickListener(
                new View.OnClickListener() { //后退监听
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }
        );

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        DoctorListFragment fragment = DoctorListFragment.newInstance();
        // commit schedules the transaction rather than running it immediately.
        transaction.add(R.id.framelayout, fragment).show(fragment).commit();


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                switch (id) {
                    case EditorInfo.IME_ACTION_SEARCH: {
                        DoctorListFragment.fragment.getDoctorList(etSearch.getText().toString());
                        etSearch.setText("");
                        break;
                    }
                }
                // Returning true for every action consumes them all, including actions other than
                // search.
                return true;
            }
        });

        // Runs only while fewer than four logins are stored (a missing count reads as 0) and
        // isreal is neither 1 nor 0. For example, loginTimes 2 with isreal 2 calls it, but
        // loginTimes 4 does not.
        if (SPUtils.getInstance().getInt("loginTimes", 0) < 4 && (SPUtils.getInstance().getInt("isreal") != 1 && SPUtils.getInstance().getInt("isreal") != 0)) {
            Utils.invokeReal2(this);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu selection runs a search, whichever item was chosen.
        DoctorListFragment.fragment.getDoctorList(etSearch.getText().toString());
        etSearch.setText("");
        return super.onOptionsItemSelected(item);
    }
}
