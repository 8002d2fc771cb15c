/*
 * Binds the activity_save layout, rooted at a RelativeLayout, to ten typed child views. The
 * inflate overloads create the view tree and pass its root to bind. bind checks each id in turn,
 * then either builds the binding through the private constructor or throws a NullPointerException
 * naming the first absent view. Callers read the public final fields and getRoot, and nothing is
 * reassigned after construction.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class ActivitySaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerId;

  @NonNull
  public final FrameLayout nativeId;

  @NonNull
  public final ImageView saveBackBT;

  @NonNull
  public final RelativeLayout saveRelativeView;

  @NonNull
  public final Toolbar saveToolBar;

  @NonNull
  public final TextView savedPicUri;

  @NonNull
  public final TextView savedSuccessfullyTV;

  @NonNull
  public final ImageView savedTick;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final ImageView tobeSavedIV;

  /**
   * Arguments are stored as given; bind has already checked that each one is non-null.
   */
  private ActivitySaveBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bannerId,
      @NonNull FrameLayout nativeId, @NonNull ImageView saveBackBT,
      @NonNull RelativeLayout saveRelativeView, @NonNull Toolbar saveToolBar,
      @NonNull TextView savedPicUri, @NonNull TextView savedSuccessfullyTV,
      @NonNull ImageView savedTick, @NonNull TextView shareBtn, @NonNull ImageView tobeSavedIV) {
    this.rootView = rootView;
    this.bannerId = bannerId;
    this.nativeId = nativeId;
    this.saveBackBT = saveBackBT;
    this.saveRelativeView = saveRelativeView;
    this.saveToolBar = saveToolBar;
    this.savedPicUri = savedPicUri;
    this.savedSuccessfullyTV = savedSuccessfullyTV;
    this.savedTick = savedTick;
    this.shareBtn = shareBtn;
    this.tobeSavedIV = tobeSavedIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent only shapes the root's LayoutParams here. Passing false keeps the returned
    // view as the layout root, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.activity_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, root is already in parent, so a missing view makes bind throw
    // with root still attached.
    return bind(root);
  }

  @NonNull
  public static ActivitySaveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Ten lookups share one failure exit through this label. id is overwritten before each lookup,
    // so it always names the one being checked.
    missingId: {
      // Other layouts' bindings also look up banner_id, but findChildViewById searches only under
      // this rootView, so the match comes from this layout's tree.
      id = R.id.banner_id;
      FrameLayout bannerId = ViewBindings.findChildViewById(rootView, id);
      if (bannerId == null) {
        break missingId;
      }

      id = R.id.native_id;
      FrameLayout nativeId = ViewBindings.findChildViewById(rootView, id);
      if (nativeId == null) {
        break missingId;
      }

      id = R.id.save_back_BT;
      ImageView saveBackBT = ViewBindings.findChildViewById(rootView, id);
      if (saveBackBT == null) {
        break missingId;
      }

      id = R.id.save_relative_view;
      RelativeLayout saveRelativeView = ViewBindings.findChildViewById(rootView, id);
      if (saveRelativeView == null) {
        break missingId;
      }

      id = R.id.save_tool_bar;
      // The declared type is the androidx.appcompat Toolbar; a view of another class with this id
      // fails the assignment with ClassCastException rather than breaking out.
      Toolbar saveToolBar = ViewBindings.findChildViewById(rootView, id);
      if (saveToolBar == null) {
        break missingId;
      }

      id = R.id.saved_pic_uri;
      TextView savedPicUri = ViewBindings.findChildViewById(rootView, id);
      if (savedPicUri == null) {
        break missingId;
      }

      id = R.id.saved_successfully_TV;
      TextView savedSuccessfullyTV = ViewBindings.findChildViewById(rootView, id);
      if (savedSuccessfullyTV == null) {
        break missingId;
      }

      id = R.id.saved_tick;
      ImageView savedTick = ViewBindings.findChildViewById(rootView, id);
      if (savedTick == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tobe_saved_IV;
      ImageView tobeSavedIV = ViewBindings.findChildViewById(rootView, id);
      if (tobeSavedIV == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException here, after all ten children
      // were found.
      return new ActivitySaveBinding((RelativeLayout) rootView, bannerId, nativeId, saveBackBT,
          saveRelativeView, saveToolBar, savedPicUri, savedSuccessfullyTV, savedTick, shareBtn,
          tobeSavedIV);
    }
    // With save_tool_bar absent, id holds that resource and the message ends with
    // com.fenvebex.writeonimage:id/save_tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
