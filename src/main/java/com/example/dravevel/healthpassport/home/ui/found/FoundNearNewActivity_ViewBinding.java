/*
 * Binds the found-near screen's views into the activity. The parent binding runs first. Five
 * tappable text views are then looked up, stored on the activity, and also kept here so unbind can
 * later detach their listeners, after which the list and animator fields are filled. All five taps
 * go to one activity method that receives the tapped view. unbind reverses this in a fixed order
 * and may run only once per binding.
 */
package com.example.dravevel.healthpassport.home.ui.found;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class FoundNearNewActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private FoundNearNewActivity target;

    /**
     * Kept apart from the activity's fields so unbind can still remove the listener after those
     * fields have been nulled.
     */
    private View viewItemTvScenic;
    private View viewItemTvHotel;
    private View viewItemTvFood;
    private View viewItemTvShopping;
    private View viewItemTvFun;

    @UiThread
    public FoundNearNewActivity_ViewBinding(FoundNearNewActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FoundNearNewActivity_ViewBinding(final FoundNearNewActivity target, View source) {
        // The parent binds its own views before this class looks up the list items.
        super(target, source);

        this.target = target;

        View view;
        // Throws if the id is absent from the layout, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.item_tv_scenic, "field 'itemTvScenic' and method 'onViewClicked'");
        // castView fails if the view found for this id is not a TextView.
        target.itemTvScenic = Utils.castView(view, R.id.item_tv_scenic, "field 'itemTvScenic'", TextView.class);
        viewItemTvScenic = view;
        // Each listener passes the tapped view through, so onViewClicked can branch on which item
        // was tapped. The debouncing base class drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.item_tv_hotel, "field 'itemTvHotel' and method 'onViewClicked'");
        target.itemTvHotel = Utils.castView(view, R.id.item_tv_hotel, "field 'itemTvHotel'", TextView.class);
        viewItemTvHotel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.item_tv_food, "field 'itemTvFood' and method 'onViewClicked'");
        target.itemTvFood = Utils.castView(view, R.id.item_tv_food, "field 'itemTvFood'", TextView.class);
        viewItemTvFood = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.item_tv_shopping, "field 'itemTvShopping' and method 'onViewClicked'");
        target.itemTvShopping = Utils.castView(view, R.id.item_tv_shopping, "field 'itemTvShopping'", TextView.class);
        viewItemTvShopping = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.item_tv_fun, "field 'itemTvFun' and method 'onViewClicked'");
        target.itemTvFun = Utils.castView(view, R.id.item_tv_fun, "field 'itemTvFun'", TextView.class);
        viewItemTvFun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // These lookups get no click handler, so no separate view reference is kept for them.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mVa = Utils.findRequiredViewAsType(source, R.id.viewanimator, "field 'mVa'", ViewAnimator.class);
    }

    @Override
    public void unbind() {
        FoundNearNewActivity target = this.target;
        // A second unbind throws instead of silently repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.itemTvScenic = null;
        target.itemTvHotel = null;
        target.itemTvFood = null;
        target.itemTvShopping = null;
        target.itemTvFun = null;
        target.mRv = null;
        target.mVa = null;

        // Listeners are removed through the saved references, because the activity's fields were
        // already cleared above.
        viewItemTvScenic.setOnClickListener(null);
        viewItemTvScenic = null;
        viewItemTvHotel.setOnClickListener(null);
        viewItemTvHotel = null;
        viewItemTvFood.setOnClickListener(null);
        viewItemTvFood = null;
        viewItemTvShopping.setOnClickListener(null);
        viewItemTvShopping = null;
        viewItemTvFun.setOnClickListener(null);
        viewItemTvFun = null;

        // Parent bindings are released last, mirroring the constructor, where they were bound
        // first.
        super.unbind();
    }
}
