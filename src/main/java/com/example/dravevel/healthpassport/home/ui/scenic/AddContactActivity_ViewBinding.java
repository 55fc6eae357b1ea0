/*
 * Connects AddContactActivity's annotated fields and its onClick handler to views found under a
 * root view, and disconnects them in unbind. The constructor finds each required view by id and
 * assigns it straight to the activity's package-private fields. Both the pick button and the save
 * button call the same onClick through a DebouncingOnClickListener. The two clickable views are
 * kept so unbind can remove their listeners.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;

public class AddContactActivity_ViewBinding implements Unbinder {
	private AddContactActivity target;

	/**
	 * Held only so unbind can remove the listener and drop the reference.
	 */
	private View viewAddContact;

	private View viewAddContactSave;

	@UiThread
	public AddContactActivity_ViewBinding(AddContactActivity target) {
		// Searches the window's decor view, so the content view has to be set before this
		// constructor runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AddContactActivity_ViewBinding(final AddContactActivity target, View source) {
		this.target = target;

		View view;
		// Throws if the id is missing or the view has another type; the quoted text names the
		// field in that error.
		target.headView = Utils.findRequiredViewAsType(source, R.id.head_add_contact, "field 'headView'", HeadView.class);
		target.etName = Utils.findRequiredViewAsType(source, R.id.et_add_contact_name, "field 'etName'", EditText.class);
		target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_add_contact_phone, "field 'etPhone'", EditText.class);
		target.etCard = Utils.findRequiredViewAsType(source, R.id.et_add_contact_idcard, "field 'etCard'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_add_contact, "method 'onClick'");
		viewAddContact = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_add_contact_save, "method 'onClick'");
		viewAddContactSave = view;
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
		AddContactActivity target = this.target;
		// Clearing target first makes unbind usable once; a second call throws instead of nulling
		// fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.headView = null;
		target.etName = null;
		target.etPhone = null;
		target.etCard = null;

		// Removing the listeners stops later taps from reaching an activity whose fields are now
		// null.
		viewAddContact.setOnClickListener(null);
		viewAddContact = null;
		viewAddContactSave.setOnClickListener(null);
		viewAddContactSave = null;
	}
}
