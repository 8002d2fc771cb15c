/*
 * Inflates the cancel_subscription_dialog layout and binds its LinearLayout root with four
 * required children, one of them a FrameLayout held in nativeId. Instances come only from the
 * static factories. inflate builds the tree, and bind looks up each child in order, building the
 * binding when all are present and otherwise throwing NullPointerException with the resource name
 * of the first one missing.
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

public final class CancelSubscriptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView goToGooglPlayTV;

  @NonNull
  public final FrameLayout nativeId;

  @NonNull
  public final TextView restoreTV;

  private CancelSubscriptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView goToGooglPlayTV,
      @NonNull FrameLayout nativeId, @NonNull TextView restoreTV) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.goToGooglPlayTV = goToGooglPlayTV;
    this.nativeId = nativeId;
    this.restoreTV = restoreTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root while parent still sets its
    // layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cancel_subscription_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelSubscriptionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run closeDialog, goToGooglPlayTV, native_id, then restoreTV. A layout lacking both
    // goToGooglPlayTV and restoreTV reports goToGooglPlayTV, because the block is left at the
    // first null.
    missingId: {
      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.goToGooglPlayTV;
      TextView goToGooglPlayTV = ViewBindings.findChildViewById(rootView, id);
      if (goToGooglPlayTV == null) {
        break missingId;
      }

      id = R.id.native_id;
      FrameLayout nativeId = ViewBindings.findChildViewById(rootView, id);
      if (nativeId == null) {
        break missingId;
      }

      id = R.id.restoreTV;
      TextView restoreTV = ViewBindings.findChildViewById(rootView, id);
      if (restoreTV == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new CancelSubscriptionDialogBinding((LinearLayout) rootView, closeDialog,
          goToGooglPlayTV, nativeId, restoreTV);
    }
    // Example: with restoreTV absent, the message ends in
    // "com.fenvebex.writeonimage:id/restoreTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
