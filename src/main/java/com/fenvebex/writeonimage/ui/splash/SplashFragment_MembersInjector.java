/*
 * Fills two fields of a SplashFragment, appOpenAdManager and sharedPrefSubscription, from two
 * providers that are fixed at construction. injectMembers asks each provider once, in a set order,
 * and passes each value to its own static setter; either setter can also be called alone when only
 * one field needs setting.
 */
package com.fenvebex.writeonimage.ui.splash;

import com.fenvebex.writeonimage.utils.ads.AppOpenAdManager;
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<AppOpenAdManager> appOpenAdManagerProvider;

  private final Provider<SharedPrefSubscription> sharedPrefSubscriptionProvider;

  public SplashFragment_MembersInjector(Provider<AppOpenAdManager> appOpenAdManagerProvider,
      Provider<SharedPrefSubscription> sharedPrefSubscriptionProvider) {
    this.appOpenAdManagerProvider = appOpenAdManagerProvider;
    this.sharedPrefSubscriptionProvider = sharedPrefSubscriptionProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<AppOpenAdManager> appOpenAdManagerProvider,
      Provider<SharedPrefSubscription> sharedPrefSubscriptionProvider) {
    return new SplashFragment_MembersInjector(appOpenAdManagerProvider, sharedPrefSubscriptionProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The ad manager is set first and the subscription second; if the first get throws,
    // sharedPrefSubscription stays unset.
    injectAppOpenAdManager(instance, appOpenAdManagerProvider.get());
    injectSharedPrefSubscription(instance, sharedPrefSubscriptionProvider.get());
  }

  public static void injectAppOpenAdManager(SplashFragment instance,
      AppOpenAdManager appOpenAdManager) {
    // This writes the field directly, so appOpenAdManager must not be private.
    instance.appOpenAdManager = appOpenAdManager;
  }

  public static void injectSharedPrefSubscription(SplashFragment instance,
      SharedPrefSubscription sharedPrefSubscription) {
    // It is the same direct write, and it replaces any value already there.
    instance.sharedPrefSubscription = sharedPrefSubscription;
  }
}
