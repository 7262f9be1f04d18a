/*
 * Binds the R.layout.activity_about_quick_guide layout, which has a LinearLayout root and one
 * required child of the app's PDFViewPage type. inflate passes the inflated root to bind. bind
 * casts the root first and then looks up the single child, throwing if it is absent.
 */
package com.allalio.erchangfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allalio.erchangfish.R;
import com.allalio.erchangfish.Utils.PDFView.PDFViewPage;

/**
 * 关于我们 - 快速入门
 */
public final class ActivityAboutQuickGuideBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout aboutQuickView;

  /**
   * The view found under this id must be a PDFViewPage. findChildViewById's result is cast on
   * assignment, so a different type fails with ClassCastException.
   */
  @NonNull public final PDFViewPage aqPdfViewPage;

  private ActivityAboutQuickGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutQuickView, @NonNull PDFViewPage aqPdfViewPage) {
    this.rootView = rootView;
    this.aboutQuickView = aboutQuickView;
    this.aqPdfViewPage = aqPdfViewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutQuickGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutQuickGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root even when a parent is given,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_about_quick_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutQuickGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout aboutQuickView = (LinearLayout) rootView;

    // The root cast above already ran before this block, so a non-LinearLayout root fails before
    // the child is even searched for.
    int id;
    // Only one lookup happens here, so a break always reports aq_pdf_view_page.
    missingId: {
      id = R.id.aq_pdf_view_page;
      PDFViewPage aqPdfViewPage = ViewBindings.findChildViewById(rootView, id);
      if (aqPdfViewPage == null) {
        break missingId;
      }

      return new ActivityAboutQuickGuideBinding((LinearLayout) rootView, aboutQuickView,
          aqPdfViewPage);
    }
    // Builds the message from the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
