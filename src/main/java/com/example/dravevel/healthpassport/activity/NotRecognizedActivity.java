/*
 * Screen with a fixed layout and a subtitle saying the item cannot be recognized; initData and
 * initView add no behavior.
 */
package com.example.dravevel.healthpassport.activity;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;

public class NotRecognizedActivity extends ToolbarsBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_not_recognized;
    }

    @Override
    protected String getSubTitle() {
        return "无法识别";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
