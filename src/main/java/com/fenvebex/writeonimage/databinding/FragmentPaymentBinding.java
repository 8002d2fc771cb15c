/*
 * Binds the payment layout, R.layout.fragment_payment, whose two required children are held
 * through their own binding classes instead of as raw views. bind finds each child beneath the
 * root, hands it to the matching nested bind, and stores the result. Callers therefore reach the
 * inner views through layoutSubscribe and layoutSubscribedSuccessfully. inflate always delegates
 * to bind.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view. Its own fields expose the children of that child
   * view.
   */
  @NonNull
  public final LayoutSubscribeBinding layoutSubscribe;

  @NonNull
  public final LayoutSubscribedSuccessfullyBinding layoutSubscribedSuccessfully;

  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSubscribeBinding layoutSubscribe,
      @NonNull LayoutSubscribedSuccessfullyBinding layoutSubscribedSuccessfully) {
    this.rootView = rootView;
    this.layoutSubscribe = layoutSubscribe;
    this.layoutSubscribedSuccessfully = layoutSubscribedSuccessfully;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutSubscribe;
      // Found as a plain View first, since only the nested binding class knows its inner
      // structure.
      View layoutSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribe == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any failure inside it surfaces before
      // layoutSubscribedSuccessfully is searched.
      LayoutSubscribeBinding binding_layoutSubscribe = LayoutSubscribeBinding.bind(layoutSubscribe);

      id = R.id.layoutSubscribedSuccessfully;
      View layoutSubscribedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribedSuccessfully == null) {
        break missingId;
      }
      LayoutSubscribedSuccessfullyBinding binding_layoutSubscribedSuccessfully = LayoutSubscribedSuccessfullyBinding.bind(layoutSubscribedSuccessfully);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, binding_layoutSubscribe,
          binding_layoutSubscribedSuccessfully);
    }
    // Only a null from one of the two lookups above reaches here. An exception thrown inside a
    // nested bind leaves through that call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
