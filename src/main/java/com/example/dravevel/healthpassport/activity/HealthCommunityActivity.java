/*
 * Hosts TabFoundFragment in the framelayout container under the subtitle 康养圈. The activity loads
 * no data of its own.
 */
package com.example.dravevel.healthpassport.activity;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.home.ui.found.TabFoundFragment;

public class HealthCommunityActivity extends ToolbarsBaseActivity {
    @BindView(R.id.framelayout)
    FrameLayout framelayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_community;
    }

    @Override
    protected void initView() {
        TabFoundFragment fragment = new TabFoundFragment();
        // replace removes any fragment already in the container before adding this one, so the
        // container holds a single fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, fragment).commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String getSubTitle() {
        return "康养圈";
    }
}
