/*
 * Binds the remove_new_design_bg layout, a LinearLayout root holding a CardView, a
 * ConstraintLayout and an ImageView. inflate builds the tree and hands the root to bind, which
 * finds the three children by id and constructs the binding only when every one is present.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class RemoveNewDesignBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewId;

  @NonNull
  public final ConstraintLayout colorContainer;

  @NonNull
  public final ImageView savedIV;

  private RemoveNewDesignBgBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewId, @NonNull ConstraintLayout colorContainer,
      @NonNull ImageView savedIV) {
    this.rootView = rootView;
    this.cardviewId = cardviewId;
    this.colorContainer = colorContainer;
    this.savedIV = savedIV;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveNewDesignBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveNewDesignBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that bind gets the layout root; attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.remove_new_design_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveNewDesignBgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // cardview_id is checked first, then colorContainer, then saved_IV; this order decides which
      // id the error names when several are absent.
      id = R.id.cardview_id;
      // The generic result is cast to CardView on assignment, so a view with this id of another
      // type throws ClassCastException instead of breaking out.
      CardView cardviewId = ViewBindings.findChildViewById(rootView, id);
      if (cardviewId == null) {
        break missingId;
      }

      id = R.id.colorContainer;
      ConstraintLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.saved_IV;
      ImageView savedIV = ViewBindings.findChildViewById(rootView, id);
      if (savedIV == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RemoveNewDesignBgBinding((LinearLayout) rootView, cardviewId, colorContainer,
          savedIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
