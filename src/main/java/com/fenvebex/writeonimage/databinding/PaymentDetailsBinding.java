/*
 * Binds the payment_details layout to typed view fields. inflate builds the view tree and passes
 * its root to bind. bind looks up fourteen child views by id and hands them, with the root cast to
 * LinearLayout, to the private constructor. Lookups run in a fixed order and stop at the first
 * absent view, so a failed bind throws and yields no partly filled object. Callers either inflate
 * through this class or pass an already inflated root to bind, then reach the views through the
 * public final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class PaymentDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, whose return type is
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activateTxt;

  @NonNull
  public final LinearLayout beneifitsLinearLayout;

  @NonNull
  public final TextView halfYearPrice;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView month6;

  @NonNull
  public final ConstraintLayout month6Subscriptions;

  @NonNull
  public final ImageView month6SubscriptionsImage;

  @NonNull
  public final ConstraintLayout monthSubscriptions;

  @NonNull
  public final ImageView monthSubscriptionsImage;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final TextView year;

  @NonNull
  public final ConstraintLayout yearSubscriptions;

  @NonNull
  public final ImageView yearSubscriptionsImage;

  @NonNull
  public final TextView yearlyPrice;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored as given.
   */
  private PaymentDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView activateTxt,
      @NonNull LinearLayout beneifitsLinearLayout, @NonNull TextView halfYearPrice,
      @NonNull TextView month, @NonNull TextView month6,
      @NonNull ConstraintLayout month6Subscriptions, @NonNull ImageView month6SubscriptionsImage,
      @NonNull ConstraintLayout monthSubscriptions, @NonNull ImageView monthSubscriptionsImage,
      @NonNull TextView monthlyPrice, @NonNull TextView year,
      @NonNull ConstraintLayout yearSubscriptions, @NonNull ImageView yearSubscriptionsImage,
      @NonNull TextView yearlyPrice) {
    this.rootView = rootView;
    this.activateTxt = activateTxt;
    this.beneifitsLinearLayout = beneifitsLinearLayout;
    this.halfYearPrice = halfYearPrice;
    this.month = month;
    this.month6 = month6;
    this.month6Subscriptions = month6Subscriptions;
    this.month6SubscriptionsImage = month6SubscriptionsImage;
    this.monthSubscriptions = monthSubscriptions;
    this.monthSubscriptionsImage = monthSubscriptionsImage;
    this.monthlyPrice = monthlyPrice;
    this.year = year;
    this.yearSubscriptions = yearSubscriptions;
    this.yearSubscriptionsImage = yearSubscriptionsImage;
    this.yearlyPrice = yearlyPrice;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for it, but attachment is
    // left false here and done by addView below. This keeps the returned view the layout root
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.payment_details, parent, false);
    // attachToParent true requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all fourteen ids; the view passed in must itself be a
   * LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static PaymentDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.activateTxt;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // variable's type. A view with this id that is not a TextView therefore throws
      // ClassCastException instead of breaking out.
      TextView activateTxt = ViewBindings.findChildViewById(rootView, id);
      if (activateTxt == null) {
        break missingId;
      }

      id = R.id.beneifitsLinearLayout;
      LinearLayout beneifitsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (beneifitsLinearLayout == null) {
        break missingId;
      }

      id = R.id.halfYearPrice;
      TextView halfYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (halfYearPrice == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // The field month6 is read from the id month_6, so the layout must keep that id name even
      // though the field name differs.
      id = R.id.month_6;
      TextView month6 = ViewBindings.findChildViewById(rootView, id);
      if (month6 == null) {
        break missingId;
      }

      id = R.id.month6Subscriptions;
      ConstraintLayout month6Subscriptions = ViewBindings.findChildViewById(rootView, id);
      if (month6Subscriptions == null) {
        break missingId;
      }

      id = R.id.month6SubscriptionsImage;
      ImageView month6SubscriptionsImage = ViewBindings.findChildViewById(rootView, id);
      if (month6SubscriptionsImage == null) {
        break missingId;
      }

      id = R.id.monthSubscriptions;
      ConstraintLayout monthSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (monthSubscriptions == null) {
        break missingId;
      }

      id = R.id.monthSubscriptionsImage;
      ImageView monthSubscriptionsImage = ViewBindings.findChildViewById(rootView, id);
      if (monthSubscriptionsImage == null) {
        break missingId;
      }

      id = R.id.monthlyPrice;
      TextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.yearSubscriptions;
      ConstraintLayout yearSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (yearSubscriptions == null) {
        break missingId;
      }

      id = R.id.yearSubscriptionsImage;
      ImageView yearSubscriptionsImage = ViewBindings.findChildViewById(rootView, id);
      if (yearSubscriptionsImage == null) {
        break missingId;
      }

      id = R.id.yearlyPrice;
      TextView yearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPrice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new PaymentDetailsBinding((LinearLayout) rootView, activateTxt,
          beneifitsLinearLayout, halfYearPrice, month, month6, month6Subscriptions,
          month6SubscriptionsImage, monthSubscriptions, monthSubscriptionsImage, monthlyPrice, year,
          yearSubscriptions, yearSubscriptionsImage, yearlyPrice);
    }
    // Gives the full resource name, e.g. "com.fenvebex.writeonimage:id/yearlyPrice" when only
    // yearlyPrice is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in declaration order, so when several views are absent only the first is named;
    // with month and year both missing, the message names month.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
