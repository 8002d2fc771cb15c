/*
 * Wraps the activity_payment layout so callers reach its views through typed fields. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up eighteen
 * required child views by id, then either builds the binding or throws naming the first id it
 * could not find. The constructor is private, so bind is the only way to get an instance and no
 * instance has a missing view. The layout root must be a ScrollView, because bind casts it to that
 * type and getRoot returns it as one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; its type is ScrollView because bind
   * casts the root it receives to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView activateTxt;

  @NonNull
  public final TextView adFreeTextView;

  @NonNull
  public final ImageView appIconId;

  @NonNull
  public final LinearLayout beneifitsLinearLayout;

  @NonNull
  public final LinearLayout description1;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final TextView firstTxt;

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
  public final LinearLayout textViewsLinearLayout;

  @NonNull
  public final LinearLayout topLin;

  @NonNull
  public final TextView year;

  @NonNull
  public final ConstraintLayout yearSubscriptions;

  @NonNull
  public final ImageView yearSubscriptionsImage;

  /**
   * Private, so an instance exists only after bind has found every view non-null; the arguments
   * arrive in bind's lookup order and are stored unchanged.
   */
  private ActivityPaymentBinding(@NonNull ScrollView rootView, @NonNull TextView activateTxt,
      @NonNull TextView adFreeTextView, @NonNull ImageView appIconId,
      @NonNull LinearLayout beneifitsLinearLayout, @NonNull LinearLayout description1,
      @NonNull ImageView exit, @NonNull TextView firstTxt, @NonNull TextView month,
      @NonNull TextView month6, @NonNull ConstraintLayout month6Subscriptions,
      @NonNull ImageView month6SubscriptionsImage, @NonNull ConstraintLayout monthSubscriptions,
      @NonNull ImageView monthSubscriptionsImage, @NonNull LinearLayout textViewsLinearLayout,
      @NonNull LinearLayout topLin, @NonNull TextView year,
      @NonNull ConstraintLayout yearSubscriptions, @NonNull ImageView yearSubscriptionsImage) {
    this.rootView = rootView;
    this.activateTxt = activateTxt;
    this.adFreeTextView = adFreeTextView;
    this.appIconId = appIconId;
    this.beneifitsLinearLayout = beneifitsLinearLayout;
    this.description1 = description1;
    this.exit = exit;
    this.firstTxt = firstTxt;
    this.month = month;
    this.month6 = month6;
    this.month6Subscriptions = month6Subscriptions;
    this.month6SubscriptionsImage = month6SubscriptionsImage;
    this.monthSubscriptions = monthSubscriptions;
    this.monthSubscriptionsImage = monthSubscriptionsImage;
    this.textViewsLinearLayout = textViewsLinearLayout;
    this.topLin = topLin;
    this.year = year;
    this.yearSubscriptions = yearSubscriptions;
    this.yearSubscriptionsImage = yearSubscriptionsImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the exact root handed to bind, with no new lookup or inflation.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent
    // and the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from parent while
    // leaving attachment to the next step. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate keeps root equal to the layout's own root. With
      // attach set to true, the inflater would return parent instead, and bind would then search
      // and cast the wrong view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block gives every lookup one shared throw site. A null result breaks out with id
    // still holding the failing resource, and a full run returns from inside the block, so the
    // throw below is never reached.
    missingId: {
      // Lookups run in this fixed order and only the first absent id is reported. A layout lacking
      // both exit and year reports exit, and year surfaces only after exit is restored.
      id = R.id.activateTxt;
      // findChildViewById searches the children of rootView, not rootView itself. It returns null
      // when nothing matches or when rootView is not a ViewGroup; a match of the wrong class fails
      // the assignment with ClassCastException.
      TextView activateTxt = ViewBindings.findChildViewById(rootView, id);
      if (activateTxt == null) {
        break missingId;
      }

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

      id = R.id.beneifitsLinearLayout;
      LinearLayout beneifitsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (beneifitsLinearLayout == null) {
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

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // The id here is month_6 while the field is month6, so searching the layout for the field
      // name will not find this view.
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

      // The cast throws ClassCastException if bind is handed a root of any other type, even when
      // all eighteen children were found.
      return new ActivityPaymentBinding((ScrollView) rootView, activateTxt, adFreeTextView,
          appIconId, beneifitsLinearLayout, description1, exit, firstTxt, month, month6,
          month6Subscriptions, month6SubscriptionsImage, monthSubscriptions, monthSubscriptionsImage,
          textViewsLinearLayout, topLin, year, yearSubscriptions, yearSubscriptionsImage);
    }
    // getResourceName turns the numeric id into a readable name for the message; for a missing
    // exit view the name is com.fenvebex.writeonimage:id/exit.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception rather than as a null field, so no caller ever
    // holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
