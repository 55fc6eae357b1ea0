/*
 * Connects a profile screen's layout to a ProfileActivity: each view is looked up by resource id
 * under a source root, checked against its widget type, and stored in a field of the activity.
 * Views that react to taps also get a debouncing click listener that forwards to an activity
 * method, and a private field here keeps each of those views. Several views share one handler,
 * such as click, showOrGone or toActivity, so those handlers receive the tapped view. The
 * constructor binds the superclass first, then these views. The later unbind call clears the
 * activity fields, detaches every listener and finally clears the superclass bindings, and it may
 * run only once per instance.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

/**
 * Extends the base binding, so the base constructor and unbind run around the profile-specific
 * work. A maintainer adding a bound view must add it in three places: the lookup in the
 * constructor, the null assignment in unbind and, if it is clickable, a ViewRef field with its
 * listener removal.
 */
public class ProfileActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  /**
   * The bound activity, non-null from construction until unbind. Its null state is the only guard
   * that detects a repeated unbind call.
   */
  private ProfileActivity target;

  /**
   * Each ViewRef field keeps one of the 25 views that received a click listener, so unbind can
   * detach it. Views bound only as fields need no such reference because nothing is attached to
   * them.
   */
  private View tvBaseMessageViewRef;

  private View tvAddressNormalViewRef;

  private View llABOViewRef;

  private View llRHViewRef;

  private View llMarriageViewRef;

  private View llJobViewRef;

  private View llEducationalViewRef;

  private View llPayWayViewRef;

  private View llDisabilityViewRef;

  private View tvHistoryViewRef;

  private View tvAllergiesHistoryViewRef;

  private View tvFamilyHistoryViewRef;

  private View tvLivingEnvironmentViewRef;

  private View llExposureViewRef;

  private View llKitchenViewRef;

  private View llFuelViewRef;

  private View llWaterViewRef;

  private View llToiletViewRef;

  private View llSurroundingsViewRef;

  private View llGeneticHistoryViewRef;

  private View llCaseViewRef;

  private View llTraumaViewRef;

  private View llSurgeryViewRef;

  private View llBloodViewRef;

  private View llHeightViewRef;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The activity's content view must already be set, or the required lookups below fail.
   */
  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    // Runs before any profile lookup, so the base class's bindings are in place when the fields
    // below are filled.
    super(target, source);

    this.target = target;

    // One local is reused for every clickable view. It holds the raw view between the lookup, the
    // typed assignment and the listener attachment.
    View view;
    // findRequiredView throws if the id is absent under source. The description string only goes
    // into that error message. castView then throws if the view is not a TextView, so a layout
    // mismatch fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.tv_base_message, "field 'tvBaseMessage' and method 'baseMessage'");
    target.tvBaseMessage = Utils.castView(view, R.id.tv_base_message, "field 'tvBaseMessage'", TextView.class);
    // Must be kept before the listener is set, because unbind uses this reference and not the
    // activity field to detach the listener.
    tvBaseMessageViewRef = view;
    // The debouncing listener drops a click that follows another too quickly, so a rapid double
    // tap calls baseMessage once. The anonymous class captures target, which is why unbind must
    // remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.baseMessage();
      }
    });
    // Display-only views get a single typed lookup and no listener, so no ViewRef is stored.
    // unbind only nulls their activity fields.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvIdCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_card_number, "field 'tvIdCardNumber'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    // The message names both the field and the click method, so a missing id reports both uses of
    // the view.
    view = Utils.findRequiredView(source, R.id.tv_address_normal, "field 'tvAddressNormal' and method 'click'");
    target.tvAddressNormal = Utils.castView(view, R.id.tv_address_normal, "field 'tvAddressNormal'", TextView.class);
    tvAddressNormalViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // click receives the tapped view. The same method serves many rows in this screen, for
        // example address, ABO, RH, marriage, job and the living-environment rows, so the activity
        // must tell them apart by the view passed in.
        target.click(v);
      }
    });
    // Unlike its neighbours this one is bound as an EditText, so code in the activity can read
    // typed input from it.
    target.etAddressNow = Utils.findRequiredViewAsType(source, R.id.et_address_now, "field 'etAddressNow'", EditText.class);
    target.tvABO = Utils.findRequiredViewAsType(source, R.id.tv_ABO, "field 'tvABO'", TextView.class);
    target.tvRH = Utils.findRequiredViewAsType(source, R.id.tv_RH, "field 'tvRH'", TextView.class);
    target.tvEducationalLevel = Utils.findRequiredViewAsType(source, R.id.tv_educational_level, "field 'tvEducationalLevel'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.llBaseMessage = Utils.findRequiredViewAsType(source, R.id.ll_base_message, "field 'llBaseMessage'", LinearLayout.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    // The row container, not the text view inside it, is made clickable. For example, tapping
    // anywhere on the ABO row calls click with llABO, while tvABO is bound separately above as
    // plain display.
    view = Utils.findRequiredView(source, R.id.ll_ABO, "field 'llABO' and method 'click'");
    target.llABO = Utils.castView(view, R.id.ll_ABO, "field 'llABO'", LinearLayout.class);
    llABOViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_RH, "field 'llRH' and method 'click'");
    target.llRH = Utils.castView(view, R.id.ll_RH, "field 'llRH'", LinearLayout.class);
    llRHViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvMarriage = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'tvMarriage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_marriage, "field 'llMarriage' and method 'click'");
    target.llMarriage = Utils.castView(view, R.id.ll_marriage, "field 'llMarriage'", LinearLayout.class);
    llMarriageViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_job, "field 'llJob' and method 'click'");
    target.llJob = Utils.castView(view, R.id.ll_job, "field 'llJob'", LinearLayout.class);
    llJobViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_educational, "field 'llEducational' and method 'click'");
    target.llEducational = Utils.castView(view, R.id.ll_educational, "field 'llEducational'", LinearLayout.class);
    llEducationalViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // This row has two handlers, and the description lists both so a lookup failure names every
    // use.
    view = Utils.findRequiredView(source, R.id.ll_pay_way, "field 'llPayWay', method 'click', and method 'showMultiChoiceDialog'");
    target.llPayWay = Utils.castView(view, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    llPayWayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both handlers run for one tap, click first and then showMultiChoiceDialog, each with the
        // same view. Reordering these calls changes which handler acts first on the pay-way row.
        target.click(v);
        target.showMultiChoiceDialog(v);
      }
    });
    target.tvDisability = Utils.findRequiredViewAsType(source, R.id.tv_disability, "field 'tvDisability'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_disability, "field 'llDisability' and method 'click'");
    target.llDisability = Utils.castView(view, R.id.ll_disability, "field 'llDisability'", LinearLayout.class);
    llDisabilityViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The exposure and genetic-history texts are bound here, but their tappable rows, llExposure
    // and llGeneticHistory, are bound further down with their own listeners.
    target.tvExposureHistory = Utils.findRequiredViewAsType(source, R.id.tv_exposure_history, "field 'tvExposureHistory'", TextView.class);
    target.tvGeneticHistory = Utils.findRequiredViewAsType(source, R.id.tv_genetic_history, "field 'tvGeneticHistory'", TextView.class);
    // tvHistory and tvLivingEnvironment both route to showOrGone with the tapped view, so that one
    // method serves both headers.
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'showOrGone'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    tvHistoryViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showOrGone(v);
      }
    });
    // This handler takes no arguments, like baseMessage and familyHistory, so each such view needs
    // its own method on the activity.
    view = Utils.findRequiredView(source, R.id.tv_allergies_history, "field 'tvAllergiesHistory' and method 'allergiesHistory'");
    target.tvAllergiesHistory = Utils.castView(view, R.id.tv_allergies_history, "field 'tvAllergiesHistory'", TextView.class);
    tvAllergiesHistoryViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allergiesHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_family_history, "field 'tvFamilyHistory' and method 'familyHistory'");
    target.tvFamilyHistory = Utils.castView(view, R.id.tv_family_history, "field 'tvFamilyHistory'", TextView.class);
    tvFamilyHistoryViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.familyHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_living_environment, "field 'tvLivingEnvironment' and method 'showOrGone'");
    target.tvLivingEnvironment = Utils.castView(view, R.id.tv_living_environment, "field 'tvLivingEnvironment'", TextView.class);
    tvLivingEnvironmentViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showOrGone(v);
      }
    });
    target.tvCase = Utils.findRequiredViewAsType(source, R.id.tv_case, "field 'tvCase'", TextView.class);
    target.tvTrauma = Utils.findRequiredViewAsType(source, R.id.tv_trauma, "field 'tvTrauma'", TextView.class);
    target.tvSurgery = Utils.findRequiredViewAsType(source, R.id.tv_surgery, "field 'tvSurgery'", TextView.class);
    target.tvBloodTransfusion = Utils.findRequiredViewAsType(source, R.id.tv_blood_transfusion, "field 'tvBloodTransfusion'", TextView.class);
    // llHistory and llEnvironment are bound without listeners. They sit next to the two headers
    // that call showOrGone, but that method's behaviour is decided inside the activity.
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.tvKitchen = Utils.findRequiredViewAsType(source, R.id.tv_kitchen, "field 'tvKitchen'", TextView.class);
    target.tvFuelType = Utils.findRequiredViewAsType(source, R.id.tv_fuel_type, "field 'tvFuelType'", TextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
    target.tvToilet = Utils.findRequiredViewAsType(source, R.id.tv_toilet, "field 'tvToilet'", TextView.class);
    target.tvEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
    target.llEnvironment = Utils.findRequiredViewAsType(source, R.id.ll_environment, "field 'llEnvironment'", LinearLayout.class);
    // Exposure calls only showMultiChoiceDialog and not click, unlike the pay-way row, which calls
    // both.
    view = Utils.findRequiredView(source, R.id.ll_exposure, "field 'llExposure' and method 'showMultiChoiceDialog'");
    target.llExposure = Utils.castView(view, R.id.ll_exposure, "field 'llExposure'", LinearLayout.class);
    llExposureViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMultiChoiceDialog(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kitchen, "field 'llKitchen' and method 'click'");
    target.llKitchen = Utils.castView(view, R.id.ll_kitchen, "field 'llKitchen'", LinearLayout.class);
    llKitchenViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fuel, "field 'llFuel' and method 'click'");
    target.llFuel = Utils.castView(view, R.id.ll_fuel, "field 'llFuel'", LinearLayout.class);
    llFuelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_water, "field 'llWater' and method 'click'");
    target.llWater = Utils.castView(view, R.id.ll_water, "field 'llWater'", LinearLayout.class);
    llWaterViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_toilet, "field 'llToilet' and method 'click'");
    target.llToilet = Utils.castView(view, R.id.ll_toilet, "field 'llToilet'", LinearLayout.class);
    llToiletViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_surroundings, "field 'llSurroundings' and method 'click'");
    target.llSurroundings = Utils.castView(view, R.id.ll_surroundings, "field 'llSurroundings'", LinearLayout.class);
    llSurroundingsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The screen's ScrollView root is bound as a plain field with no listener.
    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'viewRoot'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_genetic_history, "field 'llGeneticHistory' and method 'click'");
    target.llGeneticHistory = Utils.castView(view, R.id.ll_genetic_history, "field 'llGeneticHistory'", LinearLayout.class);
    llGeneticHistoryViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The case, trauma, surgery and blood rows all call toActivity with the tapped view. As with
    // click, that method must dispatch on which of the four views it receives.
    view = Utils.findRequiredView(source, R.id.ll_case, "field 'llCase' and method 'toActivity'");
    target.llCase = Utils.castView(view, R.id.ll_case, "field 'llCase'", LinearLayout.class);
    llCaseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toActivity(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trauma, "field 'llTrauma' and method 'toActivity'");
    target.llTrauma = Utils.castView(view, R.id.ll_trauma, "field 'llTrauma'", LinearLayout.class);
    llTraumaViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toActivity(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_surgery, "field 'llSurgery' and method 'toActivity'");
    target.llSurgery = Utils.castView(view, R.id.ll_surgery, "field 'llSurgery'", LinearLayout.class);
    llSurgeryViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toActivity(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blood, "field 'llBlood' and method 'toActivity'");
    target.llBlood = Utils.castView(view, R.id.ll_blood, "field 'llBlood'", LinearLayout.class);
    llBloodViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toActivity(v);
      }
    });
    // tvHigh holds the displayed height, while taps go to the llHeight row below, which routes to
    // the shared click handler.
    target.tvHigh = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'tvHigh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_height, "field 'llHeight' and method 'click'");
    target.llHeight = Utils.castView(view, R.id.ll_height, "field 'llHeight'", LinearLayout.class);
    llHeightViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The weight field is the last view bound. It is an EditText with no listener, so unbind only
    // nulls it.
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
  }

  /**
   * Releases everything the constructor attached. The activity's fields end up null, and any later
   * read of them returns null.
   */
  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second call finds target already null and throws before touching anything, because the
    // ViewRef fields would already be null and the listener removals below would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared immediately after the check, so any later call to unbind throws at the check above,
    // even if this call fails partway through.
    this.target = null;

    // Nulling each field drops the activity's hold on its views. Every field set in the
    // constructor has a matching line here, so a new binding needs one too.
    target.tvBaseMessage = null;
    target.tvName = null;
    target.tvGender = null;
    target.tvBirthday = null;
    target.tvIdCardNumber = null;
    target.tvPhoneNumber = null;
    target.tvAddressNormal = null;
    target.etAddressNow = null;
    target.tvABO = null;
    target.tvRH = null;
    target.tvEducationalLevel = null;
    target.tvPayWay = null;
    target.llBaseMessage = null;
    target.tvNation = null;
    target.llABO = null;
    target.llRH = null;
    target.tvMarriage = null;
    target.llMarriage = null;
    target.tvJob = null;
    target.llJob = null;
    target.llEducational = null;
    target.llPayWay = null;
    target.tvDisability = null;
    target.llDisability = null;
    target.tvExposureHistory = null;
    target.tvGeneticHistory = null;
    target.tvHistory = null;
    target.tvAllergiesHistory = null;
    target.tvFamilyHistory = null;
    target.tvLivingEnvironment = null;
    target.tvCase = null;
    target.tvTrauma = null;
    target.tvSurgery = null;
    target.tvBloodTransfusion = null;
    target.llHistory = null;
    target.tvKitchen = null;
    target.tvFuelType = null;
    target.tvWater = null;
    target.tvToilet = null;
    target.tvEnvironment = null;
    target.llEnvironment = null;
    target.llExposure = null;
    target.llKitchen = null;
    target.llFuel = null;
    target.llWater = null;
    target.llToilet = null;
    target.llSurroundings = null;
    target.viewRoot = null;
    target.llGeneticHistory = null;
    target.llCase = null;
    target.llTrauma = null;
    target.llSurgery = null;
    target.llBlood = null;
    target.tvHigh = null;
    target.llHeight = null;
    target.etWeight = null;

    // Setting the listener to null removes the anonymous listener that captured target, so the
    // view no longer keeps the activity reachable. The reference is then cleared so this binding
    // object holds no view either.
    tvBaseMessageViewRef.setOnClickListener(null);
    tvBaseMessageViewRef = null;
    tvAddressNormalViewRef.setOnClickListener(null);
    tvAddressNormalViewRef = null;
    llABOViewRef.setOnClickListener(null);
    llABOViewRef = null;
    llRHViewRef.setOnClickListener(null);
    llRHViewRef = null;
    llMarriageViewRef.setOnClickListener(null);
    llMarriageViewRef = null;
    llJobViewRef.setOnClickListener(null);
    llJobViewRef = null;
    llEducationalViewRef.setOnClickListener(null);
    llEducationalViewRef = null;
    // The pay-way row's single listener dispatched to two methods, but only one removal is needed
    // because only one listener was set.
    llPayWayViewRef.setOnClickListener(null);
    llPayWayViewRef = null;
    llDisabilityViewRef.setOnClickListener(null);
    llDisabilityViewRef = null;
    tvHistoryViewRef.setOnClickListener(null);
    tvHistoryViewRef = null;
    tvAllergiesHistoryViewRef.setOnClickListener(null);
    tvAllergiesHistoryViewRef = null;
    tvFamilyHistoryViewRef.setOnClickListener(null);
    tvFamilyHistoryViewRef = null;
    tvLivingEnvironmentViewRef.setOnClickListener(null);
    tvLivingEnvironmentViewRef = null;
    llExposureViewRef.setOnClickListener(null);
    llExposureViewRef = null;
    llKitchenViewRef.setOnClickListener(null);
    llKitchenViewRef = null;
    llFuelViewRef.setOnClickListener(null);
    llFuelViewRef = null;
    llWaterViewRef.setOnClickListener(null);
    llWaterViewRef = null;
    llToiletViewRef.setOnClickListener(null);
    llToiletViewRef = null;
    llSurroundingsViewRef.setOnClickListener(null);
    llSurroundingsViewRef = null;
    llGeneticHistoryViewRef.setOnClickListener(null);
    llGeneticHistoryViewRef = null;
    llCaseViewRef.setOnClickListener(null);
    llCaseViewRef = null;
    llTraumaViewRef.setOnClickListener(null);
    llTraumaViewRef = null;
    llSurgeryViewRef.setOnClickListener(null);
    llSurgeryViewRef = null;
    llBloodViewRef.setOnClickListener(null);
    llBloodViewRef = null;
    llHeightViewRef.setOnClickListener(null);
    llHeightViewRef = null;

    // Runs last, after every profile-specific binding is gone. The order mirrors the constructor,
    // which bound the superclass first.
    super.unbind();
  }
}
