/*
 * Binds the more_dialog layout to typed fields. inflate builds the view tree from the layout
 * resource and hands it to bind, which looks up seven TextView children by id and passes them with
 * the root to the private constructor. Callers may skip inflate and call bind on a tree they
 * already hold, as long as its root is a RelativeLayout containing all seven ids. Every field is
 * final, so an instance never changes once built.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

/** @noinspection ALL*/public final class MoreDialogBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; the seven TextView fields are found below
   * it by bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView adBlock;

  @NonNull
  public final TextView moreApps;

  @NonNull
  public final TextView moreDialogTitle;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView rateApp;

  @NonNull
  public final TextView shareApp;

  private MoreDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutUs,
      @NonNull TextView adBlock, @NonNull TextView moreApps, @NonNull TextView moreDialogTitle,
      @NonNull TextView privacyPolicy, @NonNull TextView rateApp, @NonNull TextView shareApp) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.adBlock = adBlock;
    this.moreApps = moreApps;
    this.moreDialogTitle = moreDialogTitle;
    this.privacyPolicy = privacyPolicy;
    this.rateApp = rateApp;
    this.shareApp = shareApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no LayoutParams from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the return value the layout's own root rather than parent,
    // while a non-null parent still supplies fitting LayoutParams; the view is then attached by
    // hand only if asked.
    View root = inflater.inflate(R.layout.more_dialog, parent, false);
    // attachToParent set to true needs a non-null parent, since the view is added straight to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the throw below, with id still holding that view's
    // id; lookups run in field order, so only the first missing view is named.
    missingId: {
      id = R.id.about_us;
      TextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.ad_block;
      TextView adBlock = ViewBindings.findChildViewById(rootView, id);
      if (adBlock == null) {
        break missingId;
      }

      id = R.id.more_apps;
      TextView moreApps = ViewBindings.findChildViewById(rootView, id);
      if (moreApps == null) {
        break missingId;
      }

      id = R.id.more_dialog_title;
      TextView moreDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreDialogTitle == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rate_app;
      TextView rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.share_app;
      TextView shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new MoreDialogBinding((RelativeLayout) rootView, aboutUs, adBlock, moreApps,
          moreDialogTitle, privacyPolicy, rateApp, shareApp);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/share_app if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
