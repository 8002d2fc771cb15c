/*
 * Declares the call a dependency graph makes to fill a SettingsFragment.
 */
package com.fenvebex.writeonimage.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
