/*
 * Binds the layout of a ScrollView root that holds six TextViews, three LinearLayouts and one
 * ImageView to typed final fields. inflate creates R.layout.layout_subscribed_successfully and
 * calls bind, and bind can also be used on an existing hierarchy. bind fetches all ten child views
 * by ID in a fixed order. It builds the binding only when every view exists; otherwise it throws
 * with the name of the first absent view.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class LayoutSubscribedSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView adFreeTextView;

  @NonNull
  public final LinearLayout beneifitsLinearLayout;

  @NonNull
  public final TextView cencelSubscriptionTxt;

  @NonNull
  public final TextView changeSubscriptionPlan;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final TextView firstTxt;

  @NonNull
  public final LinearLayout linearLayoutFeaturesPaidVersion;

  /**
   * Set by bind to the root ScrollView itself, so main and getRoot() are the same object.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final TextView subscriptionPriceTV;

  @NonNull
  public final TextView subscriptionStartDateTV;

  @NonNull
  public final LinearLayout textViewsLinearLayout;

  /**
   * Private, so only bind creates instances, after all views are found; the arguments are stored
   * without checks.
   */
  private LayoutSubscribedSuccessfullyBinding(@NonNull ScrollView rootView,
      @NonNull TextView adFreeTextView, @NonNull LinearLayout beneifitsLinearLayout,
      @NonNull TextView cencelSubscriptionTxt, @NonNull TextView changeSubscriptionPlan,
      @NonNull ImageView exit, @NonNull TextView firstTxt,
      @NonNull LinearLayout linearLayoutFeaturesPaidVersion, @NonNull ScrollView main,
      @NonNull TextView subscriptionPriceTV, @NonNull TextView subscriptionStartDateTV,
      @NonNull LinearLayout textViewsLinearLayout) {
    this.rootView = rootView;
    this.adFreeTextView = adFreeTextView;
    this.beneifitsLinearLayout = beneifitsLinearLayout;
    this.cencelSubscriptionTxt = cencelSubscriptionTxt;
    this.changeSubscriptionPlan = changeSubscriptionPlan;
    this.exit = exit;
    this.firstTxt = firstTxt;
    this.linearLayoutFeaturesPaidVersion = linearLayoutFeaturesPaidVersion;
    this.main = main;
    this.subscriptionPriceTV = subscriptionPriceTV;
    this.subscriptionStartDateTV = subscriptionStartDateTV;
    this.textViewsLinearLayout = textViewsLinearLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without a parent, so it gets no
   * parent-specific layout params and is not attached.
   */
  @NonNull
  public static LayoutSubscribedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscribedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new layout root instead of parent, which is
    // what bind needs. Attaching, when asked for, happens on the next lines and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_subscribed_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscribedSuccessfullyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the missing view;
    // the lookups stop at the first null.
    missingId: {
      id = R.id.adFreeTextView;
      TextView adFreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (adFreeTextView == null) {
        break missingId;
      }

      id = R.id.beneifitsLinearLayout;
      LinearLayout beneifitsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (beneifitsLinearLayout == null) {
        break missingId;
      }

      id = R.id.cencelSubscriptionTxt;
      TextView cencelSubscriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (cencelSubscriptionTxt == null) {
        break missingId;
      }

      id = R.id.changeSubscriptionPlan;
      TextView changeSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (changeSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.firstTxt;
      TextView firstTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstTxt == null) {
        break missingId;
      }

      // Example: if this view is absent, the six lookups before it succeed and this one returns
      // null. The exception then names linearLayoutFeaturesPaidVersion without checking the three
      // IDs after it.
      id = R.id.linearLayoutFeaturesPaidVersion;
      LinearLayout linearLayoutFeaturesPaidVersion = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFeaturesPaidVersion == null) {
        break missingId;
      }

      // A cast rather than a lookup, so id does not change; a root that is not a ScrollView throws
      // ClassCastException here.
      ScrollView main = (ScrollView) rootView;

      id = R.id.subscriptionPriceTV;
      TextView subscriptionPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPriceTV == null) {
        break missingId;
      }

      id = R.id.subscriptionStartDateTV;
      TextView subscriptionStartDateTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStartDateTV == null) {
        break missingId;
      }

      id = R.id.textViewsLinearLayout;
      LinearLayout textViewsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewsLinearLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new LayoutSubscribedSuccessfullyBinding((ScrollView) rootView, adFreeTextView,
          beneifitsLinearLayout, cencelSubscriptionTxt, changeSubscriptionPlan, exit, firstTxt,
          linearLayoutFeaturesPaidVersion, main, subscriptionPriceTV, subscriptionStartDateTV,
          textViewsLinearLayout);
    }
    // Converts the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
