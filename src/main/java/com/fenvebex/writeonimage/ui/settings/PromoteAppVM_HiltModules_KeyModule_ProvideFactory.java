/*
 * Gives KeyModule's constant true to Dagger as a Factory; create returns one shared instance, and
 * get and the static provide both delegate to KeyModule.provide.
 */
package com.fenvebex.writeonimage.ui.settings;

import dagger.internal.Factory;

public final class PromoteAppVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromoteAppVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromoteAppVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE lazily on first access to this holder, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final PromoteAppVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoteAppVM_HiltModules_KeyModule_ProvideFactory();
  }
}
