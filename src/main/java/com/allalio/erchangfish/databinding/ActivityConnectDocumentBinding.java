/*
 * Binds the R.layout.activity_connect_document layout, whose LinearLayout root holds one required
 * RecyclerView. inflate creates the tree and passes its root to bind. bind checks for the
 * RecyclerView, then casts the root in the constructor call. A missing RecyclerView produces an
 * exception naming its resource.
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
 * 连接文档
 */
public final class ActivityConnectDocumentBinding implements ViewBinding {
  /**
   * Unlike most layouts here, the root is not exposed as a separate public field; getRoot is the
   * only way to reach it.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final RecyclerView dsPdfViewPage;

  private ActivityConnectDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dsPdfViewPage) {
    this.rootView = rootView;
    this.dsPdfViewPage = dsPdfViewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_connect_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single lookup, so a break always refers to ds_pdf_view_page.
    missingId: {
      id = R.id.ds_pdf_view_page;
      RecyclerView dsPdfViewPage = ViewBindings.findChildViewById(rootView, id);
      if (dsPdfViewPage == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds, so a missing child is reported
      // before a wrong root type would be.
      return new ActivityConnectDocumentBinding((LinearLayout) rootView, dsPdfViewPage);
    }
    // Builds the message from the resource name that id still holds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
