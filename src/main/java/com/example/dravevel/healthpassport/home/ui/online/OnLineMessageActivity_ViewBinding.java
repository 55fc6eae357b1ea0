/*
 * Binds the online message activity's views with ButterKnife: it looks up each required view under
 * a root, casts it, and stores it in the activity's fields. Three of those views, the sex field,
 * the save button and the list icon, also get click listeners that all call the activity's single
 * onViewClicked. unbind reverses this by nulling every bound field and detaching the three
 * listeners. It must run at most once, after the activity no longer touches these views.
 */
package com.example.dravevel.healthpassport.home.ui.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.view.MyGridView;

public class OnLineMessageActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
     * detected.
     */
    private OnLineMessageActivity target;

    /**
     * The three clickable views are kept here only so unbind can remove their listeners later.
     */
    private View view2131296541;
    private View view2131297507;
    private View view2131296950;

    @UiThread
    public OnLineMessageActivity_ViewBinding(OnLineMessageActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnLineMessageActivity_ViewBinding(final OnLineMessageActivity target, View source) {
        this.target = target;

        View view;
        target.etOnlineMessageName = Utils.findRequiredViewAsType(source, R.id.et_online_message_name, "field 'etOnlineMessageName'", EditText.class);
        // One lookup serves both the field and the click listener; the description names both so a
        // missing id reports each use.
        view = Utils.findRequiredView(source, R.id.et_online_message_sex, "field 'etOnlineMessageSex' and method 'onViewClicked'");
        target.etOnlineMessageSex = Utils.castView(view, R.id.et_online_message_sex, "field 'etOnlineMessageSex'", TextView.class);
        // The uncast view is kept for unbind, independent of the typed field that unbind nulls.
        view2131296541 = view;
        // The debouncing listener collapses rapid repeated taps into one doClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners share this handler, so onViewClicked must tell the sex
                // field, save button and list icon apart by v's id.
                target.onViewClicked(v);
            }
        });
        target.etOnlineMessagePhone = Utils.findRequiredViewAsType(source, R.id.et_online_message_phone, "field 'etOnlineMessagePhone'", EditText.class);
        target.etOnlineMessageAddress = Utils.findRequiredViewAsType(source, R.id.et_online_message_address, "field 'etOnlineMessageAddress'", EditText.class);
        target.etOnlineMessageCode = Utils.findRequiredViewAsType(source, R.id.et_online_message_code, "field 'etOnlineMessageCode'", EditText.class);
        target.etOnlineMessageEmail = Utils.findRequiredViewAsType(source, R.id.et_online_message_email, "field 'etOnlineMessageEmail'", EditText.class);
        target.etOnlineMessageTitle = Utils.findRequiredViewAsType(source, R.id.et_online_message_title, "field 'etOnlineMessageTitle'", EditText.class);
        target.etOnlineMessageContent = Utils.findRequiredViewAsType(source, R.id.et_online_message_content, "field 'etOnlineMessageContent'", EditText.class);
        target.onLineMessageNum = Utils.findRequiredViewAsType(source, R.id.on_line_message_num, "field 'onLineMessageNum'", TextView.class);
        // The grid is bound as the project's MyGridView type, and the cast fails if the layout
        // holds a different view class.
        target.gridViewOnLinePicture = Utils.findRequiredViewAsType(source, R.id.gridView_on_line_picture, "field 'gridViewOnLinePicture'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.on_line_message_save, "field 'onLineMessageSave' and method 'onViewClicked'");
        target.onLineMessageSave = Utils.castView(view, R.id.on_line_message_save, "field 'onLineMessageSave'", TextView.class);
        view2131297507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.activityOnLineMessage = Utils.findRequiredViewAsType(source, R.id.activity_on_line_message, "field 'activityOnLineMessage'", LinearLayout.class);
        target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_on_line_message_list, "field 'ivOnLineMessageList' and method 'onViewClicked'");
        target.ivOnLineMessageList = Utils.castView(view, R.id.iv_on_line_message_list, "field 'ivOnLineMessageList'", ImageView.class);
        view2131296950 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.headMessage = Utils.findRequiredViewAsType(source, R.id.head_message, "field 'headMessage'", HeadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnLineMessageActivity target = this.target;
        // A second unbind, or one after a failed bind, throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding no longer points at the
        // activity even if a later step throws.
        this.target = null;

        target.etOnlineMessageName = null;
        target.etOnlineMessageSex = null;
        target.etOnlineMessagePhone = null;
        target.etOnlineMessageAddress = null;
        target.etOnlineMessageCode = null;
        target.etOnlineMessageEmail = null;
        target.etOnlineMessageTitle = null;
        target.etOnlineMessageContent = null;
        target.onLineMessageNum = null;
        target.gridViewOnLinePicture = null;
        target.onLineMessageSave = null;
        target.activityOnLineMessage = null;
        target.tvTitleNum = null;
        target.ivOnLineMessageList = null;
        target.headMessage = null;

        // Each anonymous listener captured the final target, so removing it stops the view from
        // keeping the activity reachable.
        view2131296541.setOnClickListener(null);
        view2131296541 = null;
        view2131297507.setOnClickListener(null);
        view2131297507 = null;
        view2131296950.setOnClickListener(null);
        view2131296950 = null;
    }
}
