/*
 * Shows a SleepDataFragment in the framelayout container of a screen titled 睡枕, and loads no data
 * of its own.
 */
package com.example.dravevel.healthpassport.activity.smartdevice;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.fragment.smartmonitor.SleepDataFragment;

public class PillowActivity extends ToolbarsBaseActivity {


    /**
     * PillowActivity_ViewBinding fills this field and fails at bind time if the layout lacks the
     * id; the fragment transaction uses the id, not this field.
     */
    @BindView(R.id.framelayout)
    FrameLayout framelayout;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // replace() rather than add() leaves only the new SleepDataFragment in the container each
        // time initView runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout,new SleepDataFragment()).commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_monitors;
    }

    @Override
    protected String getSubTitle() {
        return "睡枕";
    }
}
