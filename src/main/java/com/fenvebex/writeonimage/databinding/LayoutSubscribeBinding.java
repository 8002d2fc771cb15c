/*
 * Binds the subscription screen layout, whose root is a ScrollView, to typed fields. Both inflate
 * paths end in bind, which looks up each view by ID. For the paymentDetails view, bind wraps it in
 * its own PaymentDetailsBinding, so its inner views are reached through that nested object. bind
 * throws when any required view is absent.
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

public final class LayoutSubscribeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView adFreeTextView;

  @NonNull
  public final ImageView appIconId;

  @NonNull
  public final LinearLayout description1;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final TextView firstTxt;

  /**
   * bind fills this with the root ScrollView itself, so main and getRoot() return the same object.
   */
  @NonNull
  public final ScrollView main;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.paymentDetails.
   */
  @NonNull
  public final PaymentDetailsBinding paymentDetails;

  @NonNull
  public final LinearLayout textViewsLinearLayout;

  @NonNull
  public final LinearLayout topLin;

  private LayoutSubscribeBinding(@NonNull ScrollView rootView, @NonNull TextView adFreeTextView,
      @NonNull ImageView appIconId, @NonNull LinearLayout description1, @NonNull ImageView exit,
      @NonNull TextView firstTxt, @NonNull ScrollView main,
      @NonNull PaymentDetailsBinding paymentDetails,
      @NonNull LinearLayout textViewsLinearLayout, @NonNull LinearLayout topLin) {
    this.rootView = rootView;
    this.adFreeTextView = adFreeTextView;
    this.appIconId = appIconId;
    this.description1 = description1;
    this.exit = exit;
    this.firstTxt = firstTxt;
    this.main = main;
    this.paymentDetails = paymentDetails;
    this.textViewsLinearLayout = textViewsLinearLayout;
    this.topLin = topLin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is handed to bind. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscribeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so the exception after this block names the first view, in
    // this order, that was not found.
    missingId: {
      id = R.id.adFreeTextView;
      TextView adFreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (adFreeTextView == null) {
        break missingId;
      }

      id = R.id.app_icon_id;
      ImageView appIconId = ViewBindings.findChildViewById(rootView, id);
      if (appIconId == null) {
        break missingId;
      }

      id = R.id.description1;
      LinearLayout description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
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

      // This is a cast, not a lookup, so id stays R.id.firstTxt here; a root that is not a
      // ScrollView ends bind with ClassCastException.
      ScrollView main = (ScrollView) rootView;

      id = R.id.paymentDetails;
      View paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view. Any exception
      // it throws leaves this method without building a binding.
      PaymentDetailsBinding binding_paymentDetails = PaymentDetailsBinding.bind(paymentDetails);

      id = R.id.textViewsLinearLayout;
      LinearLayout textViewsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewsLinearLayout == null) {
        break missingId;
      }

      id = R.id.topLin;
      LinearLayout topLin = ViewBindings.findChildViewById(rootView, id);
      if (topLin == null) {
        break missingId;
      }

      return new LayoutSubscribeBinding((ScrollView) rootView, adFreeTextView, appIconId,
          description1, exit, firstTxt, main, binding_paymentDetails, textViewsLinearLayout,
          topLin);
    }
    // The numeric ID is turned into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
