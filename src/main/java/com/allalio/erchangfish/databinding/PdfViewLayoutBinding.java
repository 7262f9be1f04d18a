/*
 * Binds the pdf_view_layout layout, a ConstraintLayout root containing a single PDFRecyclerView.
 * inflate inflates the layout and hands the root to bind. bind finds the recycler view by id and
 * throws a NullPointerException naming that id when it is absent. A returned binding therefore
 * always carries both the root and the recycler view.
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
import com.allalio.erchangfish.Utils.PDFView.PDFRecyclerView;

public final class PdfViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFRecyclerView pdfContentRv;

  private PdfViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFRecyclerView pdfContentRv) {
    this.rootView = rootView;
    this.pdfContentRv = pdfContentRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it has no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only for layout parameters. It is attached explicitly below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.pdf_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being searched, so after a break the code below reports exactly that view.
    missingId: {
      id = R.id.pdf_content_rv;
      PDFRecyclerView pdfContentRv = ViewBindings.findChildViewById(rootView, id);
      if (pdfContentRv == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new PdfViewLayoutBinding((ConstraintLayout) rootView, pdfContentRv);
    }
    // The numeric id becomes its package:type/entry resource name in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
