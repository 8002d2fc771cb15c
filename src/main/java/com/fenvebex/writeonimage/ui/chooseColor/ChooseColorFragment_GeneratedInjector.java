/*
 * Declares the hook a component uses to inject a ChooseColorFragment's fields.
 */
package com.fenvebex.writeonimage.ui.chooseColor;

public interface ChooseColorFragment_GeneratedInjector {
  void injectChooseColorFragment(ChooseColorFragment chooseColorFragment);
}
