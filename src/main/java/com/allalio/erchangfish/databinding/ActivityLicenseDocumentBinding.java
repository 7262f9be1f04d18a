/*
 * Binds the R.layout.activity_license_document layout: a LinearLayout root, also exposed as
 * licenseView, and one required RecyclerView. inflate passes the inflated root to bind. bind finds
 * the RecyclerView first, then casts the root and builds the binding. A missing RecyclerView
 * raises NullPointerException naming its resource.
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
 * 关于我们 - 许可证
 */
public final class ActivityLicenseDocumentBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Must be a RecyclerView or a subclass; another type under ld_pdf_view_page2 fails on assignment
   * with ClassCastException.
   */
  @NonNull public final RecyclerView ldPdfViewPage2;

  /**
   * Holds the root view, the same instance getRoot returns.
   */
  @NonNull public final LinearLayout licenseView;

  private ActivityLicenseDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ldPdfViewPage2, @NonNull LinearLayout licenseView) {
    this.rootView = rootView;
    this.ldPdfViewPage2 = ldPdfViewPage2;
    this.licenseView = licenseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the layout's own root comes back for bind.
    View root = inflater.inflate(R.layout.activity_license_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup, which lets the code after the block report which view was
    // missing.
    missingId: {
      id = R.id.ld_pdf_view_page2;
      RecyclerView ldPdfViewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (ldPdfViewPage2 == null) {
        break missingId;
      }

      // The root cast comes after the child lookup, so a missing RecyclerView is reported before a
      // wrong root type would be.
      LinearLayout licenseView = (LinearLayout) rootView;

      return new ActivityLicenseDocumentBinding((LinearLayout) rootView, ldPdfViewPage2,
          licenseView);
    }
    // Reached only after the RecyclerView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
