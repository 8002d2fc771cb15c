/*
 * Inflates the ad_sponser_dialog layout and binds six required children under a RelativeLayout
 * root into public final fields. Either inflate overload builds the view tree and passes its root
 * to bind, which resolves the children in a fixed order and stops at the first one absent. The
 * constructor is private and only bind calls it, after every lookup has passed, so each field of
 * an instance is non-null.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class AdSponserDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelId;

  @NonNull
  public final TextView exitId;

  @NonNull
  public final ImageView imgId;

  @NonNull
  public final TextView moreDialogTitle;

  @NonNull
  public final TextView rateId;

  @NonNull
  public final TextView subTitle;

  private AdSponserDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelId,
      @NonNull TextView exitId, @NonNull ImageView imgId, @NonNull TextView moreDialogTitle,
      @NonNull TextView rateId, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.cancelId = cancelId;
    this.exitId = exitId;
    this.imgId = imgId;
    this.moreDialogTitle = moreDialogTitle;
    this.rateId = rateId;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSponserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSponserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent, while inflate
    // returns the root itself. addView then attaches it only when asked, and needs a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.ad_sponser_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSponserDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in the shared variable, so when a break leaves this block,
    // id still names the view that was not found. A layout missing both cancelId and rate_id
    // reports cancelId, because it is checked first.
    missingId: {
      id = R.id.cancelId;
      ImageView cancelId = ViewBindings.findChildViewById(rootView, id);
      if (cancelId == null) {
        break missingId;
      }

      id = R.id.exit_id;
      TextView exitId = ViewBindings.findChildViewById(rootView, id);
      if (exitId == null) {
        break missingId;
      }

      id = R.id.imgId;
      ImageView imgId = ViewBindings.findChildViewById(rootView, id);
      if (imgId == null) {
        break missingId;
      }

      id = R.id.more_dialog_title;
      TextView moreDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreDialogTitle == null) {
        break missingId;
      }

      id = R.id.rate_id;
      TextView rateId = ViewBindings.findChildViewById(rootView, id);
      if (rateId == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six lookups pass, so a wrong root type
      // surfaces here as ClassCastException.
      return new AdSponserDialogBinding((RelativeLayout) rootView, cancelId, exitId, imgId,
          moreDialogTitle, rateId, subTitle);
    }
    // Example message: "Missing required view with ID: com.fenvebex.writeonimage:id/rate_id".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
