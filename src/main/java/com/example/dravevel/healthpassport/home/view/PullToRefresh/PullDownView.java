/*
 * Wraps a ListView in the pull-to-refresh library and turns its two-direction refresh callbacks
 * into a smaller listener with onRefresh and onMore. The view registers itself as the refresh
 * listener. The mode decides which pulls are possible: start only by default, and both ends once
 * setShowFooter is called. A pull is ready when the list can no longer scroll in that direction.
 * Both completion methods end the library's refreshing state in the same way.
 */
package com.example.dravevel.healthpassport.home.view.PullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 带下拉刷新的 ListView：列表到顶时下拉刷新；显示底栏（setShowFooter）后，到底上拉加载更多。
 */
public class PullDownView extends PullToRefreshBase<ListView> implements PullToRefreshBase.OnRefreshListener2<ListView> {

    private OnPullDownListener listener;

    public PullDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMode(Mode.PULL_FROM_START);
        setOnRefreshListener(this);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // The list is built without the view's XML attributes, so list settings go through
        // getListView or setDividerHeight.
        return new ListView(context);
    }

    @Override
    protected boolean isReadyForPullStart() {
        return !getRefreshableView().canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return !getRefreshableView().canScrollVertically(1);
    }

    public void setOnPullDownListener(OnPullDownListener listener) {
        this.listener = listener;
    }

    public ListView getListView() {
        return getRefreshableView();
    }

    public void setDividerHeight(int height) {
        getRefreshableView().setDividerHeight(height);
    }

    /** 刷新完成 */
    public void RefreshComplete() {
        onRefreshComplete();
    }

    /** 加载更多完成 */
    public void notifyDidMore() {
        onRefreshComplete();
    }

    /** 还有下一页：允许上拉加载 */
    public void setShowFooter() {
        setMode(Mode.BOTH);
    }

    /** 没有下一页了 */
    public void setHideFooter() {
        setMode(Mode.PULL_FROM_START);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A listener must be set before the first pull, because both callbacks call it directly.
        listener.onRefresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        listener.onMore();
    }

    public interface OnPullDownListener {
        void onRefresh();

        void onMore();
    }
}
