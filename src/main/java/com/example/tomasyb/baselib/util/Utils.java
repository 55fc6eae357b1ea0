/*
 * App-wide helpers that all go through BaseApplication. getApp returns the instance
 * BaseApplication.getInstance gives, disMissKeyBorad hides the keyboard of the activity that
 * instance records, and pageDeal resets a paged list's data, empty view and load-more state when a
 * page arrives.
 */
package com.example.tomasyb.baselib.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.ViewAnimator;

import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.net.entity.BaseResponse;

import java.util.List;

public final class Utils {

    private Utils() {
    }

    public static Application getApp() {
        return BaseApplication.getInstance();
    }

    /** 收起当前界面的软键盘 */
    public static void disMissKeyBorad() {
        // Requires BaseApplication's activity field to be set; the decor view's window token tells
        // the input manager which window's keyboard to hide.
        Activity activity = BaseApplication.getInstance().activity;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 分页列表收到第 page 页后的处理，在把这一页加进 data 之前调用：第 1 页先清空 data；服务端总条数为 0 时
     * va 显示第 1 个子视图（空页），否则第 0 个（列表）；不止一页才打开加载更多；到了最后一页结束加载更多，
     * 否则等待下一页。
     */
    @SuppressWarnings("rawtypes")
    public static void pageDeal(int page, List data, BaseResponse response, BaseQuickAdapter adapter, ViewAnimator va) {
        if (page == 1) {
            data.clear();
        }
        BaseResponse.PageBean pageBean = response.getPage();
        // Example: a total of 0 shows child 1, the empty page; a total of 5 shows child 0, the
        // list.
        va.setDisplayedChild(pageBean.getTotal() == 0 ? 1 : 0);
        adapter.setEnableLoadMore(pageBean.getTotalPage() > 1);
        // Example: page 3 of 3 ends load-more; page 2 of 3 only completes this load, so the next
        // scroll asks for page 3.
        if (pageBean.getCurrPage() >= pageBean.getTotalPage()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
