/*
 * Declares the call a dependency graph makes to fill a SplashFragment.
 */
package com.fenvebex.writeonimage.ui.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
