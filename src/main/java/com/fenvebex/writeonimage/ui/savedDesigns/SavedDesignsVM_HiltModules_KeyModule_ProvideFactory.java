/*
 * Exposes KeyModule's marker to Dagger as a Boolean. create returns one shared instance, and both
 * get and provide forward to KeyModule.provide.
 */
package com.fenvebex.writeonimage.ui.savedDesigns;

import dagger.internal.Factory;

public final class SavedDesignsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SavedDesignsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SavedDesignsVM_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built lazily and only once, on the first call to create, by Java class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final SavedDesignsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedDesignsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
