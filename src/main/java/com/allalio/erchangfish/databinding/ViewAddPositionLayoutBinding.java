/*
 * Wraps the view_add_position_layout view tree, whose root is a LinearLayout, and exposes typed
 * references to its cancel and save buttons, two text inputs and three text labels. Both inflate
 * overloads inflate the layout and end in bind, which can also be given a view that is already
 * inflated. bind looks up all seven children by id before building the instance, so an object
 * either has every field set or is never created. The fields are final and are filled only by the
 * private constructor that bind calls.
 */
package com.allalio.erchangfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allalio.erchangfish.R;

public final class ViewAddPositionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPositionCancel;

  @NonNull
  public final Button btnPositionSave;

  @NonNull
  public final EditText etTitleNote;

  @NonNull
  public final EditText etTitleText;

  @NonNull
  public final TextView tvPositionLatlog;

  @NonNull
  public final TextView tvPositionTime;

  @NonNull
  public final TextView tvPositionTitle;

  private ViewAddPositionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPositionCancel, @NonNull Button btnPositionSave,
      @NonNull EditText etTitleNote, @NonNull EditText etTitleText,
      @NonNull TextView tvPositionLatlog, @NonNull TextView tvPositionTime,
      @NonNull TextView tvPositionTitle) {
    this.rootView = rootView;
    this.btnPositionCancel = btnPositionCancel;
    this.btnPositionSave = btnPositionSave;
    this.etTitleNote = etTitleNote;
    this.etTitleText = etTitleText;
    this.tvPositionLatlog = tvPositionLatlog;
    this.tvPositionTime = tvPositionTime;
    this.tvPositionTitle = tvPositionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddPositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddPositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root and not the parent,
    // which is what bind expects. parent still supplies layout params when given. When
    // attachToParent is true, parent must be non-null, or the addView call throws.
    View root = inflater.inflate(R.layout.view_add_position_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddPositionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven children are checked in a fixed order: cancel, save, note, title text, latlog,
    // time, then title. id is updated before each search, so the first miss breaks out with id
    // naming that view, e.g. a layout lacking only tv_position_time fails after five successful
    // lookups.
    missingId: {
      id = R.id.btn_position_cancel;
      Button btnPositionCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPositionCancel == null) {
        break missingId;
      }

      id = R.id.btn_position_save;
      Button btnPositionSave = ViewBindings.findChildViewById(rootView, id);
      if (btnPositionSave == null) {
        break missingId;
      }

      id = R.id.et_title_note;
      EditText etTitleNote = ViewBindings.findChildViewById(rootView, id);
      if (etTitleNote == null) {
        break missingId;
      }

      id = R.id.et_title_text;
      EditText etTitleText = ViewBindings.findChildViewById(rootView, id);
      if (etTitleText == null) {
        break missingId;
      }

      id = R.id.tv_position_latlog;
      TextView tvPositionLatlog = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionLatlog == null) {
        break missingId;
      }

      id = R.id.tv_position_time;
      TextView tvPositionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTime == null) {
        break missingId;
      }

      id = R.id.tv_position_title;
      TextView tvPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ViewAddPositionLayoutBinding((LinearLayout) rootView, btnPositionCancel,
          btnPositionSave, etTitleNote, etTitleText, tvPositionLatlog, tvPositionTime,
          tvPositionTitle);
    }
    // Converts the id of the first missing view into its resource name, in the form
    // package:type/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
