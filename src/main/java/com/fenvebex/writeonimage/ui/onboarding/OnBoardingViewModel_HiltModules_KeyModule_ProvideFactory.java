/*
 * Gives Dagger KeyModule's marker as a Boolean through one shared factory. create returns the
 * holder's single instance, and both get and provide forward to KeyModule.provide.
 */
package com.fenvebex.writeonimage.ui.onboarding;

import dagger.internal.Factory;

public final class OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnBoardingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder means the instance is built only when create first touches it, and Java
   * class initialization makes that step happen once.
   */
  private static final class InstanceHolder {
    private static final OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
