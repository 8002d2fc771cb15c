/*
 * Exposes KeyModule's constant true as a Factory. create hands back one shared instance, held in a
 * nested class so it is built only when first used.
 */
package com.fenvebex.writeonimage.ui.editor;

import dagger.internal.Factory;

public final class EditorVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditorVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditorVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EditorVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditorVM_HiltModules_KeyModule_ProvideFactory();
  }
}
