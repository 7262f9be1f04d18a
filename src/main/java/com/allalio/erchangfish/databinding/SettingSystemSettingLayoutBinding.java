/*
 * Connects the settings-screen layout to typed references for each of its interactive and display
 * views. Callers either call inflate(), which inflates the layout resource and passes the result
 * to bind(), or call bind() directly on a view hierarchy they already have. bind() looks up every
 * required child by resource id, one after another. If any one is absent it stops and throws a
 * NullPointerException naming that id. Otherwise it builds the object through the private
 * constructor, so every instance holds non-null references that are fixed for its lifetime.
 */
package com.allalio.erchangfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allalio.erchangfish.R;

/**
 * Holds one final reference per looked-up view plus the layout root. The only way to get an
 * instance is through bind(), directly or via inflate(), so each field has passed bind's null
 * check before the constructor stores it.
 */
public final class SettingSystemSettingLayoutBinding implements ViewBinding {
  /**
   * The top-level view passed to bind(), kept as a LinearLayout because bind casts it to that type
   * before construction. getRoot() returns it, and it is the view a caller adds to or finds in the
   * window.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button setBtnMoreAbout;

  @NonNull
  public final Button setBtnRecoverySetting;

  @NonNull
  public final Button setBtnSettingReturn;

  @NonNull
  public final CheckBox setCbFishIconG;

  @NonNull
  public final CheckBox setCbFishIconL;

  @NonNull
  public final CheckBox setCbFishIconM;

  @NonNull
  public final CheckBox setCbFishIconS;

  /**
   * Like the other public fields, set once in the constructor and never reassigned. Listeners and
   * values set on it act on the live view in the inflated hierarchy, not on a copy.
   */
  @NonNull
  public final SeekBar setDeepAlarmSeekbar;

  @NonNull
  public final FrameLayout setFlBackgroundView;

  @NonNull
  public final RadioButton setRbFrequency0;

  @NonNull
  public final RadioButton setRbFrequency1;

  @NonNull
  public final RadioButton setRbFrequency2;

  @NonNull
  public final RadioGroup setRbGroupRulerPosition;

  @NonNull
  public final RadioGroup setRbGroupScreenBk;

  @NonNull
  public final RadioGroup setRbGroupUnits;

  @NonNull
  public final RadioButton setRbRulerPosition0;

  @NonNull
  public final RadioButton setRbRulerPosition1;

  @NonNull
  public final RadioButton setRbRulerPosition2;

  @NonNull
  public final RadioButton setRbScreenBk0;

  @NonNull
  public final RadioButton setRbScreenBk1;

  @NonNull
  public final RadioButton setRbScreenBk2;

  @NonNull
  public final RadioButton setRbUnitsSel0;

  @NonNull
  public final RadioButton setRbUnitsSel1;

  /**
   * The name stands as declared, with the Rd prefix where the other groups use Rb. Code that
   * refers to this group has to use this exact spelling.
   */
  @NonNull
  public final RadioGroup setRdGroupFrequency;

  @NonNull
  public final SeekBar setShallowAlarmSeekbar;

  @NonNull
  public final SwitchCompat setSwDeepAlarmSw;

  @NonNull
  public final SwitchCompat setSwDemoSw;

  @NonNull
  public final SwitchCompat setSwFishAlarmSw;

  @NonNull
  public final SwitchCompat setSwFlasherSw;

  @NonNull
  public final SwitchCompat setSwLampFishSw;

  @NonNull
  public final SwitchCompat setSwMuteSw;

  @NonNull
  public final SwitchCompat setSwShallowAlarmSw;

  @NonNull
  public final TextView setTvDeepAlarmSw;

  @NonNull
  public final TextView setTvDeepAlarmVal;

  @NonNull
  public final TextView setTvDemoVal;

  /**
   * Declared and looked up as a SeekBar despite the Tv in its name, so it offers progress methods,
   * not setText. The same holds for the other fields ending in Seekbar.
   */
  @NonNull
  public final SeekBar setTvDepthRangeSeekbar;

  @NonNull
  public final TextView setTvDepthRangeVal;

  @NonNull
  public final TextView setTvFishAlarmVal;

  @NonNull
  public final TextView setTvFlasherVal;

  @NonNull
  public final TextView setTvLampFishVal;

  @NonNull
  public final TextView setTvMuteVal;

  @NonNull
  public final SeekBar setTvNoiseFilterSeekbar;

  @NonNull
  public final TextView setTvNoiseFilterVal;

