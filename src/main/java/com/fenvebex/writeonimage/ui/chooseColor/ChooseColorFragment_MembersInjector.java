/*
 * Assigns three fields of a ChooseColorFragment from Providers held since construction: the
 * interstitial ads, the banner ads and the colors adapter. injectMembers asks each Provider in
 * turn and hands the value to a static setter, so the setters can also be called alone with
 * hand-built objects.
 */
package com.fenvebex.writeonimage.ui.chooseColor;

import com.fenvebex.writeonimage.adapter.ChooseColorsAdapter;
import com.fenvebex.writeonimage.utils.ads.BannerAds;
import com.fenvebex.writeonimage.utils.ads.InterstitialAds;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseColorFragment_MembersInjector implements MembersInjector<ChooseColorFragment> {
  private final Provider<InterstitialAds> interstitialAdsProvider;

  private final Provider<BannerAds> bannerAdsProvider;

  private final Provider<ChooseColorsAdapter> colorsAdapterProvider;

  /**
   * The Providers are kept unresolved, so nothing is built until injectMembers runs.
   */
  public ChooseColorFragment_MembersInjector(Provider<InterstitialAds> interstitialAdsProvider,
      Provider<BannerAds> bannerAdsProvider, Provider<ChooseColorsAdapter> colorsAdapterProvider) {
    this.interstitialAdsProvider = interstitialAdsProvider;
    this.bannerAdsProvider = bannerAdsProvider;
    this.colorsAdapterProvider = colorsAdapterProvider;
  }

  public static MembersInjector<ChooseColorFragment> create(
      Provider<InterstitialAds> interstitialAdsProvider, Provider<BannerAds> bannerAdsProvider,
      Provider<ChooseColorsAdapter> colorsAdapterProvider) {
    return new ChooseColorFragment_MembersInjector(interstitialAdsProvider, bannerAdsProvider, colorsAdapterProvider);
  }

  @Override
  public void injectMembers(ChooseColorFragment instance) {
    // The fields are filled in the order interstitial, banner, then adapter; if a Provider throws,
    // the fields after it keep their prior values.
    injectInterstitialAds(instance, interstitialAdsProvider.get());
    injectBannerAds(instance, bannerAdsProvider.get());
    injectColorsAdapter(instance, colorsAdapterProvider.get());
  }

  public static void injectInterstitialAds(ChooseColorFragment instance,
      InterstitialAds interstitialAds) {
    instance.interstitialAds = interstitialAds;
  }

  public static void injectBannerAds(ChooseColorFragment instance, BannerAds bannerAds) {
    instance.bannerAds = bannerAds;
  }

  /**
   * Writes the field directly with no null check, so a null argument is stored as it is.
   */
  public static void injectColorsAdapter(ChooseColorFragment instance,
      ChooseColorsAdapter colorsAdapter) {
    instance.colorsAdapter = colorsAdapter;
  }
}
