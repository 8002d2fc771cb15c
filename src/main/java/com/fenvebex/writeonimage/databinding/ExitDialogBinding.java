/*
 * Binds the exit_dialog layout: inflate builds it and can add it to a parent, and bind then
 * resolves five required children below the LinearLayout root and stores them in final public
 * fields. A missing child stops bind with a NullPointerException naming that child's id, so a
 * returned binding always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelId;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView exitId;

  @NonNull
  public final TextView moreDialogTitle;

  @NonNull
  public final FrameLayout nativeId;

  /**
   * Private constructor; bind is the only caller.
   */
  private ExitDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelId,
      @NonNull ImageView closeDialog, @NonNull TextView exitId,
      @NonNull TextView moreDialogTitle, @NonNull FrameLayout nativeId) {
    this.rootView = rootView;
    this.cancelId = cancelId;
    this.closeDialog = closeDialog;
    this.exitId = exitId;
    this.moreDialogTitle = moreDialogTitle;
    this.nativeId = nativeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root manually means bind always gets the layout's own root, not
    // parent.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    missingId: {
      // The id here is cancel_id, while EmptyWorkspaceDialogBinding looks up cancelId; both end up
      // in a field named cancelId.
      id = R.id.cancel_id;
      TextView cancelId = ViewBindings.findChildViewById(rootView, id);
      if (cancelId == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.exit_id;
      TextView exitId = ViewBindings.findChildViewById(rootView, id);
      if (exitId == null) {
        break missingId;
      }

      id = R.id.more_dialog_title;
      TextView moreDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreDialogTitle == null) {
        break missingId;
      }

      id = R.id.native_id;
      FrameLayout nativeId = ViewBindings.findChildViewById(rootView, id);
      if (nativeId == null) {
        break missingId;
      }

      // Only after all five lookups pass; the root must be a LinearLayout for this cast.
      return new ExitDialogBinding((LinearLayout) rootView, cancelId, closeDialog, exitId,
          moreDialogTitle, nativeId);
    }
    // id is the one whose lookup broke out, e.g. exit_id when cancel_id and closeDialog were found
    // but exit_id was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
