/*
 * Builds OnBoardingViewModel instances for Dagger. Each get call pulls a SharedPrefLauncher from
 * the stored provider and passes it through newInstance to the constructor, so every call yields a
 * new view model. newInstance also serves callers that already hold a launcher.
 */
package com.fenvebex.writeonimage.ui.onboarding;

import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<SharedPrefLauncher> sharedPrefLauncherProvider;

  public OnBoardingViewModel_Factory(Provider<SharedPrefLauncher> sharedPrefLauncherProvider) {
    this.sharedPrefLauncherProvider = sharedPrefLauncherProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // The provider is queried on every request instead of once at construction.
    return newInstance(sharedPrefLauncherProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<SharedPrefLauncher> sharedPrefLauncherProvider) {
    return new OnBoardingViewModel_Factory(sharedPrefLauncherProvider);
  }

  public static OnBoardingViewModel newInstance(SharedPrefLauncher sharedPrefLauncher) {
    return new OnBoardingViewModel(sharedPrefLauncher);
  }
}
