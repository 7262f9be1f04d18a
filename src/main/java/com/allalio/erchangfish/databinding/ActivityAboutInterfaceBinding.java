/*
 * Gives typed access to the views of the R.layout.activity_about_interface layout through final
 * fields. Both inflate methods end in bind. bind looks up five required children by id, checks
 * each for null, and passes them with the root to the private constructor. If any child is
 * missing, binding stops with an exception that names the resource. The root also appears as
 * aboutView, so that field and getRoot return the same LinearLayout.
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
 * 关于我们
 */
public final class ActivityAboutInterfaceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout's top view to LinearLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout abMyDevicesLl;

  @NonNull public final TextView abTvBtnViewLicense;

  @NonNull public final LinearLayout abUserAgreementLl;

  @NonNull public final LinearLayout abUserManualLl;

  @NonNull public final LinearLayout abUserPrivacyLl;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull public final LinearLayout aboutView;

  private ActivityAboutInterfaceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout abMyDevicesLl, @NonNull TextView abTvBtnViewLicense,
      @NonNull LinearLayout abUserAgreementLl, @NonNull LinearLayout abUserManualLl,
      @NonNull LinearLayout abUserPrivacyLl, @NonNull LinearLayout aboutView) {
    this.rootView = rootView;
    this.abMyDevicesLl = abMyDevicesLl;
    this.abTvBtnViewLicense = abTvBtnViewLicense;
    this.abUserAgreementLl = abUserAgreementLl;
    this.abUserManualLl = abUserManualLl;
    this.abUserPrivacyLl = abUserPrivacyLl;
    this.aboutView = aboutView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container is involved, so attachToParent has to stay false on this
    // path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind needs the root. The parent is still passed so the root gets
    // layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_about_interface, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutInterfaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first child that
    // was not found. Lookups run in field order, so if both ab_user_manual_ll and
    // ab_user_privacy_ll are absent, only ab_user_manual_ll is reported.
    missingId: {
      id = R.id.ab_my_devices_ll;
      LinearLayout abMyDevicesLl = ViewBindings.findChildViewById(rootView, id);
      if (abMyDevicesLl == null) {
        break missingId;
      }

      id = R.id.ab_tv_btn_view_license;
      TextView abTvBtnViewLicense = ViewBindings.findChildViewById(rootView, id);
      if (abTvBtnViewLicense == null) {
        break missingId;
      }

      id = R.id.ab_user_agreement_ll;
      LinearLayout abUserAgreementLl = ViewBindings.findChildViewById(rootView, id);
      if (abUserAgreementLl == null) {
        break missingId;
      }

      id = R.id.ab_user_manual_ll;
      LinearLayout abUserManualLl = ViewBindings.findChildViewById(rootView, id);
      if (abUserManualLl == null) {
        break missingId;
      }

      id = R.id.ab_user_privacy_ll;
      LinearLayout abUserPrivacyLl = ViewBindings.findChildViewById(rootView, id);
      if (abUserPrivacyLl == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself, so a cast is enough.
      LinearLayout aboutView = (LinearLayout) rootView;

      return new ActivityAboutInterfaceBinding((LinearLayout) rootView, abMyDevicesLl,
          abTvBtnViewLicense, abUserAgreementLl, abUserManualLl, abUserPrivacyLl, aboutView);
    }
    // Converts the numeric id into its package:type/entry name so the message shows a readable
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
