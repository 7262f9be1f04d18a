/*
 * Binds the display-mode selection layout, setting_display_mode_layout, whose root is a
 * LinearLayout. It exposes a background LinearLayout, four FrameLayouts for the data, fish,
 * flasher and sonar modes, an ImageView for each of those modes, and a return Button. inflate
 * creates the layout and delegates to bind. bind looks up all ten children in a fixed order and
 * throws on the first one that is absent. Every field is therefore final and non-null once
 * construction succeeds.
 */
package com.allalio.erchangfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allalio.erchangfish.R;

public final class SettingDisplayModeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout displayModeFlBackgroundView;

  /**
   * Each FrameLayout has a matching ImageView field of the same mode name. bind looks the two up
   * independently, so nothing in this code requires the image to sit inside its frame.
   */
  @NonNull
  public final FrameLayout setBtnModeData;

  @NonNull
  public final FrameLayout setBtnModeFish;

  @NonNull
  public final FrameLayout setBtnModeFlasher;

  @NonNull
  public final Button setBtnModeSelReturn;

  @NonNull
  public final FrameLayout setBtnModeSonar;

  @NonNull
  public final ImageView setImgModeData;

  @NonNull
  public final ImageView setImgModeFish;

  @NonNull
  public final ImageView setImgModeFlasher;

  @NonNull
  public final ImageView setImgModeSonar;

  private SettingDisplayModeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout displayModeFlBackgroundView, @NonNull FrameLayout setBtnModeData,
      @NonNull FrameLayout setBtnModeFish, @NonNull FrameLayout setBtnModeFlasher,
      @NonNull Button setBtnModeSelReturn, @NonNull FrameLayout setBtnModeSonar,
      @NonNull ImageView setImgModeData, @NonNull ImageView setImgModeFish,
      @NonNull ImageView setImgModeFlasher, @NonNull ImageView setImgModeSonar) {
    this.rootView = rootView;
    this.displayModeFlBackgroundView = displayModeFlBackgroundView;
    this.setBtnModeData = setBtnModeData;
    this.setBtnModeFish = setBtnModeFish;
    this.setBtnModeFlasher = setBtnModeFlasher;
    this.setBtnModeSelReturn = setBtnModeSelReturn;
    this.setBtnModeSonar = setBtnModeSonar;
    this.setImgModeData = setImgModeData;
    this.setImgModeFish = setImgModeFish;
    this.setImgModeFlasher = setImgModeFlasher;
    this.setImgModeSonar = setImgModeSonar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDisplayModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it gets no parent layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDisplayModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here. It is attached explicitly below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_display_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDisplayModeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten required lookups run in this order. id is set before each one, so after a break it names
    // the first absent view; for example, if both set_btn_mode_fish and set_img_mode_sonar are
    // missing, only set_btn_mode_fish is reported.
    missingId: {
      id = R.id.display_mode_fl_background_view;
      LinearLayout displayModeFlBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (displayModeFlBackgroundView == null) {
        break missingId;
      }

      id = R.id.set_btn_mode_data;
      // findChildViewById searches the root's descendants by id. The result is assigned to the
      // declared type, so a view with this id but another class raises ClassCastException.
      FrameLayout setBtnModeData = ViewBindings.findChildViewById(rootView, id);
      if (setBtnModeData == null) {
        break missingId;
      }

      id = R.id.set_btn_mode_fish;
      FrameLayout setBtnModeFish = ViewBindings.findChildViewById(rootView, id);
      if (setBtnModeFish == null) {
        break missingId;
      }

      id = R.id.set_btn_mode_flasher;
      FrameLayout setBtnModeFlasher = ViewBindings.findChildViewById(rootView, id);
      if (setBtnModeFlasher == null) {
        break missingId;
      }

      id = R.id.set_btn_mode_sel_return;
      Button setBtnModeSelReturn = ViewBindings.findChildViewById(rootView, id);
      if (setBtnModeSelReturn == null) {
        break missingId;
      }

      id = R.id.set_btn_mode_sonar;
      FrameLayout setBtnModeSonar = ViewBindings.findChildViewById(rootView, id);
      if (setBtnModeSonar == null) {
        break missingId;
      }

      id = R.id.set_img_mode_data;
      ImageView setImgModeData = ViewBindings.findChildViewById(rootView, id);
      if (setImgModeData == null) {
        break missingId;
      }

      id = R.id.set_img_mode_fish;
      ImageView setImgModeFish = ViewBindings.findChildViewById(rootView, id);
      if (setImgModeFish == null) {
        break missingId;
      }

      id = R.id.set_img_mode_flasher;
      ImageView setImgModeFlasher = ViewBindings.findChildViewById(rootView, id);
      if (setImgModeFlasher == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor means all ten children were found.
      id = R.id.set_img_mode_sonar;
      ImageView setImgModeSonar = ViewBindings.findChildViewById(rootView, id);
      if (setImgModeSonar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type raises ClassCastException after all ten
      // lookups have succeeded.
      return new SettingDisplayModeLayoutBinding((LinearLayout) rootView,
          displayModeFlBackgroundView, setBtnModeData, setBtnModeFish, setBtnModeFlasher,
          setBtnModeSelReturn, setBtnModeSonar, setImgModeData, setImgModeFish, setImgModeFlasher,
          setImgModeSonar);
    }
    // getResourceName converts the int id into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
