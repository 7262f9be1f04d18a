/*
 * Holds typed references to the views of the activity_main_interface layout, so callers reach each
 * view through a field instead of repeated id lookups. The inflate methods build the layout from a
 * LayoutInflater, optionally add it to a parent, and pass the root to bind. bind resolves every
 * child by resource id, wraps four included sub-layouts in their own binding objects, and passes
 * everything to the private constructor, which only stores the values. Once built, an instance
 * never changes; getRoot returns the root ConstraintLayout, which a caller can use as the screen's
 * content view.
 */
package com.allalio.erchangfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allalio.erchangfish.FontCustom.StrokeTextView;
import com.allalio.erchangfish.FontCustom.TextViewAGENCYR;
import com.allalio.erchangfish.FontCustom.TextViewNokiaReg;
import com.allalio.erchangfish.MainInterface.BottomView;
import com.allalio.erchangfish.MainInterface.Flasher.DiskFlasherRulersView;
import com.allalio.erchangfish.MainInterface.Flasher.VerticalFlasherView;
import com.allalio.erchangfish.R;

/**
 * Implements ViewBinding, whose contract is getRoot. Every public field is final and set once in
 * the constructor, so a field points at whatever view bind found when the object was made, even if
 * the view tree is later changed.
 */
public final class ActivityMainInterfaceBinding implements ViewBinding {
  /**
   * Same object as mainActivityInterfaceLayout: bind casts the one rootView to ConstraintLayout
   * for both, so either field gives the root layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainActivityInterfaceLayout;

  @NonNull
  public final LinearLayout mainBottomInfoLinearlayout;

  @NonNull
  public final LinearLayout mainBottomMenuLinearlayout;

  @NonNull
  public final BottomView mainBottomOneView;

  @NonNull
  public final Button mainBtnDisplayMode;

  @NonNull
  public final Button mainBtnEnlarge;

  @NonNull
  public final Button mainBtnFishLamp;

  @NonNull
  public final Button mainBtnFrequency;

  @NonNull
  public final Button mainBtnLeftMenu;

  @NonNull
  public final Button mainBtnMinus;

  @NonNull
  public final Button mainBtnMute;

  @NonNull
  public final Button mainBtnPlus;

  @NonNull
  public final Button mainBtnRange;

  @NonNull
  public final Button mainBtnReturnDemo;

  @NonNull
  public final Button mainBtnRightMenu;

  @NonNull
  public final Button mainBtnSetting;

  @NonNull
  public final Button mainBtnStop;

  /**
   * A binding object rather than a View: bind finds the included view at
   * main_connect_wifi_tips_view and hands it to StillUnableConnectTipsLayoutBinding.bind, and this
   * field keeps the result.
   */
  @NonNull
  public final StillUnableConnectTipsLayoutBinding mainConnectWifiTipsView;

  @NonNull
  public final ConstraintLayout mainDataModeView;

  @NonNull
  public final ConstraintLayout mainDiskFlasherDepthView;

  @NonNull
  public final DiskFlasherRulersView mainDiskFlasherView;

  @NonNull
  public final FrameLayout mainFlBackground;

  @NonNull
  public final ImageView mainImageviewDisconnectWaring;

  /**
   * The only nullable field. bind stores whatever the lookup returns without checking it, so this
   * is null whenever the inflated layout has no view with this id, and callers must test it before
   * use.
   */
  @Nullable
  public final ImageView mainImageviewOutwaterWaring;

  @NonNull
  public final ImageView mainImgBattery;

  @NonNull
  public final ImageView mainImgFrequencyTips;

  @NonNull
  public final ImageView mainImgRssi;

  @NonNull
  public final ImageView mainImgScale;

  /**
   * First of six ruler labels, indexed 0 to 5. Each is looked up on its own and each is required,
   * so every label must exist in the layout.
   */
  @NonNull
  public final StrokeTextView mainRulerTv0;

