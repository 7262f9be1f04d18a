/*
 * Binds the R.layout.activity_switch_device layout, which has a ConstraintLayout root and two
 * required ImageButtons. inflate creates the tree and passes its root to bind. bind finds
 * sdBtnDevice1, then sdBtnDevice2, then casts the root. If either button is missing, bind throws
 * NullPointerException naming the first one not found.
 */
package com.allalio.erchangfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allalio.erchangfish.R;

/**
 * 设备切换
 */
public final class ActivitySwitchDeviceBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout; bind casts to that type.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Both buttons must be ImageButtons; the assignment from findChildViewById casts to that type.
   */
  @NonNull public final ImageButton sdBtnDevice1;

  @NonNull public final ImageButton sdBtnDevice2;

  private ActivitySwitchDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton sdBtnDevice1, @NonNull ImageButton sdBtnDevice2) {
    this.rootView = rootView;
    this.sdBtnDevice1 = sdBtnDevice1;
    this.sdBtnDevice2 = sdBtnDevice2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as this layout's root; attaching, if asked, is done with
    // addView.
    View root = inflater.inflate(R.layout.activity_switch_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // sd_btn_device1 is searched first. If both buttons are missing, the message names
    // sd_btn_device1 and the second lookup never runs.
    missingId: {
      id = R.id.sd_btn_device1;
      ImageButton sdBtnDevice1 = ViewBindings.findChildViewById(rootView, id);
      if (sdBtnDevice1 == null) {
        break missingId;
      }

      id = R.id.sd_btn_device2;
      ImageButton sdBtnDevice2 = ViewBindings.findChildViewById(rootView, id);
      if (sdBtnDevice2 == null) {
        break missingId;
      }

      // Casting the root only after both lookups means a missing button is reported ahead of a
      // wrong root type.
      return new ActivitySwitchDeviceBinding((ConstraintLayout) rootView, sdBtnDevice1,
          sdBtnDevice2);
    }
    // id holds the button whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
