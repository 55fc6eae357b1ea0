/*
 * Connects ChooseContactActivity's annotated fields and its onClick handler to views found under a
 * root view, and disconnects them in unbind. The no-data image is both a field and a click target,
 * found by one lookup. The add button gets only a listener, and the header and pull-down list get
 * only fields. Both listeners route through DebouncingOnClickListener to the same onClick, which
 * tells them apart by view id. listView is not bound here; the activity takes it from
 * pullDownView.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;

public class ChooseContactActivity_ViewBinding implements Unbinder {
	private ChooseContactActivity target;

	private View viewNoData;

	private View viewContactAdd;

	@UiThread
	public ChooseContactActivity_ViewBinding(ChooseContactActivity target) {
		// Searches the window's decor view, so the content view must be set before this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ChooseContactActivity_ViewBinding(final ChooseContactActivity target, View source) {
		this.target = target;

		View view;
		target.headView = Utils.findRequiredViewAsType(source, R.id.head_choose_contact, "field 'headView'", HeadView.class);
		// One lookup serves both the ivNoData field and its click listener, and the text names
		// both for a missing-id error.
		view = Utils.findRequiredView(source, R.id.iv_choose_contact_no_data, "field 'ivNoData' and method 'onClick'");
		target.ivNoData = Utils.castView(view, R.id.iv_choose_contact_no_data, "field 'ivNoData'", ImageView.class);
		viewNoData = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.pullDownView = Utils.findRequiredViewAsType(source, R.id.pull_list_choose_contact, "field 'pullDownView'", PullDownView.class);
		// The add button has no field, so its view is kept only in viewContactAdd for unbind.
		view = Utils.findRequiredView(source, R.id.tv_choose_contact_add, "method 'onClick'");
		viewContactAdd = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ChooseContactActivity target = this.target;
		// Nulling target first allows one unbind; a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.headView = null;
		target.ivNoData = null;
		target.pullDownView = null;

		// Detaching both listeners keeps taps from reaching the activity after its fields are
		// cleared.
		viewNoData.setOnClickListener(null);
		viewNoData = null;
		viewContactAdd.setOnClickListener(null);
		viewContactAdd = null;
	}
}
