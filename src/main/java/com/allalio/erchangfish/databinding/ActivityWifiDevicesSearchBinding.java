/*
 * Binds the Wi-Fi device search layout, activity_wifi_devices_search, whose root is a
 * LinearLayout. It exposes two buttons and four text views as typed, final, non-null fields. The
 * inflate methods inflate the layout and then call bind, which looks up every required child in a
 * fixed order. The first child that is missing ends the lookup with a NullPointerException that
 * names its id, so a binding object only exists when all the views were found.
 */
package com.allalio.erchangfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allalio.erchangfish.R;

public final class ActivityWifiDevicesSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDsWifiRescan;

  @NonNull
  public final Button btnDsWifiSimulator;

  @NonNull
  public final TextView dsWifiTvBtnViewConnect;

  @NonNull
  public final TextView tvWifiDsInfo;

  @NonNull
  public final TextView wdsTvBtnSwitchDevice;

  /**
   * This is the root view itself, held a second time under the id that the root carries in the
   * layout.
   */
  @NonNull
  public final LinearLayout wifiDevicesSearchView;

  @NonNull
  public final TextView wifiDsTvWifiName;

  private ActivityWifiDevicesSearchBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDsWifiRescan, @NonNull Button btnDsWifiSimulator,
      @NonNull TextView dsWifiTvBtnViewConnect, @NonNull TextView tvWifiDsInfo,
      @NonNull TextView wdsTvBtnSwitchDevice, @NonNull LinearLayout wifiDevicesSearchView,
      @NonNull TextView wifiDsTvWifiName) {
    this.rootView = rootView;
    this.btnDsWifiRescan = btnDsWifiRescan;
    this.btnDsWifiSimulator = btnDsWifiSimulator;
    this.dsWifiTvBtnViewConnect = dsWifiTvBtnViewConnect;
    this.tvWifiDsInfo = tvWifiDsInfo;
    this.wdsTvBtnSwitchDevice = wdsTvBtnSwitchDevice;
    this.wifiDevicesSearchView = wifiDevicesSearchView;
    this.wifiDsTvWifiName = wifiDsTvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiDevicesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it gets no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiDevicesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is a separate step. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_wifi_devices_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiDevicesSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the view being looked for. After a break it therefore
    // identifies the absent view for the message below.
    missingId: {
      id = R.id.btn_ds_wifi_rescan;
      Button btnDsWifiRescan = ViewBindings.findChildViewById(rootView, id);
      if (btnDsWifiRescan == null) {
        break missingId;
      }

      id = R.id.btn_ds_wifi_simulator;
      Button btnDsWifiSimulator = ViewBindings.findChildViewById(rootView, id);
      if (btnDsWifiSimulator == null) {
        break missingId;
      }

      id = R.id.ds_wifi_tv_btn_view_connect;
      TextView dsWifiTvBtnViewConnect = ViewBindings.findChildViewById(rootView, id);
      if (dsWifiTvBtnViewConnect == null) {
        break missingId;
      }

      id = R.id.tv_wifi_ds_info;
      TextView tvWifiDsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiDsInfo == null) {
        break missingId;
      }

      id = R.id.wds_tv_btn_switch_device;
      TextView wdsTvBtnSwitchDevice = ViewBindings.findChildViewById(rootView, id);
      if (wdsTvBtnSwitchDevice == null) {
        break missingId;
      }

      // The root cast sits between two lookups. A root that is not a LinearLayout raises
      // ClassCastException before wifi_ds_tv_wifi_name is checked, even if that view is also
      // missing.
      LinearLayout wifiDevicesSearchView = (LinearLayout) rootView;

      // This is the last required child. Only when it is found does control reach the constructor
      // call.
      id = R.id.wifi_ds_tv_wifi_name;
      TextView wifiDsTvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiDsTvWifiName == null) {
        break missingId;
      }

      return new ActivityWifiDevicesSearchBinding((LinearLayout) rootView, btnDsWifiRescan,
          btnDsWifiSimulator, dsWifiTvBtnViewConnect, tvWifiDsInfo, wdsTvBtnSwitchDevice,
          wifiDevicesSearchView, wifiDsTvWifiName);
    }
    // The numeric id is resolved to its package:type/entry name, so the exception names the layout
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
