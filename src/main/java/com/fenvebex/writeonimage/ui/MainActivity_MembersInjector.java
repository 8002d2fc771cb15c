/*
 * Fills MainActivity's interstitialAds field from a Provider. injectMembers pulls a value on each
 * call, while the static setter lets a caller supply one directly.
 */
package com.fenvebex.writeonimage.ui;

import com.fenvebex.writeonimage.utils.ads.InterstitialAds;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Queried once per injectMembers call; its binding decides whether that yields a shared or a new
   * InterstitialAds.
   */
  private final Provider<InterstitialAds> interstitialAdsProvider;

  public MainActivity_MembersInjector(Provider<InterstitialAds> interstitialAdsProvider) {
    this.interstitialAdsProvider = interstitialAdsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<InterstitialAds> interstitialAdsProvider) {
    return new MainActivity_MembersInjector(interstitialAdsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectInterstitialAds(instance, interstitialAdsProvider.get());
  }

  public static void injectInterstitialAds(MainActivity instance,
      InterstitialAds interstitialAds) {
    instance.interstitialAds = interstitialAds;
  }
}
