/*
 * Fills the sharedPrefSubscription field of a PlayBilling object: create wraps the provider, and
 * injectMembers takes one SharedPrefSubscription from it and passes it to the static setter, which
 * a caller holding a value can also use directly.
 */
package com.fenvebex.writeonimage.utils.billing;

import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayBilling_MembersInjector implements MembersInjector<PlayBilling> {
  private final Provider<SharedPrefSubscription> sharedPrefSubscriptionProvider;

  public PlayBilling_MembersInjector(
      Provider<SharedPrefSubscription> sharedPrefSubscriptionProvider) {
    this.sharedPrefSubscriptionProvider = sharedPrefSubscriptionProvider;
  }

  public static MembersInjector<PlayBilling> create(
      Provider<SharedPrefSubscription> sharedPrefSubscriptionProvider) {
    return new PlayBilling_MembersInjector(sharedPrefSubscriptionProvider);
  }

  @Override
  public void injectMembers(PlayBilling instance) {
    // One get per injection, so two PlayBilling objects share a subscription only if the provider
    // returns the same instance.
    injectSharedPrefSubscription(instance, sharedPrefSubscriptionProvider.get());
  }

  public static void injectSharedPrefSubscription(PlayBilling instance,
      SharedPrefSubscription sharedPrefSubscription) {
    // The field write needs sharedPrefSubscription to be visible from this package, and it
    // replaces any earlier value.
    instance.sharedPrefSubscription = sharedPrefSubscription;
  }
}
