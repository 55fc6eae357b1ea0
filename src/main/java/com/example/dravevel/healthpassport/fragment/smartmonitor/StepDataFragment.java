/*
 * Shows step data as a web page. initView loads the URL built from Config.stepData() through
 * ServerAddress.onServer into the WebView with JavaScript enabled. When the fragment is the
 * visible page, it also shows a loading dialog that closes once progress reaches 100.
 */
package com.example.dravevel.healthpassport.fragment.smartmonitor;

import android.app.Activity;
import android.content.Context;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.common.Config;
import com.example.dravevel.healthpassport.net.ServerAddress;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.widget.LoadingDialog;

/**
 * 步数数据
 */
public class StepDataFragment extends BaseFragment {

    @BindView(R.id.webview)
    WebView webview;
    /**
     * Saved in onAttach for the loading dialog. initView casts it to Activity, so the host context
     * must be an Activity.
     */
    private Context ctx;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_step_data;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // The dialog is shown only for the visible page, so a page loading in the background gets
        // no dialog.
        if (getUserVisibleHint()) {
            if (ctx != null)
                LoadingDialog.showDialogForLoading((Activity) ctx);
        }
        webview.loadUrl(ServerAddress.onServer(Config.stepData()));
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress reaches 100 when the page finishes loading, which is the only point
                // where the dialog closes.
                if (newProgress == 100) {
                    LoadingDialog.cancelDialogForLoading();
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Confirms each page alert at once, without showing a dialog.
                result.confirm();
                return true;
            }
        });
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webview.setWebViewClient(new WebViewClient());
    }
}
