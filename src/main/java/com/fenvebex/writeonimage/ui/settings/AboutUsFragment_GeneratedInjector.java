/*
 * Declares the call a dependency graph makes to fill an AboutUsFragment.
 */
package com.fenvebex.writeonimage.ui.settings;

public interface AboutUsFragment_GeneratedInjector {
  void injectAboutUsFragment(AboutUsFragment aboutUsFragment);
}
