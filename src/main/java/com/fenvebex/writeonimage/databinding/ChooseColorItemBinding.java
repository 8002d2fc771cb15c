/*
 * Inflates the choose_color_item layout and binds its RelativeLayout root along with a CardView, a
 * ConstraintLayout and an ImageView found by id, while lineViewId reuses the root itself. Both
 * inflate overloads end in bind, which walks the ids in a fixed order and throws
 * NullPointerException naming the first one absent. The constructor is private and only bind calls
 * it, after all lookups pass, so every instance has all its fields set.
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

public final class ChooseColorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewId;

  @NonNull
  public final ConstraintLayout colorContainer;

  /**
   * Holds the same object as rootView. bind fills it by casting the root, not by searching.
   */
  @NonNull
  public final RelativeLayout lineViewId;

  @NonNull
  public final ImageView savedIV;

  private ChooseColorItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardviewId,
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
  public static ChooseColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root, and parent only contributes layout
    // params. addView runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseColorItemBinding bind(@NonNull View rootView) {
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

      // Taken from the root by a cast after cardview_id and colorContainer are found. A root that
      // is not a RelativeLayout fails here with ClassCastException, before saved_IV is checked.
      RelativeLayout lineViewId = (RelativeLayout) rootView;

      id = R.id.saved_IV;
      ImageView savedIV = ViewBindings.findChildViewById(rootView, id);
      if (savedIV == null) {
        break missingId;
      }

      return new ChooseColorItemBinding((RelativeLayout) rootView, cardviewId, colorContainer,
          lineViewId, savedIV);
    }
    // Example: a layout without colorContainer produces "Missing required view with ID:
    // com.fenvebex.writeonimage:id/colorContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
