/*
 * Declares the call a dependency graph makes to fill a PrivacyPolicyFragment.
 */
package com.fenvebex.writeonimage.ui.settings;

public interface PrivacyPolicyFragment_GeneratedInjector {
  void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}
