/*
 * Binds the fonts_view layout by inflating it or wrapping an existing root, then looking up its
 * one required TextView and keeping it with the LinearLayout root. Both inflate overloads end in
 * bind, which throws if the TextView cannot be found.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class FontsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtViewId;

  private FontsViewBinding(@NonNull LinearLayout rootView, @NonNull TextView txtViewId) {
    this.rootView = rootView;
    this.txtViewId = txtViewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it, while attaching is
    // left to addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fonts_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontsViewBinding bind(@NonNull View rootView) {
    TextView txtViewId = ViewBindings.findChildViewById(rootView, R.id.txt_viewId);
    if (txtViewId == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txt_viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root is a LinearLayout.
    return new FontsViewBinding((LinearLayout) rootView, txtViewId);
  }
}
