/*
 * Gives typed access to the views of the layout_pin_color layout: the ConstraintLayout root and
 * four image views. Both inflate overloads inflate that layout and pass its root to bind, and bind
 * can also wrap a tree inflated elsewhere. bind looks up each image view by id and builds the
 * binding only when all four are found; otherwise it throws. So a returned binding never holds a
 * null field, and each field is set once in the private constructor.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class LayoutPinColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout colorPickerView;

  @NonNull
  public final ImageView handView;

  @NonNull
  public final ImageView lensView;

  @NonNull
  public final ImageView markerView;

  @NonNull
  public final ImageView markerViewSelected;

  private LayoutPinColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout colorPickerView, @NonNull ImageView handView,
      @NonNull ImageView lensView, @NonNull ImageView markerView,
      @NonNull ImageView markerViewSelected) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
    this.handView = handView;
    this.lensView = lensView;
    this.markerView = markerView;
    this.markerViewSelected = markerViewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPinColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPinColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. The next line adds the view only when asked, so it is attached at
    // most once.
    View root = inflater.inflate(R.layout.layout_pin_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPinColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as colorPickerView, so it gets no lookup or null check. A root that
      // is not a ConstraintLayout fails here with ClassCastException, before any child is checked.
      ConstraintLayout colorPickerView = (ConstraintLayout) rootView;

      id = R.id.handView;
      ImageView handView = ViewBindings.findChildViewById(rootView, id);
      if (handView == null) {
        break missingId;
      }

      id = R.id.lensView;
      ImageView lensView = ViewBindings.findChildViewById(rootView, id);
      if (lensView == null) {
        break missingId;
      }

      id = R.id.markerView;
      ImageView markerView = ViewBindings.findChildViewById(rootView, id);
      if (markerView == null) {
        break missingId;
      }

      id = R.id.markerViewSelected;
      ImageView markerViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerViewSelected == null) {
        break missingId;
      }

      return new LayoutPinColorBinding((ConstraintLayout) rootView, colorPickerView, handView,
          lensView, markerView, markerViewSelected);
    }
    // Here id still holds the last value assigned before the break. If handView and lensView are
    // found but markerView is not, the message names the resource for R.id.markerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
