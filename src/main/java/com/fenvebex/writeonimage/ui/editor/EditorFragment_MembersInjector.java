/*
 * Assigns four fields of an EditorFragment from Providers captured at construction: its bitmap
 * manager, interstitial ads, design history and banner ads. injectMembers resolves each Provider
 * and passes the value to a matching static setter. The setters only assign, so other callers can
 * invoke them directly with chosen objects.
 */
package com.fenvebex.writeonimage.ui.editor;

import com.fenvebex.writeonimage.ui.editor.history.DesignHistory;
import com.fenvebex.writeonimage.utils.BitmapManager;
import com.fenvebex.writeonimage.utils.ads.BannerAds;
import com.fenvebex.writeonimage.utils.ads.InterstitialAds;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorFragment_MembersInjector implements MembersInjector<EditorFragment> {
  private final Provider<BitmapManager> bitmapManagerProvider;

  private final Provider<InterstitialAds> interstitialAdsProvider;

  private final Provider<DesignHistory> designHistoryProvider;

  private final Provider<BannerAds> bannerAdsProvider;

  /**
   * Stores the Providers unresolved; no dependency is created until injectMembers.
   */
  public EditorFragment_MembersInjector(Provider<BitmapManager> bitmapManagerProvider,
      Provider<InterstitialAds> interstitialAdsProvider,
      Provider<DesignHistory> designHistoryProvider, Provider<BannerAds> bannerAdsProvider) {
    this.bitmapManagerProvider = bitmapManagerProvider;
    this.interstitialAdsProvider = interstitialAdsProvider;
    this.designHistoryProvider = designHistoryProvider;
    this.bannerAdsProvider = bannerAdsProvider;
  }

  public static MembersInjector<EditorFragment> create(
      Provider<BitmapManager> bitmapManagerProvider,
      Provider<InterstitialAds> interstitialAdsProvider,
      Provider<DesignHistory> designHistoryProvider, Provider<BannerAds> bannerAdsProvider) {
    return new EditorFragment_MembersInjector(bitmapManagerProvider, interstitialAdsProvider, designHistoryProvider, bannerAdsProvider);
  }

  @Override
  public void injectMembers(EditorFragment instance) {
    // The fields are filled in the order bitmap manager, interstitial ads, design history, banner
    // ads; if one Provider throws, the fields after it keep their prior values.
    injectBitmapManager(instance, bitmapManagerProvider.get());
    injectInterstitialAds(instance, interstitialAdsProvider.get());
    injectDesignHistory(instance, designHistoryProvider.get());
    injectBannerAds(instance, bannerAdsProvider.get());
  }

  public static void injectBitmapManager(EditorFragment instance, BitmapManager bitmapManager) {
    instance.bitmapManager = bitmapManager;
  }

  public static void injectInterstitialAds(EditorFragment instance,
      InterstitialAds interstitialAds) {
    instance.interstitialAds = interstitialAds;
  }

  /**
   * Each injectMembers call asks the Provider again, so a re-injected fragment can receive a
   * different DesignHistory unless the binding is scoped.
   */
  public static void injectDesignHistory(EditorFragment instance, DesignHistory designHistory) {
    instance.designHistory = designHistory;
  }

  public static void injectBannerAds(EditorFragment instance, BannerAds bannerAds) {
    instance.bannerAds = bannerAds;
  }
}
