/*
 * Inflates the color_view layout and binds its RelativeLayout root and its one required child, a
 * ShapeableImageView. inflate passes the root to bind. bind returns the binding if img_viewId is
 * found, and otherwise throws NullPointerException with that id's resource name.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ColorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgViewId;

  private ColorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgViewId) {
    this.rootView = rootView;
    this.imgViewId = imgViewId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the root itself, with layout params taken from parent. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.color_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_viewId;
      ShapeableImageView imgViewId = ViewBindings.findChildViewById(rootView, id);
      if (imgViewId == null) {
        break missingId;
      }

      // With a single lookup, id can only be img_viewId when the block is left. The RelativeLayout
      // cast throws ClassCastException for any other root type.
      return new ColorViewBinding((RelativeLayout) rootView, imgViewId);
    }
    // Message: "Missing required view with ID: com.fenvebex.writeonimage:id/img_viewId".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
