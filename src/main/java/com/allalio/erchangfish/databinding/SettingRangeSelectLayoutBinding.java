/*
 * Binds a settings layout whose root is a LinearLayout holding a background frame, a return button
 * and a list view, so callers get typed fields instead of looking views up by id. Both inflate
 * overloads end in bind, which finds the three children and fails fast if any is absent.
 */
package com.allalio.erchangfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allalio.erchangfish.R;

/**
 * 区域选择框
 */
public final class SettingRangeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout rangeFlBackgroundView;

  @NonNull
  public final Button setBtnRangeSelectReturn;

  @NonNull
  public final ListView setLvRangeList;

  /**
   * Private, so instances come only from bind, after all three children have been found.
   */
  private SettingRangeSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rangeFlBackgroundView, @NonNull Button setBtnRangeSelectReturn,
      @NonNull ListView setLvRangeList) {
    this.rootView = rootView;
    this.rangeFlBackgroundView = rangeFlBackgroundView;
    this.setBtnRangeSelectReturn = setBtnRangeSelectReturn;
    this.setLvRangeList = setLvRangeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingRangeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new view hierarchy stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingRangeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand; attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.setting_range_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingRangeSelectLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that could not be found.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the first missing
    // child, checked in the order frame, button, list.
    missingId: {
      id = R.id.range_fl_background_view;
      FrameLayout rangeFlBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (rangeFlBackgroundView == null) {
        break missingId;
      }

      id = R.id.set_btn_range_select_return;
      Button setBtnRangeSelectReturn = ViewBindings.findChildViewById(rootView, id);
      if (setBtnRangeSelectReturn == null) {
        break missingId;
      }

      id = R.id.set_lv_range_list;
      ListView setLvRangeList = ViewBindings.findChildViewById(rootView, id);
      if (setLvRangeList == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new SettingRangeSelectLayoutBinding((LinearLayout) rootView, rangeFlBackgroundView,
          setBtnRangeSelectReturn, setLvRangeList);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
