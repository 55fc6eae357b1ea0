/*
 * Hosts a WebView, built in code, inside the layout's FrameLayout. It loads either a rewritten
 * server URL or inline HTML, depending on whether the page text starts with "http". Subclasses can
 * override getPage to supply other content. Back presses move through the page history before the
 * screen closes.
 */
package com.example.dravevel.healthpassport.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.net.ServerAddress;
import com.example.dravevel.healthpassport.utils.Utils;

/**
 * 网页：显示调用方在 "url" 传来的页面，标题为 "title"（可以没有）。网址的协议、主机和端口换成服务器地址设置
 * （{@link ServerAddress}），路径和参数不变；不是网址的内容当作 HTML 显示。返回键先在网页里后退。
 */
public class WebViewActivity extends ToolbarsBaseActivity {

    protected WebView webView;

    @Override
    protected int getLayoutId() {
        // 标题栏下一个空的 FrameLayout，网页填满它
        return R.layout.activity_smart_monitors;
    }

    @Override
    protected String getSubTitle() {
        return getIntent().getStringExtra("title");
    }

    /** 要显示的网址或 HTML */
    protected String getPage() {
        return getIntent().getStringExtra("url");
    }

    @Override
    protected void initView() {
        // The view is created here, so initView must run before initData uses webView.
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 页面里的链接仍在这里打开
        webView.setWebViewClient(new WebViewClient());
        ((FrameLayout) findViewById(R.id.framelayout)).addView(webView);
    }

    @Override
    protected void initData() {
        String page = getPage();
        // Any text starting with "http", including "https", is treated as an address. A null page
        // falls through to the HTML branch.
        if (page != null && page.startsWith("http")) {
            webView.loadUrl(ServerAddress.onServer(page));
        } else {
            webView.loadDataWithBaseURL(null, Utils.getNewContent(page), "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
