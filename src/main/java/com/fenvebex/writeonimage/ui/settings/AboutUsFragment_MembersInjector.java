/*
 * Fills the bannerAds field of an AboutUsFragment: create wraps a BannerAds provider, and
 * injectMembers takes one value from it and passes it to the static setter.
 */
package com.fenvebex.writeonimage.ui.settings;

import com.fenvebex.writeonimage.utils.ads.BannerAds;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsFragment_MembersInjector implements MembersInjector<AboutUsFragment> {
  private final Provider<BannerAds> bannerAdsProvider;

  public AboutUsFragment_MembersInjector(Provider<BannerAds> bannerAdsProvider) {
    this.bannerAdsProvider = bannerAdsProvider;
  }

  public static MembersInjector<AboutUsFragment> create(Provider<BannerAds> bannerAdsProvider) {
    return new AboutUsFragment_MembersInjector(bannerAdsProvider);
  }

  @Override
  public void injectMembers(AboutUsFragment instance) {
    // The provider is asked again on every call, so whether fragments share one BannerAds depends
    // on how that provider is scoped.
    injectBannerAds(instance, bannerAdsProvider.get());
  }

  public static void injectBannerAds(AboutUsFragment instance, BannerAds bannerAds) {
    // This plain field write needs bannerAds to be visible from this package.
    instance.bannerAds = bannerAds;
  }
}
