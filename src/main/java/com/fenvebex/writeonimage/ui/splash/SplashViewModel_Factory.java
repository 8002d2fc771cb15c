/*
 * Builds SplashViewModel objects: get takes a SharedPrefLauncher from the stored provider and
 * passes it to newInstance, which calls the constructor, while create builds the factory.
 */
package com.fenvebex.writeonimage.ui.splash;

import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SharedPrefLauncher> sharedPrefLauncherProvider;

  public SplashViewModel_Factory(Provider<SharedPrefLauncher> sharedPrefLauncherProvider) {
    this.sharedPrefLauncherProvider = sharedPrefLauncherProvider;
  }

  @Override
  public SplashViewModel get() {
    // A new view model comes out of every call, and nothing is cached here.
    return newInstance(sharedPrefLauncherProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<SharedPrefLauncher> sharedPrefLauncherProvider) {
    return new SplashViewModel_Factory(sharedPrefLauncherProvider);
  }

  /**
   * Lets a caller that already holds a SharedPrefLauncher skip the provider.
   */
  public static SplashViewModel newInstance(SharedPrefLauncher sharedPrefLauncher) {
    return new SplashViewModel(sharedPrefLauncher);
  }
}
