/*
 * Wires AboutMoreActivity's layout in the constructor: required views are found in source, the
 * banner and the Chinese medicine tile are written into the target's fields, and each of
 * twenty-two tiles gets a debouncing click listener and is kept in its own field. The superclass
 * binding runs first when binding and last in unbind, and unbind may run only once, since it
 * clears the target reference it checks.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;
import com.youth.banner.Banner;

/**
 * Binds AboutMoreActivity's banner and entry tiles: each tile calls click(), the travel tile
 * (ll_pension_travel) calls intentHealthPlus(). unbind() reverses every assignment made here.
 */
public class AboutMoreActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  /**
   * Non-null only while bound; unbind clears it and uses null to detect a second call.
   */
  private AboutMoreActivity target;

  /**
   * Tile views are held here so unbind can remove their listeners without going back through the
   * target.
   */
  private View viewLlHealthKnowledge;
  private View viewLlHealthLectureHall;
  private View viewLlHealthAhout;
  private View viewLlPersonald;
  private View viewLlPhysicalef;
  private View viewLlInquiryRecord;
  private View viewLlHistoricalMessage;
  private View viewElectronicMedicalRecord;
  private View viewLlAppointmentDoctor;
  private View viewLlRemoteInquiry;
  private View viewLlPeripheralMedicalCare;
  private View viewLlMessageInquiry;
  private View viewLlOnlineInquiry;
  private View viewLlKangyangMall;
  private View viewConvenienceServices;
  private View viewLlNationalFitness;
  private View viewCulturalHeritage;
  private View viewLlKangyangForum;
  private View viewLlKangyangActivity;
  private View viewLlKangyangAcqierement;
  private View viewLlChineseMedicine;

  /**
   * The travel tile, the one routed to intentHealthPlus instead of click.
   */
  private View viewLlPensionTravel;

  @UiThread
  public AboutMoreActivity_ViewBinding(AboutMoreActivity target) {
    // Searches the window's decor view, so ids are found anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutMoreActivity_ViewBinding(final AboutMoreActivity target, View source) {
    // The superclass binds its own views into target before the tiles below are bound.
    super(target, source);

    this.target = target;

    // view is reused for every tile; each value is copied to its own field before the next lookup
    // overwrites it.
    View view;
    // Fails with an exception if top_banner is missing or is not a Banner; the quoted text names
    // the field in that exception's message.
    target.topBanner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'topBanner'", Banner.class);
    // Every tile is required: a missing id stops binding with an exception naming the click
    // method.
    view = Utils.findRequiredView(source, R.id.ll_health_knowledge, "method 'click'");
    viewLlHealthKnowledge = view;
    // After one tap, DebouncingOnClickListener ignores taps on any debounced view until its reset,
    // posted to the main thread, runs; a quick double tap thus calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // click receives the tapped tile, the only value that tells the tiles apart here.
        target.click(p0);
      }
    });
    // The lecture hall tile repeats the same three steps: required lookup, store for unbind, and a
    // debounced call to click.
    view = Utils.findRequiredView(source, R.id.ll_health_lecture_hall, "method 'click'");
    viewLlHealthLectureHall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health_ahout, "method 'click'");
    viewLlHealthAhout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personald, "method 'click'");
    viewLlPersonald = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_physicalef, "method 'click'");
    viewLlPhysicalef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inquiry_record, "method 'click'");
    viewLlInquiryRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_historical_message, "method 'click'");
    viewLlHistoricalMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Ids without the ll_ prefix are bound the same way; the field name follows the id.
    view = Utils.findRequiredView(source, R.id.electronic_medical_record, "method 'click'");
    viewElectronicMedicalRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_appointment_doctor, "method 'click'");
    viewLlAppointmentDoctor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remote_inquiry, "method 'click'");
    viewLlRemoteInquiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_peripheral_medical_care, "method 'click'");
    viewLlPeripheralMedicalCare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_inquiry, "method 'click'");
    viewLlMessageInquiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_online_inquiry, "method 'click'");
    viewLlOnlineInquiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kangyang_mall, "method 'click'");
    viewLlKangyangMall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.convenience_services, "method 'click'");
    viewConvenienceServices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_national_fitness, "method 'click'");
    viewLlNationalFitness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cultural_heritage, "method 'click'");
    viewCulturalHeritage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Each remaining tile, down to the Chinese medicine one, binds the same way as the first.
    view = Utils.findRequiredView(source, R.id.ll_kangyang_forum, "method 'click'");
    viewLlKangyangForum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kangyang_activity, "method 'click'");
    viewLlKangyangActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kangyang_acqierement, "method 'click'");
    viewLlKangyangAcqierement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This tile is both a target field and a click source, so one lookup serves both and the
    // description names both.
    view = Utils.findRequiredView(source, R.id.ll_chinese_medicine, "field 'llChineseMedicine' and method 'click'");
    // Fails with an exception if the view is not a LinearLayout; the cast view is the same object
    // stored below for unbind.
    target.llChineseMedicine = Utils.castView(view, R.id.ll_chinese_medicine, "field 'llChineseMedicine'", LinearLayout.class);
    viewLlChineseMedicine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The travel tile uses the same lookup, but its handler discards the tapped view and calls
    // intentHealthPlus with no argument.
    view = Utils.findRequiredView(source, R.id.ll_pension_travel, "method 'intentHealthPlus'");
    viewLlPensionTravel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentHealthPlus();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once, before the teardown below.
    AboutMoreActivity target = this.target;
    // A second unbind throws IllegalStateException, so callers unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two fields written into target are cleared here; the tile fields follow.
    target.topBanner = null;
    target.llChineseMedicine = null;

    // Each listener is removed before its reference is dropped, so no tile can call into the
    // target after unbind.
    viewLlHealthKnowledge.setOnClickListener(null);
    viewLlHealthKnowledge = null;
    viewLlHealthLectureHall.setOnClickListener(null);
    viewLlHealthLectureHall = null;
    viewLlHealthAhout.setOnClickListener(null);
    viewLlHealthAhout = null;
    viewLlPersonald.setOnClickListener(null);
    viewLlPersonald = null;
    viewLlPhysicalef.setOnClickListener(null);
    viewLlPhysicalef = null;
    viewLlInquiryRecord.setOnClickListener(null);
    viewLlInquiryRecord = null;
    viewLlHistoricalMessage.setOnClickListener(null);
    viewLlHistoricalMessage = null;
    viewElectronicMedicalRecord.setOnClickListener(null);
    viewElectronicMedicalRecord = null;
    viewLlAppointmentDoctor.setOnClickListener(null);
    viewLlAppointmentDoctor = null;
    viewLlRemoteInquiry.setOnClickListener(null);
    viewLlRemoteInquiry = null;
    viewLlPeripheralMedicalCare.setOnClickListener(null);
    viewLlPeripheralMedicalCare = null;
    viewLlMessageInquiry.setOnClickListener(null);
    viewLlMessageInquiry = null;
    viewLlOnlineInquiry.setOnClickListener(null);
    viewLlOnlineInquiry = null;
    viewLlKangyangMall.setOnClickListener(null);
    viewLlKangyangMall = null;
    viewConvenienceServices.setOnClickListener(null);
    viewConvenienceServices = null;
    viewLlNationalFitness.setOnClickListener(null);
    viewLlNationalFitness = null;
    viewCulturalHeritage.setOnClickListener(null);
    viewCulturalHeritage = null;
    viewLlKangyangForum.setOnClickListener(null);
    viewLlKangyangForum = null;
    viewLlKangyangActivity.setOnClickListener(null);
    viewLlKangyangActivity = null;
    viewLlKangyangAcqierement.setOnClickListener(null);
    viewLlKangyangAcqierement = null;
    viewLlChineseMedicine.setOnClickListener(null);
    viewLlChineseMedicine = null;
    // The travel tile is torn down like the others even though its handler differs.
    viewLlPensionTravel.setOnClickListener(null);
    viewLlPensionTravel = null;

    // The superclass clears its own bindings last, the reverse of the constructor, where it ran
    // first.
    super.unbind();
  }
}
