/*
 * Gives typed access to the text_style_item layout. It has a ConstraintLayout root with a
 * CardView, a MaterialCardView, two ImageViews and three TextArcView fields. The inflate overloads
 * hand their root to bind. bind resolves seven ids in a fixed order and passes the views to the
 * private constructor. The first absent id stops the lookups and is named in the thrown error.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;
import com.fenvebex.writeonimage.utils.snap.TextArcView;
import com.google.android.material.card.MaterialCardView;

public final class TextStyleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewIvStyle;

  @NonNull
  public final MaterialCardView cardViewTVStyle;

  @NonNull
  public final ImageView ivRemoveStyle;

  @NonNull
  public final ImageView ivTVStyle;

  @NonNull
  public final TextArcView tvShadowStyle;

  @NonNull
  public final TextArcView tvStrokeStyle;

  @NonNull
  public final TextArcView tvTextStyle;

  /**
   * Reachable only from bind, so every argument has already been found under its id.
   */
  private TextStyleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewIvStyle, @NonNull MaterialCardView cardViewTVStyle,
      @NonNull ImageView ivRemoveStyle, @NonNull ImageView ivTVStyle,
      @NonNull TextArcView tvShadowStyle, @NonNull TextArcView tvStrokeStyle,
      @NonNull TextArcView tvTextStyle) {
    this.rootView = rootView;
    this.cardViewIvStyle = cardViewIvStyle;
    this.cardViewTVStyle = cardViewTVStyle;
    this.ivRemoveStyle = ivRemoveStyle;
    this.ivTVStyle = ivTVStyle;
    this.tvShadowStyle = tvShadowStyle;
    this.tvStrokeStyle = tvStrokeStyle;
    this.tvTextStyle = tvTextStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the layout root rather than parent.
    // The addView below then does the attach and needs parent to be non-null.
    View root = inflater.inflate(R.layout.text_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextStyleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.cardViewIvStyle;
      CardView cardViewIvStyle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewIvStyle == null) {
        break missingId;
      }

      id = R.id.cardViewTVStyle;
      MaterialCardView cardViewTVStyle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTVStyle == null) {
        break missingId;
      }

      id = R.id.ivRemoveStyle;
      ImageView ivRemoveStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveStyle == null) {
        break missingId;
      }

      id = R.id.ivTVStyle;
      ImageView ivTVStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivTVStyle == null) {
        break missingId;
      }

      id = R.id.tvShadowStyle;
      TextArcView tvShadowStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvShadowStyle == null) {
        break missingId;
      }

      id = R.id.tvStrokeStyle;
      TextArcView tvStrokeStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStrokeStyle == null) {
        break missingId;
      }

      id = R.id.tvTextStyle;
      TextArcView tvTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextStyle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for a root of another type.
      return new TextStyleItemBinding((ConstraintLayout) rootView, cardViewIvStyle, cardViewTVStyle,
          ivRemoveStyle, ivTVStyle, tvShadowStyle, tvStrokeStyle, tvTextStyle);
    }
    // Turns the integer id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
