/*
 * Builds PromoteAppVM objects: get takes a SharedPrefSubscription from the stored provider and
 * passes it to newInstance, which calls the constructor, while create is the static way to build
 * the factory.
 */
package com.fenvebex.writeonimage.ui.settings;

import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoteAppVM_Factory implements Factory<PromoteAppVM> {
  private final Provider<SharedPrefSubscription> sharedPrefSubscriptionProvider;

  public PromoteAppVM_Factory(Provider<SharedPrefSubscription> sharedPrefSubscriptionProvider) {
    this.sharedPrefSubscriptionProvider = sharedPrefSubscriptionProvider;
  }

  @Override
  public PromoteAppVM get() {
    // Each call yields a new view model, and this factory caches nothing.
    return newInstance(sharedPrefSubscriptionProvider.get());
  }

  public static PromoteAppVM_Factory create(
      Provider<SharedPrefSubscription> sharedPrefSubscriptionProvider) {
    return new PromoteAppVM_Factory(sharedPrefSubscriptionProvider);
  }

  /**
   * Lets a caller that already holds the dependency build the view model without any provider.
   */
  public static PromoteAppVM newInstance(SharedPrefSubscription sharedPrefSubscription) {
    return new PromoteAppVM(sharedPrefSubscription);
  }
}
