/*
 * Binds one row of the device search list, the searchdevices_recyclerview_holder layout, whose
 * root is a LinearLayout. The row holds an image view for signal strength and text views for the
 * device id and the device name. inflate creates the row and delegates to bind. bind looks up the
 * three children in order and throws on the first one that is missing, so a binding only exists
 * with all three fields set.
 */
package com.allalio.erchangfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allalio.erchangfish.R;

public final class SearchdevicesRecyclerviewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDsDeviceRssi;

  @NonNull
  public final TextView tvDsDeviceId;

  @NonNull
  public final TextView tvDsDevicesName;

  private SearchdevicesRecyclerviewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDsDeviceRssi, @NonNull TextView tvDsDeviceId,
      @NonNull TextView tvDsDevicesName) {
    this.rootView = rootView;
    this.imgDsDeviceRssi = imgDsDeviceRssi;
    this.tvDsDeviceId = tvDsDeviceId;
    this.tvDsDevicesName = tvDsDevicesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchdevicesRecyclerviewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container the row gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchdevicesRecyclerviewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout parameters. Attaching is a separate step, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.searchdevices_recyclerview_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchdevicesRecyclerviewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first. When one fails, the break leaves id set to that view, and
    // later lookups are skipped.
    missingId: {
      id = R.id.img_ds_device_rssi;
      ImageView imgDsDeviceRssi = ViewBindings.findChildViewById(rootView, id);
      if (imgDsDeviceRssi == null) {
        break missingId;
      }

      id = R.id.tv_ds_device_id;
      TextView tvDsDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDsDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_ds_devices_name;
      TextView tvDsDevicesName = ViewBindings.findChildViewById(rootView, id);
      if (tvDsDevicesName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type raises ClassCastException here.
      return new SearchdevicesRecyclerviewHolderBinding((LinearLayout) rootView, imgDsDeviceRssi,
          tvDsDeviceId, tvDsDevicesName);
    }
    // Turns the int id into a package:type/entry name, so the message identifies the missing row
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
