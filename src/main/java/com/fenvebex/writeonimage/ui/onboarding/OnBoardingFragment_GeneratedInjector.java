/*
 * Declares the one method through which Hilt injects fields into an OnBoardingFragment.
 */
package com.fenvebex.writeonimage.ui.onboarding;

public interface OnBoardingFragment_GeneratedInjector {
  void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment);
}
