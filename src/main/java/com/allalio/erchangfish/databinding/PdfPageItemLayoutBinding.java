/*
 * Binds the pdf_page_item_layout layout, a ConstraintLayout root that holds one PDFScaleImageView.
 * inflate creates the layout and delegates to bind. bind finds the image view by id and fails with
 * a NullPointerException naming the id when that view is absent. The result holds the root and the
 * image view as final, non-null fields.
 */
package com.allalio.erchangfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allalio.erchangfish.R;
import com.allalio.erchangfish.Utils.PDFView.PDFScaleImageView;

public final class PdfPageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFScaleImageView pdfPageIv;

  private PdfPageItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFScaleImageView pdfPageIv) {
    this.rootView = rootView;
    this.pdfPageIv = pdfPageIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfPageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a container, so the caller must attach the root and it has no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfPageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout parameters. Attaching is done explicitly below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pdf_page_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfPageItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before the search, so leaving the block early still tells the code below
    // which view was missing.
    missingId: {
      id = R.id.pdf_page_iv;
      PDFScaleImageView pdfPageIv = ViewBindings.findChildViewById(rootView, id);
      if (pdfPageIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type raises ClassCastException instead of
      // returning a binding.
      return new PdfPageItemLayoutBinding((ConstraintLayout) rootView, pdfPageIv);
    }
    // getResourceName converts the int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
