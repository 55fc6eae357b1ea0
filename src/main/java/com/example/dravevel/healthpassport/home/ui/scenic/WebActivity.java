/*
 * Changes only where the parent web screen gets its title and page, reading both straight from the
 * intent, where a missing extra gives null.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import com.example.dravevel.healthpassport.activity.WebViewActivity;

/**
 * 旅游部分的网页（全景、生态农庄、天气、购票协议）：同 {@link WebViewActivity}，调用方在 "CONTENT" 传网址或
 * HTML，在 "tag" 传标题。
 */
public class WebActivity extends WebViewActivity {

    @Override
    protected String getSubTitle() {
        return getIntent().getStringExtra("tag");
    }

    @Override
    protected String getPage() {
        return getIntent().getStringExtra("CONTENT");
    }
}
