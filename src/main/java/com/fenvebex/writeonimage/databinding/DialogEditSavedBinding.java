/*
 * Binds the dialog_edit_saved layout, whose root is a ConstraintLayout, to nine typed child
 * references. inflate builds the tree and optionally adds it to a parent, then bind resolves each
 * child id in turn and constructs the holder only once all nine are found; the first absent id
 * aborts with a NullPointerException naming it. Fields are final and set once in the private
 * constructor.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class DialogEditSavedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView ivSavedImage;

  @NonNull
  public final ImageView ivSavedSuccessfully;

  @NonNull
  public final FrameLayout layoutBannerAd;

  @NonNull
  public final FrameLayout layoutNativeAd;

  /**
   * A nested ConstraintLayout, separate from the root one returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final TextView tvSavedImagePath;

  @NonNull
  public final TextView tvSavedSuccessfully;

  /**
   * Private; bind is the single place that creates instances, after its null checks.
   */
  private DialogEditSavedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnShare, @NonNull ImageView ivSavedImage,
      @NonNull ImageView ivSavedSuccessfully, @NonNull FrameLayout layoutBannerAd,
      @NonNull FrameLayout layoutNativeAd, @NonNull ConstraintLayout layoutToolBar,
      @NonNull TextView tvSavedImagePath, @NonNull TextView tvSavedSuccessfully) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.ivSavedImage = ivSavedImage;
    this.ivSavedSuccessfully = ivSavedSuccessfully;
    this.layoutBannerAd = layoutBannerAd;
    this.layoutNativeAd = layoutNativeAd;
    this.layoutToolBar = layoutToolBar;
    this.tvSavedImagePath = tvSavedImagePath;
    this.tvSavedSuccessfully = tvSavedSuccessfully;
  }

  /**
   * Returns the same root passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; passing false here and calling addView
    // below keeps root pointing at the inflated layout instead of parent.
    View root = inflater.inflate(R.layout.dialog_edit_saved, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditSavedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivSavedImage;
      ImageView ivSavedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSavedImage == null) {
        break missingId;
      }

      id = R.id.ivSavedSuccessfully;
      ImageView ivSavedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (ivSavedSuccessfully == null) {
        break missingId;
      }

      id = R.id.layoutBannerAd;
      FrameLayout layoutBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerAd == null) {
        break missingId;
      }

      id = R.id.layoutNativeAd;
      FrameLayout layoutNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAd == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException on assignment instead of taking the
      // missing-view path.
      id = R.id.layoutToolBar;
      ConstraintLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.tvSavedImagePath;
      TextView tvSavedImagePath = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedImagePath == null) {
        break missingId;
      }

      id = R.id.tvSavedSuccessfully;
      TextView tvSavedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedSuccessfully == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new DialogEditSavedBinding((ConstraintLayout) rootView, btnBack, btnShare, ivSavedImage,
          ivSavedSuccessfully, layoutBannerAd, layoutNativeAd, layoutToolBar, tvSavedImagePath,
          tvSavedSuccessfully);
    }
    // id holds the last id tried, so if only tvSavedImagePath is missing, the first seven lookups
    // pass, the eighth breaks out, and the message names tvSavedImagePath; tvSavedSuccessfully is
    // then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
