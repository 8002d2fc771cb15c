/*
 * Holds typed references to the settings screen's views so callers avoid repeated lookups. inflate
 * builds the tree from R.layout.activity_setting, optionally attaches it to a parent, and hands
 * the root to bind. bind looks up each required child by ID and builds the binding only when every
 * one is found. The root must be a RelativeLayout because bind casts it, and the first missing
 * child stops construction with a NullPointerException naming that child's ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final ImageView backBtnId;

  @NonNull
  public final FrameLayout bannerId;

  @NonNull
  public final RelativeLayout headerId;

  @NonNull
  public final TextView howToUseApp;

  @NonNull
  public final TextView moreDialogTitle;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView rateApp;

  @NonNull
  public final TextView shareApp;

  @NonNull
  public final TextView subscription;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutUs,
      @NonNull ImageView backBtnId, @NonNull FrameLayout bannerId,
      @NonNull RelativeLayout headerId, @NonNull TextView howToUseApp,
      @NonNull TextView moreDialogTitle, @NonNull TextView privacyPolicy,
      @NonNull TextView rateApp, @NonNull TextView shareApp, @NonNull TextView subscription) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.backBtnId = backBtnId;
    this.bannerId = bannerId;
    this.headerId = headerId;
    this.howToUseApp = howToUseApp;
    this.moreDialogTitle = moreDialogTitle;
    this.privacyPolicy = privacyPolicy;
    this.rateApp = rateApp;
    this.shareApp = shareApp;
    this.subscription = subscription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the inflated tree detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView still lets the parent supply
    // layout params. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out on the first null leaves id
    // naming the view that is absent. When several are missing, the lookup order decides which one
    // is reported.
    missingId: {
      id = R.id.about_us;
      TextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.backBtnId;
      ImageView backBtnId = ViewBindings.findChildViewById(rootView, id);
      if (backBtnId == null) {
        break missingId;
      }

      id = R.id.banner_id;
      FrameLayout bannerId = ViewBindings.findChildViewById(rootView, id);
      if (bannerId == null) {
        break missingId;
      }

      id = R.id.headerId;
      RelativeLayout headerId = ViewBindings.findChildViewById(rootView, id);
      if (headerId == null) {
        break missingId;
      }

      id = R.id.howToUseApp;
      TextView howToUseApp = ViewBindings.findChildViewById(rootView, id);
      if (howToUseApp == null) {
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

      id = R.id.subscription;
      TextView subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivitySettingBinding((RelativeLayout) rootView, aboutUs, backBtnId, bannerId,
          headerId, howToUseApp, moreDialogTitle, privacyPolicy, rateApp, shareApp, subscription);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
