/*
 * Fills the three injected fields of MyApplication from providers. injectMembers asks each
 * provider for a value once and hands it to a static setter that assigns the field directly. Those
 * setters can also be called alone by the component.
 */
package com.fenvebex.writeonimage.myApp;

import com.fenvebex.writeonimage.utils.ads.AppOpenAdManager;
import com.fenvebex.writeonimage.utils.ads.InterstitialAds;
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<AppOpenAdManager> appOpenAdManagerProvider;

  private final Provider<InterstitialAds> interstitialAdsProvider;

  private final Provider<SharedPrefSubscription> sharedPrefSubscriptionProvider;

  public MyApplication_MembersInjector(Provider<AppOpenAdManager> appOpenAdManagerProvider,
      Provider<InterstitialAds> interstitialAdsProvider,
      Provider<SharedPrefSubscription> sharedPrefSubscriptionProvider) {
    this.appOpenAdManagerProvider = appOpenAdManagerProvider;
    this.interstitialAdsProvider = interstitialAdsProvider;
    this.sharedPrefSubscriptionProvider = sharedPrefSubscriptionProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<AppOpenAdManager> appOpenAdManagerProvider,
      Provider<InterstitialAds> interstitialAdsProvider,
      Provider<SharedPrefSubscription> sharedPrefSubscriptionProvider) {
    return new MyApplication_MembersInjector(appOpenAdManagerProvider, interstitialAdsProvider, sharedPrefSubscriptionProvider);
  }

  /**
   * Fields are set in a fixed order: AppOpenAdManager, then InterstitialAds, then
   * SharedPrefSubscription. If one provider's get() throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(MyApplication instance) {
    injectAppOpenAdManager(instance, appOpenAdManagerProvider.get());
    injectInterstitialAds(instance, interstitialAdsProvider.get());
    injectSharedPrefSubscription(instance, sharedPrefSubscriptionProvider.get());
  }

  /**
   * Static and stateless, so no injector instance is needed to call it. Because the field is
   * assigned directly from another class, it must not be private in MyApplication.
   */
  public static void injectAppOpenAdManager(MyApplication instance,
      AppOpenAdManager appOpenAdManager) {
    instance.appOpenAdManager = appOpenAdManager;
  }

  public static void injectInterstitialAds(MyApplication instance,
      InterstitialAds interstitialAds) {
    instance.interstitialAds = interstitialAds;
  }

  public static void injectSharedPrefSubscription(MyApplication instance,
      SharedPrefSubscription sharedPrefSubscription) {
    instance.sharedPrefSubscription = sharedPrefSubscription;
  }
}
