/*
 * Binds one background list item layout. bind exposes the root twice, as the private root and as
 * the public RelId field, because both come from the same cast. Only effect_IV needs a lookup, and
 * its absence throws NullPointerException naming that ID.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class BackgroundItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelId;

  @NonNull
  public final ImageView effectIV;

  private BackgroundItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RelId,
      @NonNull ImageView effectIV) {
    this.rootView = rootView;
    this.RelId = RelId;
    this.effectIV = effectIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually, so parent must be non-null only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.background_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundItemBinding bind(@NonNull View rootView) {
    // RelId is the root itself rather than a child, so it has no missing-view check; a root that
    // is not a RelativeLayout throws ClassCastException here.
    RelativeLayout RelId = (RelativeLayout) rootView;

    int id = R.id.effect_IV;
    ImageView effectIV = ViewBindings.findChildViewById(rootView, id);
    if (effectIV != null) {
      return new BackgroundItemBinding((RelativeLayout) rootView, RelId, effectIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
