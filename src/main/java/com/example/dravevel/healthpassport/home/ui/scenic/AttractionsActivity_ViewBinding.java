/*
 * Connects AttractionsActivity's seven annotated view fields and its three click handlers to views
 * found under a root view, and disconnects them in unbind. For the audio, VR and live buttons a
 * single lookup serves both the field and the click listener. Each listener is a
 * DebouncingOnClickListener that calls one activity method: audioTour, ctvVr or ctvLive. The AR
 * button, image, title and description get a field only. unbind nulls every field, removes the
 * three listeners, and throws if the bindings were already cleared.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;

public class AttractionsActivity_ViewBinding implements Unbinder {
	private AttractionsActivity target;

	/**
	 * The three clickable views are kept here only so unbind can detach their listeners.
	 */
	private View viewAudioTour;

	private View viewVr;

	private View viewLive;

	@UiThread
	public AttractionsActivity_ViewBinding(AttractionsActivity target) {
		// Uses the window's decor view as the search root, so the content view must already be
		// set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AttractionsActivity_ViewBinding(final AttractionsActivity target, View source) {
		this.target = target;

		View view;
		target.ivScenicDetailBg = Utils.findRequiredViewAsType(source, R.id.iv_scenic_detail_bg, "field 'ivScenicDetailBg'", ImageView.class);
		target.tvScenicDeatailTitle = Utils.findRequiredViewAsType(source, R.id.tv_scenic_deatail_title, "field 'tvScenicDeatailTitle'", TextView.class);
		// findRequiredView and then castView give one lookup for both the field and the listener;
		// the text names both, so a missing-id error reports each use.
		view = Utils.findRequiredView(source, R.id.ctv_audio_tour, "field 'ctvAudioTour' and method 'audioTour'");
		target.ctvAudioTour = Utils.castView(view, R.id.ctv_audio_tour, "field 'ctvAudioTour'", CenterDrawableTextView.class);
		viewAudioTour = view;
		// Each listener calls the activity method tied to this view by its @OnClick annotation.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.audioTour();
			}
		});
		view = Utils.findRequiredView(source, R.id.ctv_vr, "field 'ctvVr' and method 'ctvVr'");
		target.ctvVr = Utils.castView(view, R.id.ctv_vr, "field 'ctvVr'", CenterDrawableTextView.class);
		viewVr = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.ctvVr();
			}
		});
		view = Utils.findRequiredView(source, R.id.ctv_live, "field 'ctvLive' and method 'ctvLive'");
		target.ctvLive = Utils.castView(view, R.id.ctv_live, "field 'ctvLive'", CenterDrawableTextView.class);
		viewLive = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.ctvLive();
			}
		});
		// The AR view is bound as a field only; no click listener is attached to it.
		target.ctvAr = Utils.findRequiredViewAsType(source, R.id.ctv_ar, "field 'ctvAr'", CenterDrawableTextView.class);
		target.tvScenicIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_scenic_introduce, "field 'tvScenicIntroduce'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AttractionsActivity target = this.target;
		// Nulling target before the fields makes unbind usable once; a repeat call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivScenicDetailBg = null;
		target.tvScenicDeatailTitle = null;
		target.ctvAudioTour = null;
		target.ctvVr = null;
		target.ctvLive = null;
		target.ctvAr = null;
		target.tvScenicIntroduce = null;

		// Only the three views that received listeners are cleared here; the rest were just field
		// assignments.
		viewAudioTour.setOnClickListener(null);
		viewAudioTour = null;
		viewVr.setOnClickListener(null);
		viewVr = null;
		viewLive.setOnClickListener(null);
		viewLive = null;
	}
}
