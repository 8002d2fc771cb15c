/*
 * Provides the KeyModule entry for Dagger. Both get() and the static provide() call
 * KeyModule.provide(), so they return true. create() always hands back the same instance, held in
 * a nested holder class.
 */
package com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TextStyleVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TextStyleVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TextStyleVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this single instance when InstanceHolder is first initialized, which happens
     * on the first call to create().
     */
    private static final TextStyleVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TextStyleVM_HiltModules_KeyModule_ProvideFactory();
  }
}
