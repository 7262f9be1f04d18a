/*
 * Binds the R.layout.activity_launch layout, which has a ConstraintLayout root and one required
 * ImageView. inflate creates the tree and passes its root to bind. bind looks up the image by id,
 * casts the root, and throws with the resource name if the image is missing.
 */
package com.allalio.erchangfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allalio.erchangfish.R;

/**
 * 启动页面
 */
public final class ActivityLaunchBinding implements ViewBinding {
  /**
   * A ConstraintLayout, unlike the LinearLayout roots of the other bindings, so the cast in bind
   * expects that type.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView imgLauLogo;

  private ActivityLaunchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLauLogo) {
    this.rootView = rootView;
    this.imgLauLogo = imgLauLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the ConstraintLayout root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, any break means img_lau_logo was not found.
    missingId: {
      id = R.id.img_lau_logo;
      ImageView imgLauLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLauLogo == null) {
        break missingId;
      }

      // The root cast happens here, after the image was found; a root of any other type fails with
      // ClassCastException.
      return new ActivityLaunchBinding((ConstraintLayout) rootView, imgLauLogo);
    }
    // Converts id into a resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
