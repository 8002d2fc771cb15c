/*
 * Exposes the sticker_color_item layout: a RelativeLayout root, a MaterialCardView, a LinearLayout
 * and an ImageView found by id, plus lineViewId, which is the root itself. Callers go through the
 * inflate overloads, which finish in bind, or call bind directly. bind builds a complete binding
 * or throws on the first missing id.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;
import com.google.android.material.card.MaterialCardView;

public final class StickerColorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardviewId;

  @NonNull
  public final LinearLayout colorContainer;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout lineViewId;

  @NonNull
  public final ImageView savedIV;

  private StickerColorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardviewId, @NonNull LinearLayout colorContainer,
      @NonNull RelativeLayout lineViewId, @NonNull ImageView savedIV) {
    this.rootView = rootView;
    this.cardviewId = cardviewId;
    this.colorContainer = colorContainer;
    this.lineViewId = lineViewId;
    this.savedIV = savedIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching, so bind sees the item root.
    View root = inflater.inflate(R.layout.sticker_color_item, parent, false);
    // A true flag with a null parent throws at addView before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerColorItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks to the throw with id at the failing id; cardview_id is checked first,
    // so it is the one reported if both it and colorContainer are missing.
    missingId: {
      id = R.id.cardview_id;
      MaterialCardView cardviewId = ViewBindings.findChildViewById(rootView, id);
      if (cardviewId == null) {
        break missingId;
      }

      id = R.id.colorContainer;
      LinearLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorContainer == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is cast directly; a
      // non-RelativeLayout root throws ClassCastException here, before saved_IV is checked.
      RelativeLayout lineViewId = (RelativeLayout) rootView;

      id = R.id.saved_IV;
      ImageView savedIV = ViewBindings.findChildViewById(rootView, id);
      if (savedIV == null) {
        break missingId;
      }

      // The root is passed as both rootView and lineViewId, so those two fields share one view.
      return new StickerColorItemBinding((RelativeLayout) rootView, cardviewId, colorContainer,
          lineViewId, savedIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
