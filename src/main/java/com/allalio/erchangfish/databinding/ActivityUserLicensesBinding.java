/*
 * Gives typed access to the views of the license-agreement layout, activity_user_licenses, whose
 * root is a LinearLayout: two buttons, a checkbox and a clickable text view. Both inflate methods
 * end in bind, and bind can also take a root that was inflated elsewhere. bind fills every field
 * exactly once. After construction the fields never change and none is null, because a missing
 * view makes bind throw rather than return a partial binding.
 */
package com.allalio.erchangfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allalio.erchangfish.R;

public final class ActivityUserLicensesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ulBtnContinue;

  @NonNull
  public final Button ulBtnDisagree;

  @NonNull
  public final CheckBox ulCbRead;

  @NonNull
  public final TextView ulTvBtnViewLicense;

  /**
   * Holds the same object as rootView, because this id belongs to the layout's root and not to a
   * child; see bind.
   */
  @NonNull
  public final LinearLayout userLicenseView;

  private ActivityUserLicensesBinding(@NonNull LinearLayout rootView,
      @NonNull Button ulBtnContinue, @NonNull Button ulBtnDisagree, @NonNull CheckBox ulCbRead,
      @NonNull TextView ulTvBtnViewLicense, @NonNull LinearLayout userLicenseView) {
    this.rootView = rootView;
    this.ulBtnContinue = ulBtnContinue;
    this.ulBtnDisagree = ulBtnDisagree;
    this.ulCbRead = ulCbRead;
    this.ulTvBtnViewLicense = ulTvBtnViewLicense;
    this.userLicenseView = userLicenseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller must add
    // it to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only supplies layout parameters here. Attaching
    // is done separately below, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_licenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLicensesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view, in
    // this order, that was not found.
    missingId: {
      id = R.id.ul_btn_continue;
      Button ulBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (ulBtnContinue == null) {
        break missingId;
      }

      id = R.id.ul_btn_disagree;
      Button ulBtnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (ulBtnDisagree == null) {
        break missingId;
      }

      id = R.id.ul_cb_read;
      CheckBox ulCbRead = ViewBindings.findChildViewById(rootView, id);
      if (ulCbRead == null) {
        break missingId;
      }

      id = R.id.ul_tv_btn_view_license;
      TextView ulTvBtnViewLicense = ViewBindings.findChildViewById(rootView, id);
      if (ulTvBtnViewLicense == null) {
        break missingId;
      }

      // No search is needed here because the root itself is this view. A root that is not a
      // LinearLayout raises ClassCastException rather than the missing-view exception.
      LinearLayout userLicenseView = (LinearLayout) rootView;

      return new ActivityUserLicensesBinding((LinearLayout) rootView, ulBtnContinue, ulBtnDisagree,
          ulCbRead, ulTvBtnViewLicense, userLicenseView);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
