/*
 * Connects StrategyDetailsActivity to its layout. The constructor looks up each annotated view by
 * id under a root view, assigns it to the activity's field, and attaches listeners that forward
 * clicks on four views to the activity's onClick. It keeps references to those four clickable
 * views so unbind can detach their listeners and null every field it set. unbind works once; a
 * second call throws.
 */
package com.example.dravevel.healthpassport.home.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.view.CircleImageView;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;
import com.example.tomasyb.baselib.widget.MyListView;

public class StrategyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, which uses it to tell whether bindings are
     * still active.
     */
    private StrategyDetailsActivity target;

    private View strategyCommentView;
    private View strategyGiveView;
    private View strategyCollectView;
    private View strategyOptionView;

    /**
     * Uses the window's decor view as the root, so lookups cover the whole activity layout; the
     * content view must already be set when this runs.
     */
    @UiThread
    public StrategyDetailsActivity_ViewBinding(StrategyDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StrategyDetailsActivity_ViewBinding(final StrategyDetailsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so its listener can be attached after the field has been
        // cast.
        View view;
        // Each required lookup throws, naming the quoted field, when the id is missing or the view
        // has a different type. A layout change therefore fails here rather than later on a null
        // field.
        target.headView = Utils.findRequiredViewAsType(source, R.id.strategy_details_view, "field 'headView'", HeadView.class);
        target.strategyImg = Utils.findRequiredViewAsType(source, R.id.strategy_details_img, "field 'strategyImg'", ImageView.class);
        target.strategyTitle = Utils.findRequiredViewAsType(source, R.id.strategy_details_title, "field 'strategyTitle'", TextView.class);
        target.strategyTime = Utils.findRequiredViewAsType(source, R.id.strategy_details_time, "field 'strategyTime'", TextView.class);
        target.strategyGiveNum = Utils.findRequiredViewAsType(source, R.id.strategy_details_give, "field 'strategyGiveNum'", TextView.class);
        target.strategyCollectNum = Utils.findRequiredViewAsType(source, R.id.strategy_details_collect, "field 'strategyCollectNum'", TextView.class);
        target.strategyCommentNum = Utils.findRequiredViewAsType(source, R.id.strategy_details_comment, "field 'strategyCommentNum'", TextView.class);
        target.strategyIcon = Utils.findRequiredViewAsType(source, R.id.strategy_details_icon, "field 'strategyIcon'", CircleImageView.class);
        target.strategyUserName = Utils.findRequiredViewAsType(source, R.id.strategy_details_username, "field 'strategyUserName'", TextView.class);
        target.strategyAddress = Utils.findRequiredViewAsType(source, R.id.strategy_details_address, "field 'strategyAddress'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.strategy_details_content, "field 'listView'", MyListView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.strategy_details_scroll, "field 'scrollView'", ScrollView.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.strategy_details_navigation, "field 'navigationView'", NavigationView.class);
        // The comment, like and collect buttons each get a field and a listener, and all of them
        // route to the same onClick, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.strategy_details_comment_tv, "field 'strategyComment' and method 'onClick'");
        target.strategyComment = Utils.castView(view, R.id.strategy_details_comment_tv, "field 'strategyComment'", CenterDrawableTextView.class);
        strategyCommentView = view;
        // DebouncingOnClickListener ignores further clicks on debounced views until the current
        // click has been handled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.strategy_details_give_tv, "field 'strategyGive' and method 'onClick'");
        target.strategyGive = Utils.castView(view, R.id.strategy_details_give_tv, "field 'strategyGive'", CenterDrawableTextView.class);
        strategyGiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.strategy_details_collect_tv, "field 'strategyCollect' and method 'onClick'");
        target.strategyCollect = Utils.castView(view, R.id.strategy_details_collect_tv, "field 'strategyCollect'", CenterDrawableTextView.class);
        strategyCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.strategy_details_drawer, "field 'drawerLayout'", DrawerLayout.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        // The option button has no field in the activity; it is kept here only so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.strategy_details_option, "method 'onClick'");
        strategyOptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target doubles as the bound flag: it is cleared before the fields are, so a second call
        // fails on the null check.
        StrategyDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor so the activity no longer holds these views
        // after unbinding.
        target.headView = null;
        target.strategyImg = null;
        target.strategyTitle = null;
        target.strategyTime = null;
        target.strategyGiveNum = null;
        target.strategyCollectNum = null;
        target.strategyCommentNum = null;
        target.strategyIcon = null;
        target.strategyUserName = null;
        target.strategyAddress = null;
        target.listView = null;
        target.scrollView = null;
        target.navigationView = null;
        target.strategyComment = null;
        target.strategyGive = null;
        target.strategyCollect = null;
        target.drawerLayout = null;
        target.webview = null;

        // The listeners refer to the target activity, so they are removed from the views as well.
        strategyCommentView.setOnClickListener(null);
        strategyCommentView = null;
        strategyGiveView.setOnClickListener(null);
        strategyGiveView = null;
        strategyCollectView.setOnClickListener(null);
        strategyCollectView = null;
        strategyOptionView.setOnClickListener(null);
        strategyOptionView = null;
    }
}
