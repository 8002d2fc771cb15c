/*
 * Declares the hook a component uses to inject a MainActivity's fields.
 */
package com.fenvebex.writeonimage.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
