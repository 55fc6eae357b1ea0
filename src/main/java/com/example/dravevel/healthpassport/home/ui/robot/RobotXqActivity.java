/*
 * Shows one robot answer as a web page with a fixed title; initView does nothing, and initData
 * hands the intent's HTML to the bound WebView.
 */
package com.example.dravevel.healthpassport.home.ui.robot;

import android.webkit.WebView;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;

/**
 * 机器人回答的详情：把聊天列表传来的 "content"（HTML）显示在网页里。
 */
public class RobotXqActivity extends ToolbarsBaseActivity {

    @BindView(R.id.robot_web)
    WebView robotWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_robot_xq;
    }

    @Override
    protected String getSubTitle() {
        return "详情";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // A null base URL loads the string as inline page data rather than fetching it as an
        // address.
        robotWeb.loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "utf-8", null);
    }
}
