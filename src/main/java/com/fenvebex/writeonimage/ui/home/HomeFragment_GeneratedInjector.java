/*
 * Declares the one method through which Hilt injects fields into a HomeFragment.
 */
package com.fenvebex.writeonimage.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
