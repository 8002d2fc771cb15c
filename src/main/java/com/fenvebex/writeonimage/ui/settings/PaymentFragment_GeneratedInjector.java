/*
 * Declares the call a dependency graph makes to fill a PaymentFragment.
 */
package com.fenvebex.writeonimage.ui.settings;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
