/*
 * Screen with the step-count title that shows its content by putting a step data fragment into a
 * frame container.
 */
package com.example.dravevel.healthpassport.activity.smartdevice;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.fragment.smartmonitor.StepDataFragment;

public class StepActivity extends ToolbarsBaseActivity {


    @BindView(R.id.framelayout)
    FrameLayout framelayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_monitors;
    }

    @Override
    protected String getSubTitle() {
        return "计步";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // replace swaps out whatever fragment the container holds, so it ends up holding only this
        // one.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, new StepDataFragment()).commit();
    }
}
