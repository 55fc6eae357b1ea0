/*
 * Looks up the header, the pull-to-refresh wrapper and the no-data frame in the activity's view
 * tree and assigns them to SceneryListActivity's fields; unbind nulls the same fields.
 */
package com.example.dravevel.healthpassport.home.ui.scenery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.view.PullToRefreshXRecyclerView;

/**
 * Binds three required views. The pull-to-refresh wrapper is bound from R.id.recyclerView, and
 * the inner list is taken from it in initView.
 */
public class SceneryListActivity_ViewBinding implements Unbinder {
    private SceneryListActivity target;

    @UiThread
    public SceneryListActivity_ViewBinding(SceneryListActivity target) {
        // With no explicit root, the lookup starts at the window's decor view, so the activity's
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SceneryListActivity_ViewBinding(SceneryListActivity target, View source) {
        this.target = target;

        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
        // Each lookup throws if its id is missing or the view has a different type, and the error
        // message includes the quoted field description.
        target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
        target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SceneryListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headView = null;
        target.pullToRefreshXRecyclerView = null;
        target.frameNoData = null;
    }
}
