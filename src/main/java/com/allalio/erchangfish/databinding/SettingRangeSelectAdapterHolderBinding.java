/*
 * Binds one row of the range selection list, setting_range_select_adapter_holder, whose root is a
 * LinearLayout holding an ImageView and a TextView. inflate creates the row and passes the root to
 * bind. bind finds the image first and the text second, and throws a NullPointerException naming
 * the first id it cannot find. The binding then holds the root and both children as final,
 * non-null fields.
 */
package com.allalio.erchangfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allalio.erchangfish.R;

public final class SettingRangeSelectAdapterHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRangeSelect;

  @NonNull
  public final TextView tvRangeItem;

  private SettingRangeSelectAdapterHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRangeSelect, @NonNull TextView tvRangeItem) {
    this.rootView = rootView;
    this.imgRangeSelect = imgRangeSelect;
    this.tvRangeItem = tvRangeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingRangeSelectAdapterHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container the row has no parent layout parameters and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingRangeSelectAdapterHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is consulted only for layout parameters. Attachment is explicit below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_range_select_adapter_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingRangeSelectAdapterHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so when a view is missing and the block is left, id names
    // that view. If both views are absent, only img_range_select is reported, because it is
    // searched first.
    missingId: {
      id = R.id.img_range_select;
      ImageView imgRangeSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgRangeSelect == null) {
        break missingId;
      }

      id = R.id.tv_range_item;
      TextView tvRangeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type raises ClassCastException instead of
      // returning a binding.
      return new SettingRangeSelectAdapterHolderBinding((LinearLayout) rootView, imgRangeSelect,
          tvRangeItem);
    }
    // The int id is converted to its package:type/entry resource name, so the exception identifies
    // the missing row view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