  @NonNull
  public final StrokeTextView mainRulerTv1;

  @NonNull
  public final StrokeTextView mainRulerTv2;

  @NonNull
  public final StrokeTextView mainRulerTv3;

  @NonNull
  public final StrokeTextView mainRulerTv4;

  @NonNull
  public final StrokeTextView mainRulerTv5;

  @NonNull
  public final LinearLayout mainRulerView;

  /**
   * Like mainConnectWifiTipsView, this and the next two fields hold binding objects for included
   * layouts, not the included views themselves.
   */
  @NonNull
  public final SettingDisplayModeLayoutBinding mainSetDisplayModeView;

  @NonNull
  public final SettingRangeSelectLayoutBinding mainSetRangeSelectView;

  @NonNull
  public final SettingSystemSettingLayoutBinding mainSetSettingView;

  @NonNull
  public final LinearLayout mainTopLinearlayout;

  @NonNull
  public final TextView mainTvChargingStatus;

  @NonNull
  public final StrokeTextView mainTvDataDepth;

  @NonNull
  public final StrokeTextView mainTvDataTemp;

  @NonNull
  public final TextViewAGENCYR mainTvDepth;

  @NonNull
  public final TextView mainTvDisconnectWaringText;

  @NonNull
  public final TextView mainTvDisconnectWaringTips;

  @NonNull
  public final StrokeTextView mainTvDiskFlasherDepth;

  @NonNull
  public final TextViewNokiaReg mainTvSensitivity;

  @NonNull
  public final TextView mainTvTemp;

  @NonNull
  public final TextView mainTvZoomTextView;

  @NonNull
  public final VerticalFlasherView mainVerticalView;

  @NonNull
  public final ConstraintLayout mainViewChargingDialog;

  @NonNull
  public final ConstraintLayout mainViewDisconnectDialog;

  @NonNull
  public final ConstraintLayout mainViewOutOfWaterDialog;

