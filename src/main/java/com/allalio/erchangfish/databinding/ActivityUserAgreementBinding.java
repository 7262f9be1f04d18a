/*
 * Binds the R.layout.activity_user_agreement layout: a LinearLayout root, also exposed as
 * userAgreementView, and one required RecyclerView. inflate passes its root to bind. bind looks up
 * the RecyclerView, casts the root, and returns the binding. If the RecyclerView is absent, bind
 * throws with its resource name.
 */
package com.allalio.erchangfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allalio.erchangfish.R;

/**
 * 关于我们 - 用户协议
 */
public final class ActivityUserAgreementBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored in userAgreementView.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final RecyclerView ldAgreementPdfViewPage2;

  /**
   * Not a child lookup; bind assigns the cast root to this field.
   */
  @NonNull public final LinearLayout userAgreementView;

  private ActivityUserAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ldAgreementPdfViewPage2, @NonNull LinearLayout userAgreementView) {
    this.rootView = rootView;
    this.ldAgreementPdfViewPage2 = ldAgreementPdfViewPage2;
    this.userAgreementView = userAgreementView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup, so a break always means ld_agreement_pdf_view_page2 is absent.
    missingId: {
      id = R.id.ld_agreement_pdf_view_page2;
      RecyclerView ldAgreementPdfViewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (ldAgreementPdfViewPage2 == null) {
        break missingId;
      }

      // Runs after the RecyclerView lookup; a non-LinearLayout root fails here with
      // ClassCastException.
      LinearLayout userAgreementView = (LinearLayout) rootView;

      return new ActivityUserAgreementBinding((LinearLayout) rootView, ldAgreementPdfViewPage2,
          userAgreementView);
    }
    // The message uses the resource name held by id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
