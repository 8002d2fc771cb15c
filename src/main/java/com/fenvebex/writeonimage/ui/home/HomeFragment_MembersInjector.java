/*
 * Fills the banner-ad and interstitial-ad fields of a HomeFragment from two Dagger providers. The
 * constructor, or create, stores the providers. Later, injectMembers asks each provider for a
 * value and passes it to a static setter that assigns the field directly. The fields must
 * therefore be visible from this package. The static setters can also be called on their own when
 * a value is already at hand, which skips the providers.
 */
package com.fenvebex.writeonimage.ui.home;

import com.fenvebex.writeonimage.utils.ads.BannerAds;
import com.fenvebex.writeonimage.utils.ads.InterstitialAds;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<BannerAds> bannerAdsProvider;

  private final Provider<InterstitialAds> interstitialAdsProvider;

  public HomeFragment_MembersInjector(Provider<BannerAds> bannerAdsProvider,
      Provider<InterstitialAds> interstitialAdsProvider) {
    this.bannerAdsProvider = bannerAdsProvider;
    this.interstitialAdsProvider = interstitialAdsProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<BannerAds> bannerAdsProvider,
      Provider<InterstitialAds> interstitialAdsProvider) {
    return new HomeFragment_MembersInjector(bannerAdsProvider, interstitialAdsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each call to injectMembers asks both providers again, and the banner field is assigned
    // before the interstitial field.
    injectBannerAds(instance, bannerAdsProvider.get());
    injectInterstitialAds(instance, interstitialAdsProvider.get());
  }

  public static void injectBannerAds(HomeFragment instance, BannerAds bannerAds) {
    instance.bannerAds = bannerAds;
  }

  public static void injectInterstitialAds(HomeFragment instance,
      InterstitialAds interstitialAds) {
    instance.interstitialAds = interstitialAds;
  }
}
