/*
 * Inflates the bottom_sheet_design_preview layout and binds its LinearLayout root with four
 * required children: two TextViews, an ImageView and a plain View. The inflate overloads build the
 * tree detached and pass the root to bind. bind checks the children one after another and throws
 * at the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class BottomSheetDesignPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final View viewDragHandle;

  private BottomSheetDesignPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEdit, @NonNull TextView btnShare, @NonNull ImageView ivPreview,
      @NonNull View viewDragHandle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.ivPreview = ivPreview;
    this.viewDragHandle = viewDragHandle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDesignPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, for callers that attach the returned
    // root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDesignPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets parent build the root's layout params, while inflate
    // still returns the root that bind expects. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_design_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDesignPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the four lookups, so a break leaves it naming the view that
    // failed. Views after the failed one are never looked up.
    missingId: {
      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.viewDragHandle;
      View viewDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (viewDragHandle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once all four children are found, so a wrong root type
      // throws ClassCastException here.
      return new BottomSheetDesignPreviewBinding((LinearLayout) rootView, btnEdit, btnShare,
          ivPreview, viewDragHandle);
    }
    // The message example is "Missing required view with ID:
    // com.fenvebex.writeonimage:id/btnShare".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
