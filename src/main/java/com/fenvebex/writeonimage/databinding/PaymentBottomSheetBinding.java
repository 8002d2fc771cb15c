/*
 * Binds the payment bottom sheet layout, which has a ConstraintLayout root, to a plain View field
 * and to a nested PaymentDetailsBinding built from the view with ID paymentDetails. inflate
 * creates the layout and hands its root to bind, which resolves both by ID or throws.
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

public final class PaymentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dragHandle;

  @NonNull
  public final PaymentDetailsBinding paymentDetails;

  private PaymentBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull View dragHandle,
      @NonNull PaymentDetailsBinding paymentDetails) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.paymentDetails = paymentDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root rather than parent;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.payment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.paymentDetails;
      View paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }
      // Called only after the null check. The nested binding's own lookups run inside this bind,
      // and anything it throws propagates out of this method.
      PaymentDetailsBinding binding_paymentDetails = PaymentDetailsBinding.bind(paymentDetails);

      return new PaymentBottomSheetBinding((ConstraintLayout) rootView, dragHandle,
          binding_paymentDetails);
    }
    // id holds whichever of drag_handle or paymentDetails was looked up last before the break, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
