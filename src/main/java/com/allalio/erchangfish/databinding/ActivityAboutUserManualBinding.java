/*
 * Binds the R.layout.activity_about_user_manual layout: a LinearLayout root that is also exposed
 * as aboutUserManual, and one required RecyclerView. inflate hands its root to bind. bind casts
 * the root, looks up the RecyclerView by id, and throws with the resource name when it is missing.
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
 * 关于我们 - 用户手册
 */
public final class ActivityAboutUserManualBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout aboutUserManual;

  /**
   * Declared as RecyclerView, so the view under au_pdf_view_page must be a RecyclerView or a
   * subclass of it.
   */
  @NonNull public final RecyclerView auPdfViewPage;

  private ActivityAboutUserManualBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutUserManual, @NonNull RecyclerView auPdfViewPage) {
    this.rootView = rootView;
    this.aboutUserManual = aboutUserManual;
    this.auPdfViewPage = auPdfViewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUserManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUserManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; the optional addView
    // below handles attaching.
    View root = inflater.inflate(R.layout.activity_about_user_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUserManualBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout aboutUserManual = (LinearLayout) rootView;

    int id;
    // id is written before the search so the code after the block can name the missing view.
    missingId: {
      id = R.id.au_pdf_view_page;
      RecyclerView auPdfViewPage = ViewBindings.findChildViewById(rootView, id);
      if (auPdfViewPage == null) {
        break missingId;
      }

      return new ActivityAboutUserManualBinding((LinearLayout) rootView, aboutUserManual,
          auPdfViewPage);
    }
    // Only reached after the au_pdf_view_page lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