  /**
   * Private, so an instance can only come from bind, directly or through inflate. The constructor
   * checks nothing; it relies on bind having already rejected any missing required view.
   */
  private ActivityMainInterfaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainActivityInterfaceLayout,
      @NonNull LinearLayout mainBottomInfoLinearlayout,
      @NonNull LinearLayout mainBottomMenuLinearlayout, @NonNull BottomView mainBottomOneView,
      @NonNull Button mainBtnDisplayMode, @NonNull Button mainBtnEnlarge,
      @NonNull Button mainBtnFishLamp, @NonNull Button mainBtnFrequency,
      @NonNull Button mainBtnLeftMenu, @NonNull Button mainBtnMinus, @NonNull Button mainBtnMute,
      @NonNull Button mainBtnPlus, @NonNull Button mainBtnRange, @NonNull Button mainBtnReturnDemo,
      @NonNull Button mainBtnRightMenu, @NonNull Button mainBtnSetting, @NonNull Button mainBtnStop,
      @NonNull StillUnableConnectTipsLayoutBinding mainConnectWifiTipsView,
      @NonNull ConstraintLayout mainDataModeView,
      @NonNull ConstraintLayout mainDiskFlasherDepthView,
      @NonNull DiskFlasherRulersView mainDiskFlasherView, @NonNull FrameLayout mainFlBackground,
      @NonNull ImageView mainImageviewDisconnectWaring,
      @Nullable ImageView mainImageviewOutwaterWaring, @NonNull ImageView mainImgBattery,
      @NonNull ImageView mainImgFrequencyTips, @NonNull ImageView mainImgRssi,
      @NonNull ImageView mainImgScale, @NonNull StrokeTextView mainRulerTv0,
      @NonNull StrokeTextView mainRulerTv1, @NonNull StrokeTextView mainRulerTv2,
      @NonNull StrokeTextView mainRulerTv3, @NonNull StrokeTextView mainRulerTv4,
      @NonNull StrokeTextView mainRulerTv5, @NonNull LinearLayout mainRulerView,
      @NonNull SettingDisplayModeLayoutBinding mainSetDisplayModeView,
      @NonNull SettingRangeSelectLayoutBinding mainSetRangeSelectView,
      @NonNull SettingSystemSettingLayoutBinding mainSetSettingView,
      @NonNull LinearLayout mainTopLinearlayout, @NonNull TextView mainTvChargingStatus,
      @NonNull StrokeTextView mainTvDataDepth, @NonNull StrokeTextView mainTvDataTemp,
      @NonNull TextViewAGENCYR mainTvDepth, @NonNull TextView mainTvDisconnectWaringText,
      @NonNull TextView mainTvDisconnectWaringTips,
      @NonNull StrokeTextView mainTvDiskFlasherDepth,
      @NonNull TextViewNokiaReg mainTvSensitivity, @NonNull TextView mainTvTemp,
      @NonNull TextView mainTvZoomTextView, @NonNull VerticalFlasherView mainVerticalView,
      @NonNull ConstraintLayout mainViewChargingDialog,
      @NonNull ConstraintLayout mainViewDisconnectDialog,
      @NonNull ConstraintLayout mainViewOutOfWaterDialog) {
    this.rootView = rootView;
    // Receives the same reference as rootView, because bind passes the root cast to
    // ConstraintLayout for both parameters.
    this.mainActivityInterfaceLayout = mainActivityInterfaceLayout;
    this.mainBottomInfoLinearlayout = mainBottomInfoLinearlayout;
    this.mainBottomMenuLinearlayout = mainBottomMenuLinearlayout;
    this.mainBottomOneView = mainBottomOneView;
    this.mainBtnDisplayMode = mainBtnDisplayMode;
    this.mainBtnEnlarge = mainBtnEnlarge;
    this.mainBtnFishLamp = mainBtnFishLamp;
    this.mainBtnFrequency = mainBtnFrequency;
    this.mainBtnLeftMenu = mainBtnLeftMenu;
    this.mainBtnMinus = mainBtnMinus;
    this.mainBtnMute = mainBtnMute;
    this.mainBtnPlus = mainBtnPlus;
    this.mainBtnRange = mainBtnRange;
    this.mainBtnReturnDemo = mainBtnReturnDemo;
    this.mainBtnRightMenu = mainBtnRightMenu;
    this.mainBtnSetting = mainBtnSetting;
    this.mainBtnStop = mainBtnStop;
    this.mainConnectWifiTipsView = mainConnectWifiTipsView;
    this.mainDataModeView = mainDataModeView;
    this.mainDiskFlasherDepthView = mainDiskFlasherDepthView;
    this.mainDiskFlasherView = mainDiskFlasherView;
    this.mainFlBackground = mainFlBackground;
    this.mainImageviewDisconnectWaring = mainImageviewDisconnectWaring;
    // May store null, unlike every other assignment here, because bind skips the null check for
    // this view.
    this.mainImageviewOutwaterWaring = mainImageviewOutwaterWaring;
    this.mainImgBattery = mainImgBattery;
    this.mainImgFrequencyTips = mainImgFrequencyTips;
    this.mainImgRssi = mainImgRssi;
    this.mainImgScale = mainImgScale;
    this.mainRulerTv0 = mainRulerTv0;
    this.mainRulerTv1 = mainRulerTv1;
    this.mainRulerTv2 = mainRulerTv2;
    this.mainRulerTv3 = mainRulerTv3;
    this.mainRulerTv4 = mainRulerTv4;
    this.mainRulerTv5 = mainRulerTv5;
    this.mainRulerView = mainRulerView;
    this.mainSetDisplayModeView = mainSetDisplayModeView;
    this.mainSetRangeSelectView = mainSetRangeSelectView;
    this.mainSetSettingView = mainSetSettingView;
    this.mainTopLinearlayout = mainTopLinearlayout;
    this.mainTvChargingStatus = mainTvChargingStatus;
    this.mainTvDataDepth = mainTvDataDepth;
    this.mainTvDataTemp = mainTvDataTemp;
    this.mainTvDepth = mainTvDepth;
    this.mainTvDisconnectWaringText = mainTvDisconnectWaringText;
    this.mainTvDisconnectWaringTips = mainTvDisconnectWaringTips;
    this.mainTvDiskFlasherDepth = mainTvDiskFlasherDepth;
    this.mainTvSensitivity = mainTvSensitivity;
    this.mainTvTemp = mainTvTemp;
    this.mainTvZoomTextView = mainTvZoomTextView;
    this.mainVerticalView = mainVerticalView;
    this.mainViewChargingDialog = mainViewChargingDialog;
    this.mainViewDisconnectDialog = mainViewDisconnectDialog;
    this.mainViewOutOfWaterDialog = mainViewOutOfWaterDialog;
  }

  /**
   * Returns the view handed to bind, already typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the inflater has nothing to
   * build layout params against, so the root element's layout attributes are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static ActivityMainInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; the layout is the same either way, and
   * the flag only decides whether this method adds it to parent.
   */
  @NonNull
  public static ActivityMainInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller wants attaching. Passing true
    // would make LayoutInflater return the parent instead of the layout's own root, and bind needs
    // the root. The parent still supplies layout params here, and the add is done by hand below.
    View root = inflater.inflate(R.layout.activity_main_interface, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing the exception is thrown with the
    // layout already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the start of the labeled block throws
   * ClassCastException. ViewBindings.findChildViewById searches the views below rootView and
   * returns null when no view has the id. Its result is cast to the type of the local it is
   * assigned to, so a view of another class carrying the same id fails with ClassCastException
   * instead of reaching the null check.
   */
  @NonNull
  public static ActivityMainInterfaceBinding bind(@NonNull View rootView) {
    // Looks up every child in turn; the first required one that is missing is reported below.
    int id;
    // Any break skips the constructor call and falls through to the exception code after the
    // block. The method returns only if every required lookup succeeds.
    missingId: {
      // The root itself is this field, so it needs no lookup and cannot be reported missing.
      ConstraintLayout mainActivityInterfaceLayout = (ConstraintLayout) rootView;

      // Lookups run in the constructor's parameter order. If several required views are missing,
      // only the first one in this order appears in the exception message.
      id = R.id.main_bottom_info_linearlayout;
      LinearLayout mainBottomInfoLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomInfoLinearlayout == null) {
        break missingId;
      }

      id = R.id.main_bottom_menu_linearlayout;
      LinearLayout mainBottomMenuLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomMenuLinearlayout == null) {
        break missingId;
      }

      id = R.id.main_bottom_one_view;
      BottomView mainBottomOneView = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomOneView == null) {
        break missingId;
      }

      id = R.id.main_btn_display_mode;
      Button mainBtnDisplayMode = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnDisplayMode == null) {
        break missingId;
      }

      id = R.id.main_btn_enlarge;
      Button mainBtnEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnEnlarge == null) {
        break missingId;
      }

      id = R.id.main_btn_fish_lamp;
      Button mainBtnFishLamp = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnFishLamp == null) {
        break missingId;
      }

      id = R.id.main_btn_frequency;
      Button mainBtnFrequency = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnFrequency == null) {
        break missingId;
      }

      id = R.id.main_btn_left_menu;
      Button mainBtnLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnLeftMenu == null) {
        break missingId;
      }

      id = R.id.main_btn_minus;
      Button mainBtnMinus = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnMinus == null) {
        break missingId;
      }

      id = R.id.main_btn_mute;
      Button mainBtnMute = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnMute == null) {
        break missingId;
      }

      id = R.id.main_btn_plus;
      Button mainBtnPlus = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnPlus == null) {
        break missingId;
      }

      id = R.id.main_btn_range;
      Button mainBtnRange = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnRange == null) {
        break missingId;
      }

      id = R.id.main_btn_return_demo;
      Button mainBtnReturnDemo = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnReturnDemo == null) {
        break missingId;
      }

      id = R.id.main_btn_right_menu;
      Button mainBtnRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnRightMenu == null) {
        break missingId;
      }

      id = R.id.main_btn_setting;
      Button mainBtnSetting = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnSetting == null) {
        break missingId;
      }

      id = R.id.main_btn_stop;
      Button mainBtnStop = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnStop == null) {
        break missingId;
      }

      id = R.id.main_connect_wifi_tips_view;
      // Found as a plain View because it is an included layout. Only its presence is checked here;
      // the next step turns it into a binding.
      View mainConnectWifiTipsView = ViewBindings.findChildViewById(rootView, id);
      if (mainConnectWifiTipsView == null) {
        break missingId;
      }
      // Only the wrapping binding object is kept and passed to the constructor; the raw view found
      // above is not stored separately.
      StillUnableConnectTipsLayoutBinding binding_mainConnectWifiTipsView = StillUnableConnectTipsLayoutBinding.bind(mainConnectWifiTipsView);

      id = R.id.main_data_mode_view;
      ConstraintLayout mainDataModeView = ViewBindings.findChildViewById(rootView, id);
      if (mainDataModeView == null) {
        break missingId;
      }

      id = R.id.main_disk_flasher_depth_view;
      ConstraintLayout mainDiskFlasherDepthView = ViewBindings.findChildViewById(rootView, id);
      if (mainDiskFlasherDepthView == null) {
        break missingId;
      }

      id = R.id.main_disk_flasher_view;
      DiskFlasherRulersView mainDiskFlasherView = ViewBindings.findChildViewById(rootView, id);
      if (mainDiskFlasherView == null) {
        break missingId;
      }

      id = R.id.main_fl_background;
      FrameLayout mainFlBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainFlBackground == null) {
        break missingId;
      }

      id = R.id.main_imageview_disconnect_waring;
      ImageView mainImageviewDisconnectWaring = ViewBindings.findChildViewById(rootView, id);
      if (mainImageviewDisconnectWaring == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      id = R.id.main_imageview_outwater_waring;
      // No null check, so a missing view yields null in the binding instead of an exception. The
      // next step overwrites id, so this id is never the one reported.
      ImageView mainImageviewOutwaterWaring = ViewBindings.findChildViewById(rootView, id);

      id = R.id.main_img_battery;
      ImageView mainImgBattery = ViewBindings.findChildViewById(rootView, id);
      if (mainImgBattery == null) {
        break missingId;
      }

      id = R.id.main_img_frequency_tips;
      ImageView mainImgFrequencyTips = ViewBindings.findChildViewById(rootView, id);
      if (mainImgFrequencyTips == null) {
        break missingId;
      }

      id = R.id.main_img_rssi;
      ImageView mainImgRssi = ViewBindings.findChildViewById(rootView, id);
      if (mainImgRssi == null) {
        break missingId;
      }

      id = R.id.main_img_scale;
      ImageView mainImgScale = ViewBindings.findChildViewById(rootView, id);
      if (mainImgScale == null) {
        break missingId;
      }

      // The six ruler labels are each required. Removing any one of them from the layout makes
      // bind throw, naming that label's id.
      id = R.id.main_ruler_tv_0;
      StrokeTextView mainRulerTv0 = ViewBindings.findChildViewById(rootView, id);
      if (mainRulerTv0 == null) {
        break missingId;
      }

      id = R.id.main_ruler_tv_1;
      StrokeTextView mainRulerTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mainRulerTv1 == null) {
        break missingId;
      }

      id = R.id.main_ruler_tv_2;
      StrokeTextView mainRulerTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mainRulerTv2 == null) {
        break missingId;
      }

      id = R.id.main_ruler_tv_3;
      StrokeTextView mainRulerTv3 = ViewBindings.findChildViewById(rootView, id);
      if (mainRulerTv3 == null) {
        break missingId;
      }

      id = R.id.main_ruler_tv_4;
      StrokeTextView mainRulerTv4 = ViewBindings.findChildViewById(rootView, id);
      if (mainRulerTv4 == null) {
        break missingId;
      }

      id = R.id.main_ruler_tv_5;
      StrokeTextView mainRulerTv5 = ViewBindings.findChildViewById(rootView, id);
      if (mainRulerTv5 == null) {
        break missingId;
      }

      id = R.id.main_ruler_view;
      // The container of the ruler labels is checked after the labels, so if the whole ruler is
      // missing, the error names main_ruler_tv_0 and not this container.
      LinearLayout mainRulerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRulerView == null) {
        break missingId;
      }

      id = R.id.main_set_display_mode_view;
      // Like the wifi tips view, this included layout is checked for presence as a View before it
      // is wrapped.
      View mainSetDisplayModeView = ViewBindings.findChildViewById(rootView, id);
      if (mainSetDisplayModeView == null) {
        break missingId;
      }
      // The found view is wrapped by SettingDisplayModeLayoutBinding.bind, and only the wrapper
      // reaches the constructor.
      SettingDisplayModeLayoutBinding binding_mainSetDisplayModeView = SettingDisplayModeLayoutBinding.bind(mainSetDisplayModeView);

      id = R.id.main_set_range_select_view;
      View mainSetRangeSelectView = ViewBindings.findChildViewById(rootView, id);
      if (mainSetRangeSelectView == null) {
        break missingId;
      }
      // The same wrap-and-keep step for the range selection layout.
      SettingRangeSelectLayoutBinding binding_mainSetRangeSelectView = SettingRangeSelectLayoutBinding.bind(mainSetRangeSelectView);

      id = R.id.main_set_setting_view;
      View mainSetSettingView = ViewBindings.findChildViewById(rootView, id);
      if (mainSetSettingView == null) {
        break missingId;
      }
      // The same wrap-and-keep step for the system setting layout. After it, all four included
      // layouts have been wrapped.
      SettingSystemSettingLayoutBinding binding_mainSetSettingView = SettingSystemSettingLayoutBinding.bind(mainSetSettingView);

      id = R.id.main_top_linearlayout;
      LinearLayout mainTopLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTopLinearlayout == null) {
        break missingId;
      }

      id = R.id.main_tv_charging_status;
      TextView mainTvChargingStatus = ViewBindings.findChildViewById(rootView, id);
      if (mainTvChargingStatus == null) {
        break missingId;
      }

      id = R.id.main_tv_data_depth;
      StrokeTextView mainTvDataDepth = ViewBindings.findChildViewById(rootView, id);
      if (mainTvDataDepth == null) {
        break missingId;
      }

      id = R.id.main_tv_data_temp;
      StrokeTextView mainTvDataTemp = ViewBindings.findChildViewById(rootView, id);
      if (mainTvDataTemp == null) {
        break missingId;
      }

      id = R.id.main_tv_depth;
      TextViewAGENCYR mainTvDepth = ViewBindings.findChildViewById(rootView, id);
      if (mainTvDepth == null) {
        break missingId;
      }

      id = R.id.main_tv_disconnect_waring_text;
      TextView mainTvDisconnectWaringText = ViewBindings.findChildViewById(rootView, id);
      if (mainTvDisconnectWaringText == null) {
        break missingId;
      }

      id = R.id.main_tv_disconnect_waring_tips;
      TextView mainTvDisconnectWaringTips = ViewBindings.findChildViewById(rootView, id);
      if (mainTvDisconnectWaringTips == null) {
        break missingId;
      }

      id = R.id.main_tv_disk_flasher_depth;
      StrokeTextView mainTvDiskFlasherDepth = ViewBindings.findChildViewById(rootView, id);
      if (mainTvDiskFlasherDepth == null) {
        break missingId;
      }

      id = R.id.main_tv_sensitivity;
      // Looked up with the custom TextViewNokiaReg type, so the view in the layout with this id
      // must be that class or a subclass, or the assignment throws ClassCastException.
      TextViewNokiaReg mainTvSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (mainTvSensitivity == null) {
        break missingId;
      }

      id = R.id.main_tv_temp;
      TextView mainTvTemp = ViewBindings.findChildViewById(rootView, id);
      if (mainTvTemp == null) {
        break missingId;
      }

      id = R.id.main_tv_zoom_text_view;
      TextView mainTvZoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTvZoomTextView == null) {
        break missingId;
      }

      id = R.id.main_Vertical_view;
      // Also a custom view type; the class named in the layout must match VerticalFlasherView for
      // the inferred cast to succeed.
      VerticalFlasherView mainVerticalView = ViewBindings.findChildViewById(rootView, id);
      if (mainVerticalView == null) {
        break missingId;
      }

      id = R.id.main_view_charging_dialog;
      ConstraintLayout mainViewChargingDialog = ViewBindings.findChildViewById(rootView, id);
      if (mainViewChargingDialog == null) {
        break missingId;
      }

      id = R.id.main_view_disconnect_dialog;
      ConstraintLayout mainViewDisconnectDialog = ViewBindings.findChildViewById(rootView, id);
      if (mainViewDisconnectDialog == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means every required local is
      // non-null; only mainImageviewOutwaterWaring may be null.
      id = R.id.main_view_out_of_water_dialog;
      ConstraintLayout mainViewOutOfWaterDialog = ViewBindings.findChildViewById(rootView, id);
      if (mainViewOutOfWaterDialog == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter, so it and mainActivityInterfaceLayout are
      // the same object. The argument order must match the constructor's parameter list exactly,
      // since many neighbouring parameters share a type and a swap would still compile.
      return new ActivityMainInterfaceBinding((ConstraintLayout) rootView,
          mainActivityInterfaceLayout, mainBottomInfoLinearlayout, mainBottomMenuLinearlayout,
          mainBottomOneView, mainBtnDisplayMode, mainBtnEnlarge, mainBtnFishLamp, mainBtnFrequency,
          mainBtnLeftMenu, mainBtnMinus, mainBtnMute, mainBtnPlus, mainBtnRange, mainBtnReturnDemo,
          mainBtnRightMenu, mainBtnSetting, mainBtnStop, binding_mainConnectWifiTipsView,
          mainDataModeView, mainDiskFlasherDepthView, mainDiskFlasherView, mainFlBackground,
          mainImageviewDisconnectWaring, mainImageviewOutwaterWaring, mainImgBattery,
          mainImgFrequencyTips, mainImgRssi, mainImgScale, mainRulerTv0, mainRulerTv1,
          mainRulerTv2, mainRulerTv3, mainRulerTv4, mainRulerTv5, mainRulerView,
          binding_mainSetDisplayModeView, binding_mainSetRangeSelectView,
          binding_mainSetSettingView, mainTopLinearlayout, mainTvChargingStatus, mainTvDataDepth,
          mainTvDataTemp, mainTvDepth, mainTvDisconnectWaringText, mainTvDisconnectWaringTips,
          mainTvDiskFlasherDepth, mainTvSensitivity, mainTvTemp, mainTvZoomTextView,
          mainVerticalView, mainViewChargingDialog, mainViewDisconnectDialog,
          mainViewOutOfWaterDialog);
    }
    // Reached only by a break. It turns the numeric id of the first missing view into its full
    // resource name, for example package:id/main_btn_stop when the stop button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing required view always ends in this NullPointerException,
    // so a call either yields a complete binding or fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
