/*
 * Inflates the choose_photo_dialog layout, whose root is a CardView, and binds four required
 * children: two LinearLayouts, an ImageView and a TextView. inflate builds the tree detached and
 * optionally attaches it. bind then resolves each child in order and either builds the binding or
 * throws NullPointerException naming the first missing id.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class ChoosePhotoDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cameraId;

  @NonNull
  public final ImageView cancelIV;

  @NonNull
  public final LinearLayout galleryId;

  @NonNull
  public final TextView moreDialogTitle;

  private ChoosePhotoDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout cameraId,
      @NonNull ImageView cancelIV, @NonNull LinearLayout galleryId,
      @NonNull TextView moreDialogTitle) {
    this.rootView = rootView;
    this.cameraId = cameraId;
    this.cancelIV = cancelIV;
    this.galleryId = galleryId;
    this.moreDialogTitle = moreDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the CardView root rather than parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.choose_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePhotoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found,
    // and later ids are never tried.
    missingId: {
      id = R.id.camera_id;
      LinearLayout cameraId = ViewBindings.findChildViewById(rootView, id);
      if (cameraId == null) {
        break missingId;
      }

      id = R.id.cancelIV;
      ImageView cancelIV = ViewBindings.findChildViewById(rootView, id);
      if (cancelIV == null) {
        break missingId;
      }

      id = R.id.gallery_id;
      LinearLayout galleryId = ViewBindings.findChildViewById(rootView, id);
      if (galleryId == null) {
        break missingId;
      }

      id = R.id.more_dialog_title;
      TextView moreDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreDialogTitle == null) {
        break missingId;
      }

      // The CardView cast comes after all four lookups pass, so another root type throws
      // ClassCastException here.
      return new ChoosePhotoDialogBinding((CardView) rootView, cameraId, cancelIV, galleryId,
          moreDialogTitle);
    }
    // Example: "Missing required view with ID: com.fenvebex.writeonimage:id/gallery_id".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
