/*
 * Finds the header and map views in a root view and stores them in the activity's fields, then
 * nulls them on unbind. The one-argument constructor searches the window's decor view, so the
 * content view must already be set.
 */
package com.example.dravevel.healthpassport.home.ui.scenery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.dravevel.view.mapview.MyMapView;
import com.example.dravevel.healthpassport.R;

public class SceneryDetailActivity_ViewBinding implements Unbinder {
    private SceneryDetailActivity target;

    @UiThread
    public SceneryDetailActivity_ViewBinding(SceneryDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SceneryDetailActivity_ViewBinding(SceneryDetailActivity target, View source) {
        this.target = target;

        // Both views are required. A missing view or a wrong type makes binding throw with the
        // quoted field name.
        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MyMapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SceneryDetailActivity target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's hold on the views. No listeners were set here,
        // so nothing else needs detaching.
        target.headView = null;
        target.mapView = null;
    }
}
