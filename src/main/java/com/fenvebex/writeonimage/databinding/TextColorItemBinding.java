/*
 * Binds the text_color_item layout, whose root is a RelativeLayout, into final fields: a CardView,
 * a ConstraintLayout container and an ImageView. Both inflate overloads feed the inflated root to
 * bind. bind looks up three child ids in order and fails on the first one that is absent.
 * lineViewId is not looked up: it is the root itself, so getRoot and lineViewId return the same
 * object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class TextColorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewId;

  @NonNull
  public final ConstraintLayout colorContainer;

  @NonNull
  public final RelativeLayout lineViewId;

  @NonNull
  public final ImageView savedIV;

  private TextColorItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardviewId,
      @NonNull ConstraintLayout colorContainer, @NonNull RelativeLayout lineViewId,
      @NonNull ImageView savedIV) {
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
  public static TextColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root, not parent, is returned. Attaching is done by
    // the addView call below, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.text_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextColorItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.cardview_id;
      CardView cardviewId = ViewBindings.findChildViewById(rootView, id);
      if (cardviewId == null) {
        break missingId;
      }

      id = R.id.colorContainer;
      ConstraintLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorContainer == null) {
        break missingId;
      }

      // No lookup and no change to id here. This step can never raise the missing-view error, but
      // it throws ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout lineViewId = (RelativeLayout) rootView;

      id = R.id.saved_IV;
      ImageView savedIV = ViewBindings.findChildViewById(rootView, id);
      if (savedIV == null) {
        break missingId;
      }

      return new TextColorItemBinding((RelativeLayout) rootView, cardviewId, colorContainer,
          lineViewId, savedIV);
    }
    // id holds whichever of cardview_id, colorContainer or saved_IV was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
