package com.example.tomasyb.baselib.net.common;

import android.app.Activity;

import com.example.tomasyb.baselib.widget.LoadingDialog;

import io.reactivex.ObservableTransformer;

/**
 * 给 Rx 请求加加载框。
 */
public final class ProgressUtils {

    private ProgressUtils() {
    }

    /** 订阅时在 activity 上显示加载框（cancelable：能否按返回键取消），请求结束时关闭 */
    public static <T> ObservableTransformer<T, T> applyProgressBar(final Activity activity, final boolean cancelable) {
        // 订阅和结束可能在后台线程，对话框要在主线程开关
        return upstream -> upstream
                .doOnSubscribe(d -> activity.runOnUiThread(() -> LoadingDialog.showDialogForLoading(activity, "加载中...", cancelable)))
                .doFinally(() -> activity.runOnUiThread(ProgressUtils::dismissProgress));
    }

    public static void dismissProgress() {
        LoadingDialog.cancelDialogForLoading();
    }
}
