/*
 * Binds the activity_perview_design layout, whose root is a RelativeLayout, to eight typed view
 * fields. inflate builds the tree and passes its root to bind. bind finds each child by id and
 * either returns a fully filled binding or throws, naming the first id it could not find. The
 * constructor is private, so bind is the only way an instance is made.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class ActivityPerviewDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBackId;

  @NonNull
  public final TextView editImageId;

  @NonNull
  public final ImageView imgPerview;

  @NonNull
  public final ScrollView linPerviewImgId;

  @NonNull
  public final FrameLayout nativeId;

  @NonNull
  public final TextView shareImageId;

  @NonNull
  public final TextView titleId;

  @NonNull
  public final Toolbar toolBarId;

  /**
   * Stores each looked-up view once and never reassigns it, so the binding refers only to the tree
   * passed to bind.
   */
  private ActivityPerviewDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBackId, @NonNull TextView editImageId, @NonNull ImageView imgPerview,
      @NonNull ScrollView linPerviewImgId, @NonNull FrameLayout nativeId,
      @NonNull TextView shareImageId, @NonNull TextView titleId, @NonNull Toolbar toolBarId) {
    this.rootView = rootView;
    this.btnBackId = btnBackId;
    this.editImageId = editImageId;
    this.imgPerview = imgPerview;
    this.linPerviewImgId = linPerviewImgId;
    this.nativeId = nativeId;
    this.shareImageId = shareImageId;
    this.titleId = titleId;
    this.toolBarId = toolBarId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerviewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerviewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout root rather than parent. Attachment, when requested,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_perview_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerviewDesignBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A null lookup jumps past the return to the shared throw, with id still set to the view that
    // was absent.
    missingId: {
      id = R.id.btn_back_id;
      ImageView btnBackId = ViewBindings.findChildViewById(rootView, id);
      if (btnBackId == null) {
        break missingId;
      }

      id = R.id.editImageId;
      TextView editImageId = ViewBindings.findChildViewById(rootView, id);
      if (editImageId == null) {
        break missingId;
      }

      id = R.id.imgPerview;
      ImageView imgPerview = ViewBindings.findChildViewById(rootView, id);
      if (imgPerview == null) {
        break missingId;
      }

      // This lookup expects a ScrollView; a view of another class under this id makes the
      // assignment throw ClassCastException instead of breaking out.
      id = R.id.lin_perviewImg_id;
      ScrollView linPerviewImgId = ViewBindings.findChildViewById(rootView, id);
      if (linPerviewImgId == null) {
        break missingId;
      }

      id = R.id.native_id;
      FrameLayout nativeId = ViewBindings.findChildViewById(rootView, id);
      if (nativeId == null) {
        break missingId;
      }

      id = R.id.shareImageId;
      TextView shareImageId = ViewBindings.findChildViewById(rootView, id);
      if (shareImageId == null) {
        break missingId;
      }

      id = R.id.titleId;
      TextView titleId = ViewBindings.findChildViewById(rootView, id);
      if (titleId == null) {
        break missingId;
      }

      id = R.id.tool_barId;
      // The declared type is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar
      // under this id would not match it.
      Toolbar toolBarId = ViewBindings.findChildViewById(rootView, id);
      if (toolBarId == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails after every child was already found.
      return new ActivityPerviewDesignBinding((RelativeLayout) rootView, btnBackId, editImageId,
          imgPerview, linPerviewImgId, nativeId, shareImageId, titleId, toolBarId);
    }
    // With no titleId view, for example, the message becomes "Missing required view with ID:
    // com.fenvebex.writeonimage:id/titleId".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
