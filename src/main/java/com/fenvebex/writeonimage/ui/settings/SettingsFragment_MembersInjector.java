/*
 * Fills the bannerAds field of a SettingsFragment: create wraps a BannerAds provider, and
 * injectMembers takes one value from it and passes it to the static setter.
 */
package com.fenvebex.writeonimage.ui.settings;

import com.fenvebex.writeonimage.utils.ads.BannerAds;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<BannerAds> bannerAdsProvider;

  public SettingsFragment_MembersInjector(Provider<BannerAds> bannerAdsProvider) {
    this.bannerAdsProvider = bannerAdsProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<BannerAds> bannerAdsProvider) {
    return new SettingsFragment_MembersInjector(bannerAdsProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The provider is asked on every injection, so sharing depends on its scope.
    injectBannerAds(instance, bannerAdsProvider.get());
  }

  public static void injectBannerAds(SettingsFragment instance, BannerAds bannerAds) {
    // This direct write needs the field to be visible from this package.
    instance.bannerAds = bannerAds;
  }
}
