/*
 * Binds the R.layout.activity_devices_search layout: two buttons, a progress bar, a ListView and
 * four text views under a LinearLayout root. inflate hands the root to bind. bind looks up eight
 * required children in a fixed order and casts the root partway through. The first missing child
 * ends binding with NullPointerException, and any child after it is never searched for. All ten
 * references are fixed in the constructor; getRoot and devicesSearchView both return the root.
 */
package com.allalio.erchangfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allalio.erchangfish.R;

/**
 * 设备搜索
 */
public final class ActivityDevicesSearchBinding implements ViewBinding {
  /**
   * Backing field for getRoot, and the same object stored in devicesSearchView.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final Button btnDsRescan;

  @NonNull public final Button btnDsSimulator;

  /**
   * Not a child lookup: bind assigns the cast root here.
   */
  @NonNull public final LinearLayout devicesSearchView;

  @NonNull public final TextView dsTvBtnSwitchDevice;

  @NonNull public final TextView dsTvBtnViewConnect;

  @NonNull public final ProgressBar pbDsProgressbar;

  /**
   * Declared as ListView despite its rv prefix, so the view under rv_ds_devices_list must be a
   * ListView.
   */
  @NonNull public final ListView rvDsDevicesList;

  @NonNull public final TextView tvDsInfo;

  @NonNull public final TextView tvDsSearchDevices;

  private ActivityDevicesSearchBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDsRescan, @NonNull Button btnDsSimulator,
      @NonNull LinearLayout devicesSearchView, @NonNull TextView dsTvBtnSwitchDevice,
      @NonNull TextView dsTvBtnViewConnect, @NonNull ProgressBar pbDsProgressbar,
      @NonNull ListView rvDsDevicesList, @NonNull TextView tvDsInfo,
      @NonNull TextView tvDsSearchDevices) {
    this.rootView = rootView;
    this.btnDsRescan = btnDsRescan;
    this.btnDsSimulator = btnDsSimulator;
    this.devicesSearchView = devicesSearchView;
    this.dsTvBtnSwitchDevice = dsTvBtnSwitchDevice;
    this.dsTvBtnViewConnect = dsTvBtnViewConnect;
    this.pbDsProgressbar = pbDsProgressbar;
    this.rvDsDevicesList = rvDsDevicesList;
    this.tvDsInfo = tvDsInfo;
    this.tvDsSearchDevices = tvDsSearchDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from returning the parent, so bind receives the inflated layout
    // root.
    View root = inflater.inflate(R.layout.activity_devices_search, parent, false);
    if (attachToParent) {
      // Attaching here requires parent to be non-null; a null parent with attachToParent true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicesSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in constructor-argument order, and each sets id first. For example, if only
    // pb_ds_progressbar is missing, the two button lookups and the two text-view lookups succeed,
    // the progress bar lookup breaks, and the ListView and later views are never searched.
    missingId: {
      id = R.id.btn_ds_rescan;
      Button btnDsRescan = ViewBindings.findChildViewById(rootView, id);
      if (btnDsRescan == null) {
        break missingId;
      }

      id = R.id.btn_ds_simulator;
      Button btnDsSimulator = ViewBindings.findChildViewById(rootView, id);
      if (btnDsSimulator == null) {
        break missingId;
      }

      // The root cast sits between the button lookups and the text-view lookups. A
      // non-LinearLayout root therefore fails with ClassCastException only after both buttons have
      // been found.
      LinearLayout devicesSearchView = (LinearLayout) rootView;

      id = R.id.ds_tv_btn_switch_device;
      TextView dsTvBtnSwitchDevice = ViewBindings.findChildViewById(rootView, id);
      if (dsTvBtnSwitchDevice == null) {
        break missingId;
      }

      id = R.id.ds_tv_btn_view_connect;
      TextView dsTvBtnViewConnect = ViewBindings.findChildViewById(rootView, id);
      if (dsTvBtnViewConnect == null) {
        break missingId;
      }

      id = R.id.pb_ds_progressbar;
      ProgressBar pbDsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbDsProgressbar == null) {
        break missingId;
      }

      // A view with this id that is not a ListView fails with ClassCastException on assignment.
      id = R.id.rv_ds_devices_list;
      ListView rvDsDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (rvDsDevicesList == null) {
        break missingId;
      }

      id = R.id.tv_ds_info;
      TextView tvDsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDsInfo == null) {
        break missingId;
      }

      id = R.id.tv_ds_search_devices;
      TextView tvDsSearchDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvDsSearchDevices == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as devicesSearchView.
      return new ActivityDevicesSearchBinding((LinearLayout) rootView, btnDsRescan, btnDsSimulator,
          devicesSearchView, dsTvBtnSwitchDevice, dsTvBtnViewConnect, pbDsProgressbar,
          rvDsDevicesList, tvDsInfo, tvDsSearchDevices);
    }
    // id still holds the lookup that broke out, so the message names exactly one view: the first
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