  @NonNull
  public final SeekBar setTvRefreshSpeedSeekbar;

  @NonNull
  public final TextView setTvRefreshSpeedVal;

  @NonNull
  public final SeekBar setTvSensitivitySeekbar;

  @NonNull
  public final TextView setTvSensitivityVal;

  @NonNull
  public final TextView setTvShallowAlarmSw;

  @NonNull
  public final TextView setTvShallowAlarmVal;

  @NonNull
  public final SeekBar setTvTransparencySeekbar;

  @NonNull
  public final TextView setTvTransparencyVal;

  /**
   * Private, so bind() is the only caller. Every argument is positional and many share a type:
   * swapping two TextView or two SeekBar arguments here or at the call in bind() would still
   * compile but point fields at the wrong views. When a view is added or removed, the parameter
   * list, this body, the field list and bind's call must all change together.
   */
  private SettingSystemSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button setBtnMoreAbout, @NonNull Button setBtnRecoverySetting,
      @NonNull Button setBtnSettingReturn, @NonNull CheckBox setCbFishIconG,
      @NonNull CheckBox setCbFishIconL, @NonNull CheckBox setCbFishIconM,
      @NonNull CheckBox setCbFishIconS, @NonNull SeekBar setDeepAlarmSeekbar,
      @NonNull FrameLayout setFlBackgroundView, @NonNull RadioButton setRbFrequency0,
      @NonNull RadioButton setRbFrequency1, @NonNull RadioButton setRbFrequency2,
      @NonNull RadioGroup setRbGroupRulerPosition, @NonNull RadioGroup setRbGroupScreenBk,
      @NonNull RadioGroup setRbGroupUnits, @NonNull RadioButton setRbRulerPosition0,
      @NonNull RadioButton setRbRulerPosition1, @NonNull RadioButton setRbRulerPosition2,
      @NonNull RadioButton setRbScreenBk0, @NonNull RadioButton setRbScreenBk1,
      @NonNull RadioButton setRbScreenBk2, @NonNull RadioButton setRbUnitsSel0,
      @NonNull RadioButton setRbUnitsSel1, @NonNull RadioGroup setRdGroupFrequency,
      @NonNull SeekBar setShallowAlarmSeekbar, @NonNull SwitchCompat setSwDeepAlarmSw,
      @NonNull SwitchCompat setSwDemoSw, @NonNull SwitchCompat setSwFishAlarmSw,
      @NonNull SwitchCompat setSwFlasherSw, @NonNull SwitchCompat setSwLampFishSw,
      @NonNull SwitchCompat setSwMuteSw, @NonNull SwitchCompat setSwShallowAlarmSw,
      @NonNull TextView setTvDeepAlarmSw, @NonNull TextView setTvDeepAlarmVal,
      @NonNull TextView setTvDemoVal, @NonNull SeekBar setTvDepthRangeSeekbar,
      @NonNull TextView setTvDepthRangeVal, @NonNull TextView setTvFishAlarmVal,
      @NonNull TextView setTvFlasherVal, @NonNull TextView setTvLampFishVal,
      @NonNull TextView setTvMuteVal, @NonNull SeekBar setTvNoiseFilterSeekbar,
      @NonNull TextView setTvNoiseFilterVal, @NonNull SeekBar setTvRefreshSpeedSeekbar,
      @NonNull TextView setTvRefreshSpeedVal, @NonNull SeekBar setTvSensitivitySeekbar,
      @NonNull TextView setTvSensitivityVal, @NonNull TextView setTvShallowAlarmSw,
      @NonNull TextView setTvShallowAlarmVal, @NonNull SeekBar setTvTransparencySeekbar,
      @NonNull TextView setTvTransparencyVal) {
    // The assignments follow the parameter order. Each is a plain reference store, so the binding
    // and the view tree share the same view objects.
    this.rootView = rootView;
    this.setBtnMoreAbout = setBtnMoreAbout;
    this.setBtnRecoverySetting = setBtnRecoverySetting;
    this.setBtnSettingReturn = setBtnSettingReturn;
    this.setCbFishIconG = setCbFishIconG;
    this.setCbFishIconL = setCbFishIconL;
    this.setCbFishIconM = setCbFishIconM;
    this.setCbFishIconS = setCbFishIconS;
    this.setDeepAlarmSeekbar = setDeepAlarmSeekbar;
    this.setFlBackgroundView = setFlBackgroundView;
    this.setRbFrequency0 = setRbFrequency0;
    this.setRbFrequency1 = setRbFrequency1;
    this.setRbFrequency2 = setRbFrequency2;
    this.setRbGroupRulerPosition = setRbGroupRulerPosition;
    this.setRbGroupScreenBk = setRbGroupScreenBk;
    this.setRbGroupUnits = setRbGroupUnits;
    this.setRbRulerPosition0 = setRbRulerPosition0;
    this.setRbRulerPosition1 = setRbRulerPosition1;
    this.setRbRulerPosition2 = setRbRulerPosition2;
    this.setRbScreenBk0 = setRbScreenBk0;
    this.setRbScreenBk1 = setRbScreenBk1;
    this.setRbScreenBk2 = setRbScreenBk2;
    this.setRbUnitsSel0 = setRbUnitsSel0;
    this.setRbUnitsSel1 = setRbUnitsSel1;
    this.setRdGroupFrequency = setRdGroupFrequency;
    this.setShallowAlarmSeekbar = setShallowAlarmSeekbar;
    this.setSwDeepAlarmSw = setSwDeepAlarmSw;
    this.setSwDemoSw = setSwDemoSw;
    this.setSwFishAlarmSw = setSwFishAlarmSw;
    this.setSwFlasherSw = setSwFlasherSw;
    this.setSwLampFishSw = setSwLampFishSw;
    this.setSwMuteSw = setSwMuteSw;
    this.setSwShallowAlarmSw = setSwShallowAlarmSw;
    this.setTvDeepAlarmSw = setTvDeepAlarmSw;
    this.setTvDeepAlarmVal = setTvDeepAlarmVal;
    this.setTvDemoVal = setTvDemoVal;
    this.setTvDepthRangeSeekbar = setTvDepthRangeSeekbar;
    this.setTvDepthRangeVal = setTvDepthRangeVal;
    this.setTvFishAlarmVal = setTvFishAlarmVal;
    this.setTvFlasherVal = setTvFlasherVal;
    this.setTvLampFishVal = setTvLampFishVal;
    this.setTvMuteVal = setTvMuteVal;
    this.setTvNoiseFilterSeekbar = setTvNoiseFilterSeekbar;
    this.setTvNoiseFilterVal = setTvNoiseFilterVal;
    this.setTvRefreshSpeedSeekbar = setTvRefreshSpeedSeekbar;
    this.setTvRefreshSpeedVal = setTvRefreshSpeedVal;
    this.setTvSensitivitySeekbar = setTvSensitivitySeekbar;
    this.setTvSensitivityVal = setTvSensitivityVal;
    this.setTvShallowAlarmSw = setTvShallowAlarmSw;
    this.setTvShallowAlarmVal = setTvShallowAlarmVal;
    this.setTvTransparencySeekbar = setTvTransparencySeekbar;
    this.setTvTransparencyVal = setTvTransparencyVal;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type, so callers get a LinearLayout
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The convenience form for when no parent is known yet: it passes a null parent and no
   * attaching.
   */
  @NonNull
  public static SettingSystemSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout parameters from. The
    // caller then adds getRoot() to a hierarchy itself and supplies any layout parameters it
    // needs.
    return inflate(inflater, null, false);
  }

  /**
   * The full form. The parent may be null only when attachToParent is false, because the attach
   * branch below calls a method on it without checking.
   */
  @NonNull
  public static SettingSystemSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind() would then
    // search the parent. Passing the parent still lets the inflater build the root's layout
    // parameters from it.
    View root = inflater.inflate(R.layout.setting_system_setting_layout, parent, false);
    // Attaching is done by hand after inflation so that the inflated root, not the parent, is what
    // reaches bind(). If attachToParent is true and parent is null, the next line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation has already happened by this point. If a required id is missing from the layout,
    // bind throws after the views were created and, when attachToParent was true, after the root
    // was added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the required ids, not only a freshly inflated one.
   * The root itself must be a LinearLayout: that cast runs only after every lookup succeeds, and a
   * different root type throws ClassCastException there instead of the missing-view exception.
   */
  @NonNull
  public static SettingSystemSettingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A labeled block acts as a single failure exit. Any break leaves the block with id still
    // holding the id that was not found, so the code after the block reports exactly that one.
    missingId: {
      // Lookups run in declaration order, and the first failure wins. If both this id and a later
      // one are absent, only this id is named in the exception.
      id = R.id.set_btn_more_about;
      // findChildViewById returns null when no view in the subtree has this id. The result is cast
      // to the declared type through the generic return, so a view with the right id but another
      // class throws ClassCastException here rather than breaking out.
      Button setBtnMoreAbout = ViewBindings.findChildViewById(rootView, id);
      if (setBtnMoreAbout == null) {
        break missingId;
      }

      id = R.id.set_btn_recovery_setting;
      Button setBtnRecoverySetting = ViewBindings.findChildViewById(rootView, id);
      if (setBtnRecoverySetting == null) {
        break missingId;
      }

      id = R.id.set_btn_setting_return;
      Button setBtnSettingReturn = ViewBindings.findChildViewById(rootView, id);
      if (setBtnSettingReturn == null) {
        break missingId;
      }

      id = R.id.set_cb_fish_icon_g;
      CheckBox setCbFishIconG = ViewBindings.findChildViewById(rootView, id);
      if (setCbFishIconG == null) {
        break missingId;
      }

      id = R.id.set_cb_fish_icon_l;
      CheckBox setCbFishIconL = ViewBindings.findChildViewById(rootView, id);
      if (setCbFishIconL == null) {
        break missingId;
      }

      id = R.id.set_cb_fish_icon_m;
      CheckBox setCbFishIconM = ViewBindings.findChildViewById(rootView, id);
      if (setCbFishIconM == null) {
        break missingId;
      }

      id = R.id.set_cb_fish_icon_s;
      CheckBox setCbFishIconS = ViewBindings.findChildViewById(rootView, id);
      if (setCbFishIconS == null) {
        break missingId;
      }

      id = R.id.set_deep_alarm_seekbar;
      SeekBar setDeepAlarmSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (setDeepAlarmSeekbar == null) {
        break missingId;
      }

      // This lookup expects a FrameLayout. Changing that element's class in the layout without
      // changing this declaration fails at this assignment when the screen is bound.
      id = R.id.set_fl_background_view;
      FrameLayout setFlBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (setFlBackgroundView == null) {
        break missingId;
      }

      id = R.id.set_rb_frequency_0;
      RadioButton setRbFrequency0 = ViewBindings.findChildViewById(rootView, id);
      if (setRbFrequency0 == null) {
        break missingId;
      }

      id = R.id.set_rb_frequency_1;
      RadioButton setRbFrequency1 = ViewBindings.findChildViewById(rootView, id);
      if (setRbFrequency1 == null) {
        break missingId;
      }

      id = R.id.set_rb_frequency_2;
      RadioButton setRbFrequency2 = ViewBindings.findChildViewById(rootView, id);
      if (setRbFrequency2 == null) {
        break missingId;
      }

      // RadioGroups are looked up like any other view. Being present says nothing about which
      // button, if any, is checked.
      id = R.id.set_rb_group_ruler_position;
      RadioGroup setRbGroupRulerPosition = ViewBindings.findChildViewById(rootView, id);
      if (setRbGroupRulerPosition == null) {
        break missingId;
      }

      id = R.id.set_rb_group_screen_bk;
      RadioGroup setRbGroupScreenBk = ViewBindings.findChildViewById(rootView, id);
      if (setRbGroupScreenBk == null) {
        break missingId;
      }

      id = R.id.set_rb_group_units;
      RadioGroup setRbGroupUnits = ViewBindings.findChildViewById(rootView, id);
      if (setRbGroupUnits == null) {
        break missingId;
      }

      id = R.id.set_rb_ruler_position_0;
      RadioButton setRbRulerPosition0 = ViewBindings.findChildViewById(rootView, id);
      if (setRbRulerPosition0 == null) {
        break missingId;
      }

      id = R.id.set_rb_ruler_position_1;
      RadioButton setRbRulerPosition1 = ViewBindings.findChildViewById(rootView, id);
      if (setRbRulerPosition1 == null) {
        break missingId;
      }

      id = R.id.set_rb_ruler_position_2;
      RadioButton setRbRulerPosition2 = ViewBindings.findChildViewById(rootView, id);
      if (setRbRulerPosition2 == null) {
        break missingId;
      }

      id = R.id.set_rb_screen_bk_0;
      RadioButton setRbScreenBk0 = ViewBindings.findChildViewById(rootView, id);
      if (setRbScreenBk0 == null) {
        break missingId;
      }

      id = R.id.set_rb_screen_bk_1;
      RadioButton setRbScreenBk1 = ViewBindings.findChildViewById(rootView, id);
      if (setRbScreenBk1 == null) {
        break missingId;
      }

      id = R.id.set_rb_screen_bk_2;
      RadioButton setRbScreenBk2 = ViewBindings.findChildViewById(rootView, id);
      if (setRbScreenBk2 == null) {
        break missingId;
      }

      id = R.id.set_rb_units_sel_0;
      RadioButton setRbUnitsSel0 = ViewBindings.findChildViewById(rootView, id);
      if (setRbUnitsSel0 == null) {
        break missingId;
      }

      id = R.id.set_rb_units_sel_1;
      RadioButton setRbUnitsSel1 = ViewBindings.findChildViewById(rootView, id);
      if (setRbUnitsSel1 == null) {
        break missingId;
      }

      // The id uses the rd spelling to match the field. A layout element named with rb instead
      // would not be found, and bind would report this id as missing.
      id = R.id.set_rd_group_frequency;
      RadioGroup setRdGroupFrequency = ViewBindings.findChildViewById(rootView, id);
      if (setRdGroupFrequency == null) {
        break missingId;
      }

      // Each step repeats the same pattern: record the id first, then look it up. Reordering the
      // steps changes which id is reported when several are missing, but not whether binding
      // succeeds.
      id = R.id.set_shallow_alarm_seekbar;
      SeekBar setShallowAlarmSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (setShallowAlarmSeekbar == null) {
        break missingId;
      }

      id = R.id.set_sw_deep_alarm_sw;
      SwitchCompat setSwDeepAlarmSw = ViewBindings.findChildViewById(rootView, id);
      if (setSwDeepAlarmSw == null) {
        break missingId;
      }

      id = R.id.set_sw_demo_sw;
      SwitchCompat setSwDemoSw = ViewBindings.findChildViewById(rootView, id);
      if (setSwDemoSw == null) {
        break missingId;
      }

      id = R.id.set_sw_fish_alarm_sw;
      SwitchCompat setSwFishAlarmSw = ViewBindings.findChildViewById(rootView, id);
      if (setSwFishAlarmSw == null) {
        break missingId;
      }

      id = R.id.set_sw_flasher_sw;
      SwitchCompat setSwFlasherSw = ViewBindings.findChildViewById(rootView, id);
      if (setSwFlasherSw == null) {
        break missingId;
      }

      id = R.id.set_sw_lamp_fish_sw;
      SwitchCompat setSwLampFishSw = ViewBindings.findChildViewById(rootView, id);
      if (setSwLampFishSw == null) {
        break missingId;
      }

      id = R.id.set_sw_mute_sw;
      SwitchCompat setSwMuteSw = ViewBindings.findChildViewById(rootView, id);
      if (setSwMuteSw == null) {
        break missingId;
      }

      id = R.id.set_sw_shallow_alarm_sw;
      SwitchCompat setSwShallowAlarmSw = ViewBindings.findChildViewById(rootView, id);
      if (setSwShallowAlarmSw == null) {
        break missingId;
      }

      id = R.id.set_tv_deep_alarm_sw;
      TextView setTvDeepAlarmSw = ViewBindings.findChildViewById(rootView, id);
      if (setTvDeepAlarmSw == null) {
        break missingId;
      }

      id = R.id.set_tv_deep_alarm_val;
      TextView setTvDeepAlarmVal = ViewBindings.findChildViewById(rootView, id);
      if (setTvDeepAlarmVal == null) {
        break missingId;
      }

      id = R.id.set_tv_demo_val;
      TextView setTvDemoVal = ViewBindings.findChildViewById(rootView, id);
      if (setTvDemoVal == null) {
        break missingId;
      }

      // The layout element with this id must be a SeekBar, matching the field type, even though
      // the id reads like a text view.
      id = R.id.set_tv_depth_range_seekbar;
      SeekBar setTvDepthRangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (setTvDepthRangeSeekbar == null) {
        break missingId;
      }

      id = R.id.set_tv_depth_range_val;
      TextView setTvDepthRangeVal = ViewBindings.findChildViewById(rootView, id);
      if (setTvDepthRangeVal == null) {
        break missingId;
      }

      id = R.id.set_tv_fish_alarm_val;
      TextView setTvFishAlarmVal = ViewBindings.findChildViewById(rootView, id);
      if (setTvFishAlarmVal == null) {
        break missingId;
      }

      id = R.id.set_tv_flasher_val;
      TextView setTvFlasherVal = ViewBindings.findChildViewById(rootView, id);
      if (setTvFlasherVal == null) {
        break missingId;
      }

      id = R.id.set_tv_lamp_fish_val;
      TextView setTvLampFishVal = ViewBindings.findChildViewById(rootView, id);
      if (setTvLampFishVal == null) {
        break missingId;
      }

      id = R.id.set_tv_mute_val;
      TextView setTvMuteVal = ViewBindings.findChildViewById(rootView, id);
      if (setTvMuteVal == null) {
        break missingId;
      }

      id = R.id.set_tv_noise_filter_seekbar;
      SeekBar setTvNoiseFilterSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (setTvNoiseFilterSeekbar == null) {
        break missingId;
      }

      id = R.id.set_tv_noise_filter_val;
      TextView setTvNoiseFilterVal = ViewBindings.findChildViewById(rootView, id);
      if (setTvNoiseFilterVal == null) {
        break missingId;
      }

      id = R.id.set_tv_refresh_speed_seekbar;
      SeekBar setTvRefreshSpeedSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (setTvRefreshSpeedSeekbar == null) {
        break missingId;
      }

      id = R.id.set_tv_refresh_speed_val;
      TextView setTvRefreshSpeedVal = ViewBindings.findChildViewById(rootView, id);
      if (setTvRefreshSpeedVal == null) {
        break missingId;
      }

      id = R.id.set_tv_sensitivity_seekbar;
      SeekBar setTvSensitivitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (setTvSensitivitySeekbar == null) {
        break missingId;
      }

      id = R.id.set_tv_sensitivity_val;
      TextView setTvSensitivityVal = ViewBindings.findChildViewById(rootView, id);
      if (setTvSensitivityVal == null) {
        break missingId;
      }

      id = R.id.set_tv_shallow_alarm_sw;
      TextView setTvShallowAlarmSw = ViewBindings.findChildViewById(rootView, id);
      if (setTvShallowAlarmSw == null) {
        break missingId;
      }

      id = R.id.set_tv_shallow_alarm_val;
      TextView setTvShallowAlarmVal = ViewBindings.findChildViewById(rootView, id);
      if (setTvShallowAlarmVal == null) {
        break missingId;
      }

      // The same type rule applies here: the element must be a SeekBar, or the cast fails before
      // the null check.
      id = R.id.set_tv_transparency_seekbar;
      SeekBar setTvTransparencySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (setTvTransparencySeekbar == null) {
        break missingId;
      }

      // The last required lookup. The object is built only if this check passes as well, so a
      // partly bound instance never exists.
      id = R.id.set_tv_transparency_val;
      TextView setTvTransparencyVal = ViewBindings.findChildViewById(rootView, id);
      if (setTvTransparencyVal == null) {
        break missingId;
      }

      // Reached only when every local is non-null. The argument order must match the constructor
      // exactly, because same-typed neighbours can be swapped without any compile error.
      return new SettingSystemSettingLayoutBinding((LinearLayout) rootView, setBtnMoreAbout,
          setBtnRecoverySetting, setBtnSettingReturn, setCbFishIconG, setCbFishIconL, setCbFishIconM,
          setCbFishIconS, setDeepAlarmSeekbar, setFlBackgroundView, setRbFrequency0, setRbFrequency1,
          setRbFrequency2, setRbGroupRulerPosition, setRbGroupScreenBk, setRbGroupUnits,
          setRbRulerPosition0, setRbRulerPosition1, setRbRulerPosition2, setRbScreenBk0, setRbScreenBk1,
          setRbScreenBk2, setRbUnitsSel0, setRbUnitsSel1, setRdGroupFrequency, setShallowAlarmSeekbar,
          setSwDeepAlarmSw, setSwDemoSw, setSwFishAlarmSw, setSwFlasherSw, setSwLampFishSw, setSwMuteSw,
          setSwShallowAlarmSw, setTvDeepAlarmSw, setTvDeepAlarmVal, setTvDemoVal, setTvDepthRangeSeekbar,
          setTvDepthRangeVal, setTvFishAlarmVal, setTvFlasherVal, setTvLampFishVal, setTvMuteVal,
          setTvNoiseFilterSeekbar, setTvNoiseFilterVal, setTvRefreshSpeedSeekbar, setTvRefreshSpeedVal,
          setTvSensitivitySeekbar, setTvSensitivityVal, setTvShallowAlarmSw, setTvShallowAlarmVal,
          setTvTransparencySeekbar, setTvTransparencyVal);
    }
    // Reached only through a break, with id set to the first missing view. getResourceName turns
    // the numeric id into its package:type/entry name, so a missing mute label would appear under
    // its set_tv_mute_val entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller either gets a complete binding or an
    // exception that names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
