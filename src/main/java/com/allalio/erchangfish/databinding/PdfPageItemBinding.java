/*
 * Wraps the pdf_page_item layout, whose root is itself an ImageView with no children to look up.
 * bind rejects a null root and then casts it, so pdfPageView and the root are one and the same
 * object.
 */
package com.allalio.erchangfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allalio.erchangfish.R;

public final class PdfPageItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView pdfPageView;

  private PdfPageItemBinding(@NonNull ImageView rootView, @NonNull ImageView pdfPageView) {
    this.rootView = rootView;
    this.pdfPageView = pdfPageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no container, so the root keeps no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters. Attaching happens afterwards and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pdf_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfPageItemBinding bind(@NonNull View rootView) {
    // There is no missing-id path here. The only check is for a null root, which is reported by
    // the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type raises ClassCastException here.
    ImageView pdfPageView = (ImageView) rootView;
    return new PdfPageItemBinding((ImageView) rootView, pdfPageView);
  }
}
