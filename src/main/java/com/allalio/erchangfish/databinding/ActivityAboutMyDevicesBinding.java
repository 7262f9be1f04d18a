/*
 * Binds the R.layout.activity_about_my_devices layout, which holds two required text views under a
 * LinearLayout root. inflate creates the view tree and hands its root to bind. bind finds both
 * children, and the root doubles as aboutMyDevices. A child that cannot be found makes bind throw
 * NullPointerException with the resource name of the first missing id.
 */
package com.allalio.erchangfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allalio.erchangfish.R;

/**
 * 关于我们 - 我的设备
 */
public final class ActivityAboutMyDevicesBinding implements ViewBinding {
  /**
   * The layout's top view, which must be a LinearLayout for the casts in bind to succeed.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView abTvCurrentDeviceMac;

  @NonNull public final TextView abTvCurrentDeviceName;

  /**
   * Holds the same instance as rootView, not a child of it.
   */
  @NonNull public final LinearLayout aboutMyDevices;

  private ActivityAboutMyDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView abTvCurrentDeviceMac, @NonNull TextView abTvCurrentDeviceName,
      @NonNull LinearLayout aboutMyDevices) {
    this.rootView = rootView;
    this.abTvCurrentDeviceMac = abTvCurrentDeviceMac;
    this.abTvCurrentDeviceName = abTvCurrentDeviceName;
    this.aboutMyDevices = aboutMyDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutMyDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. Any attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_about_my_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMyDevicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The mac view is looked up before the name view. If both are missing, the error names
    // ab_tv_current_device_mac.
    missingId: {
      id = R.id.ab_tv_current_device_mac;
      TextView abTvCurrentDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (abTvCurrentDeviceMac == null) {
        break missingId;
      }

      id = R.id.ab_tv_current_device_name;
      TextView abTvCurrentDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (abTvCurrentDeviceName == null) {
        break missingId;
      }

      // Cast done once the two lookups have succeeded; a non-LinearLayout root fails here with
      // ClassCastException.
      LinearLayout aboutMyDevices = (LinearLayout) rootView;

      return new ActivityAboutMyDevicesBinding((LinearLayout) rootView, abTvCurrentDeviceMac,
          abTvCurrentDeviceName, aboutMyDevices);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
