/*
 * Inflates the choose_bg_color_item layout and binds its RelativeLayout root and two required
 * children, exposing the root a second time as lineViewId. bind checks cardview_id, then takes the
 * root, then checks saved_IV, and throws with the resource name of the first id missing.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class ChooseBgColorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewId;

  /**
   * Same object as rootView, because bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout lineViewId;

  @NonNull
  public final ImageView savedIV;

  private ChooseBgColorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardviewId, @NonNull RelativeLayout lineViewId,
      @NonNull ImageView savedIV) {
    this.rootView = rootView;
    this.cardviewId = cardviewId;
    this.lineViewId = lineViewId;
    this.savedIV = savedIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseBgColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseBgColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the root for bind, while parent still sets its
    // layout params. Attaching to parent by hand requires parent to be non-null.
    View root = inflater.inflate(R.layout.choose_bg_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseBgColorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardview_id;
      CardView cardviewId = ViewBindings.findChildViewById(rootView, id);
      if (cardviewId == null) {
        break missingId;
      }

      // The root is cast between the two lookups. So a root that is not a RelativeLayout throws
      // ClassCastException only after cardview_id has been found, and before saved_IV is checked.
      RelativeLayout lineViewId = (RelativeLayout) rootView;

      id = R.id.saved_IV;
      ImageView savedIV = ViewBindings.findChildViewById(rootView, id);
      if (savedIV == null) {
        break missingId;
      }

      return new ChooseBgColorItemBinding((RelativeLayout) rootView, cardviewId, lineViewId,
          savedIV);
    }
    // The id reported is whichever lookup failed first, e.g.
    // "com.fenvebex.writeonimage:id/saved_IV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
