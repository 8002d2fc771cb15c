/*
 * Binds the home screen layout, R.layout.fragment_home, to typed references for its root and
 * thirteen required child views. Both inflate overloads end in bind. bind looks up each child in a
 * fixed order. It either builds an immutable holder through the private constructor or throws at
 * the first view it cannot find. A holder keeps no state beyond final references into the one
 * inflated tree it was built from.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIconId;

  @NonNull
  public final FrameLayout bannerId;

  @NonNull
  public final ConstraintLayout blendPhotoId;

  @NonNull
  public final LinearLayout cameraId;

  @NonNull
  public final LinearLayout colorBgId;

  @NonNull
  public final ConstraintLayout createLogoId;

  @NonNull
  public final LinearLayout galleryId;

  @NonNull
  public final TextView howToUseId;

  @NonNull
  public final ImageView moreId;

  /**
   * Declared as a LottieAnimationView. bind assigns the generic lookup to this type, so if that ID
   * names a view of another class, the lookup fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final LottieAnimationView removeAdsId;

  @NonNull
  public final LinearLayout savedId;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout videoEditorId;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, and none of the
   * final fields is ever null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIconId,
      @NonNull FrameLayout bannerId, @NonNull ConstraintLayout blendPhotoId,
      @NonNull LinearLayout cameraId, @NonNull LinearLayout colorBgId,
      @NonNull ConstraintLayout createLogoId, @NonNull LinearLayout galleryId,
      @NonNull TextView howToUseId, @NonNull ImageView moreId,
      @NonNull LottieAnimationView removeAdsId, @NonNull LinearLayout savedId,
      @NonNull ConstraintLayout toolbar, @NonNull ConstraintLayout videoEditorId) {
    this.rootView = rootView;
    this.appIconId = appIconId;
    this.bannerId = bannerId;
    this.blendPhotoId = blendPhotoId;
    this.cameraId = cameraId;
    this.colorBgId = colorBgId;
    this.createLogoId = createLogoId;
    this.galleryId = galleryId;
    this.howToUseId = howToUseId;
    this.moreId = moreId;
    this.removeAdsId = removeAdsId;
    this.savedId = savedId;
    this.toolbar = toolbar;
    this.videoEditorId = videoEditorId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to that parent
    // without adding the view. Attaching is done by hand below, so the same root object is both
    // attached and bound.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break out of the block, it still holds the ID
    // that was not found.
    int id;
    // This labeled block serves as an early exit: any failed lookup jumps past the return to the
    // error path. Lookups stop at the first miss, so only that view is reported. For example, if
    // app_icon_id is found but banner_id is not, the message names banner_id and the eleven later
    // IDs are never searched.
    missingId: {
      id = R.id.app_icon_id;
      // Searched beneath rootView. The generic result is cast to the declared type on assignment.
      ImageView appIconId = ViewBindings.findChildViewById(rootView, id);
      if (appIconId == null) {
        break missingId;
      }

      id = R.id.banner_id;
      FrameLayout bannerId = ViewBindings.findChildViewById(rootView, id);
      if (bannerId == null) {
        break missingId;
      }

      id = R.id.blendPhoto_id;
      ConstraintLayout blendPhotoId = ViewBindings.findChildViewById(rootView, id);
      if (blendPhotoId == null) {
        break missingId;
      }

      id = R.id.camera_id;
      LinearLayout cameraId = ViewBindings.findChildViewById(rootView, id);
      if (cameraId == null) {
        break missingId;
      }

      id = R.id.colorBgId;
      LinearLayout colorBgId = ViewBindings.findChildViewById(rootView, id);
      if (colorBgId == null) {
        break missingId;
      }

      id = R.id.createLogo_id;
      ConstraintLayout createLogoId = ViewBindings.findChildViewById(rootView, id);
      if (createLogoId == null) {
        break missingId;
      }

      id = R.id.gallery_id;
      LinearLayout galleryId = ViewBindings.findChildViewById(rootView, id);
      if (galleryId == null) {
        break missingId;
      }

      id = R.id.howToUse_id;
      TextView howToUseId = ViewBindings.findChildViewById(rootView, id);
      if (howToUseId == null) {
        break missingId;
      }

      id = R.id.moreId;
      ImageView moreId = ViewBindings.findChildViewById(rootView, id);
      if (moreId == null) {
        break missingId;
      }

      id = R.id.removeAdsId;
      LottieAnimationView removeAdsId = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsId == null) {
        break missingId;
      }

      id = R.id.saved_id;
      LinearLayout savedId = ViewBindings.findChildViewById(rootView, id);
      if (savedId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoEditor_id;
      ConstraintLayout videoEditorId = ViewBindings.findChildViewById(rootView, id);
      if (videoEditorId == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other class fails here with a
      // ClassCastException, even after all child lookups have passed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appIconId, bannerId,
          blendPhotoId, cameraId, colorBgId, createLogoId, galleryId, howToUseId, moreId,
          removeAdsId, savedId, toolbar, videoEditorId);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, so the exception
    // message names the view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
