/*
 * Wraps the still_unable_connect_tips_layout view tree, whose root is a LinearLayout, and holds
 * typed references to its return button and background frame. Both inflate overloads end in bind,
 * and a view that is already inflated can be passed to bind directly. bind finds each child by id
 * and builds the instance, so the fields are set once and never change afterwards.
 */
package com.allalio.erchangfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allalio.erchangfish.R;

public final class StillUnableConnectTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mainBtnConnectedWifiTipsReturn;

  @NonNull
  public final FrameLayout setFlBackgroundView;

  private StillUnableConnectTipsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button mainBtnConnectedWifiTipsReturn, @NonNull FrameLayout setFlBackgroundView) {
    this.rootView = rootView;
    this.mainBtnConnectedWifiTipsReturn = mainBtnConnectedWifiTipsReturn;
    this.setFlBackgroundView = setFlBackgroundView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StillUnableConnectTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StillUnableConnectTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout params
    // and the returned view is the layout's own root, not the parent. Attaching is done by hand
    // below; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.still_unable_connect_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StillUnableConnectTipsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so breaking out of this block leaves id naming
    // the first child not found; the button is checked before the frame.
    missingId: {
      id = R.id.main_btn_connected_wifi_tips_return;
      Button mainBtnConnectedWifiTipsReturn = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnConnectedWifiTipsReturn == null) {
        break missingId;
      }

      id = R.id.set_fl_background_view;
      FrameLayout setFlBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (setFlBackgroundView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new StillUnableConnectTipsLayoutBinding((LinearLayout) rootView,
          mainBtnConnectedWifiTipsReturn, setFlBackgroundView);
    }
    // Turns the missing id into its resource name, in the form package:type/entry, so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
