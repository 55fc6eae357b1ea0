/*
 * Attaches the WebView with id robot_web to RobotXqActivity's robotWeb field after the toolbar
 * base binding has run. unbind clears that field and then delegates to the base class.
 */
package com.example.dravevel.healthpassport.home.ui.robot;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class RobotXqActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
    private RobotXqActivity target;

    @UiThread
    public RobotXqActivity_ViewBinding(RobotXqActivity target) {
        // With no explicit root, the activity's decor view is searched, so the layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RobotXqActivity_ViewBinding(RobotXqActivity target, View source) {
        super(target, source);

        this.target = target;

        target.robotWeb = Utils.findRequiredViewAsType(source, R.id.robot_web, "field 'robotWeb'", WebView.class);
    }

    @Override
    public void unbind() {
        RobotXqActivity target = this.target;
        // Nulling target on the first call makes any second unbind throw instead of repeating the
        // clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.robotWeb = null;

        super.unbind();
    }
}
