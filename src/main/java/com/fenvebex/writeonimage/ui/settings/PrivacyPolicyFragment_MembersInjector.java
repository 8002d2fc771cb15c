/*
 * Fills the bannerAds field of a PrivacyPolicyFragment: create wraps a BannerAds provider, and
 * injectMembers takes one value from it and hands it to the static setter.
 */
package com.fenvebex.writeonimage.ui.settings;

import com.fenvebex.writeonimage.utils.ads.BannerAds;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<BannerAds> bannerAdsProvider;

  public PrivacyPolicyFragment_MembersInjector(Provider<BannerAds> bannerAdsProvider) {
    this.bannerAdsProvider = bannerAdsProvider;
  }

  public static MembersInjector<PrivacyPolicyFragment> create(Provider<BannerAds> bannerAdsProvider) {
    return new PrivacyPolicyFragment_MembersInjector(bannerAdsProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    // There is a fresh get per injection, so whether instances are shared is decided by the
    // provider's scope.
    injectBannerAds(instance, bannerAdsProvider.get());
  }

  public static void injectBannerAds(PrivacyPolicyFragment instance, BannerAds bannerAds) {
    // A direct assignment, so the field must not be private.
    instance.bannerAds = bannerAds;
  }
}
