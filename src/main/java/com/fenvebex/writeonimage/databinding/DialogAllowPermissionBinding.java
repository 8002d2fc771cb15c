/*
 * Wraps the dialog_allow_permission layout in typed view references. inflate builds the view tree
 * and hands it to bind, which looks up five required child views by id and keeps them with the
 * root in final fields. Callers either inflate a fresh tree or bind one that already exists, then
 * reach the views through the public fields and getRoot.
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

public final class DialogAllowPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAllow;

  @NonNull
  public final TextView btnDeny;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView moreDialogTitle;

  @NonNull
  public final FrameLayout nativeId;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private DialogAllowPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAllow,
      @NonNull TextView btnDeny, @NonNull ImageView closeDialog,
      @NonNull TextView moreDialogTitle, @NonNull FrameLayout nativeId) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnDeny = btnDeny;
    this.closeDialog = closeDialog;
    this.moreDialogTitle = moreDialogTitle;
    this.nativeId = nativeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllowPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllowPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params; the root is added by hand below, so the
    // view handed to bind is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.dialog_allow_permission, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllowPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAllow;
      TextView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnDeny;
      TextView btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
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

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException
      // after all five lookups have succeeded.
      return new DialogAllowPermissionBinding((LinearLayout) rootView, btnAllow, btnDeny,
          closeDialog, moreDialogTitle, nativeId);
    }
    // Reached only through a break, with id holding the first failed lookup; if btnDeny and
    // native_id were both absent, the message would name only btnDeny, in the form
    // package:id/btnDeny.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
