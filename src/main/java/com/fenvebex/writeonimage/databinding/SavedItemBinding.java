/*
 * Exposes the saved_item layout: a RelativeLayout root and three looked-up children, an ImageView
 * pair and a TextView, plus lineViewId, which is the root itself. Callers use the inflate
 * overloads, which end in bind, or call bind on an existing root. bind either builds a complete
 * binding or throws, naming the first id it cannot find.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class SavedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImgId;

  /**
   * Holds the same object as rootView; it is set from the root itself, not from a lookup.
   */
  @NonNull
  public final RelativeLayout lineViewId;

  @NonNull
  public final ImageView savedIV;

  @NonNull
  public final TextView tvProjectNotCompatible;

  private SavedItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteImgId,
      @NonNull RelativeLayout lineViewId, @NonNull ImageView savedIV,
      @NonNull TextView tvProjectNotCompatible) {
    this.rootView = rootView;
    this.deleteImgId = deleteImgId;
    this.lineViewId = lineViewId;
    this.savedIV = savedIV;
    this.tvProjectNotCompatible = tvProjectNotCompatible;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so the returned view is the item root,
    // not the parent.
    View root = inflater.inflate(R.layout.saved_item, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.delete_img_id;
      ImageView deleteImgId = ViewBindings.findChildViewById(rootView, id);
      if (deleteImgId == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the given view, so the root cannot be
      // found that way; it is cast instead, which throws ClassCastException for a
      // non-RelativeLayout root.
      RelativeLayout lineViewId = (RelativeLayout) rootView;

      id = R.id.saved_IV;
      ImageView savedIV = ViewBindings.findChildViewById(rootView, id);
      if (savedIV == null) {
        break missingId;
      }

      id = R.id.tvProjectNotCompatible;
      TextView tvProjectNotCompatible = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNotCompatible == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as lineViewId, so both fields refer to one view.
      return new SavedItemBinding((RelativeLayout) rootView, deleteImgId, lineViewId, savedIV,
          tvProjectNotCompatible);
    }
    // id still holds the last id tried, so a missing saved_IV is reported as saved_IV even though
    // the root cast came between the two lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
