/*
 * Fills four fields of a SavedDesignsFragment: a saved-projects adapter, a saved-images adapter, a
 * banner-ad object and an interstitial-ad object. Each value comes from its own Dagger provider,
 * which is stored at construction. injectMembers pulls one value per provider in the order
 * projects, images, banner, interstitial. It passes each value to a matching static setter that
 * assigns the fragment's field directly. The setters can also be used alone when a value is
 * already at hand, which bypasses the providers.
 */
package com.fenvebex.writeonimage.ui.savedDesigns;

import com.fenvebex.writeonimage.adapter.SavedImagesAdapter;
import com.fenvebex.writeonimage.adapter.SavedProjectsAdapter;
import com.fenvebex.writeonimage.utils.ads.BannerAds;
import com.fenvebex.writeonimage.utils.ads.InterstitialAds;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedDesignsFragment_MembersInjector implements MembersInjector<SavedDesignsFragment> {
  private final Provider<SavedProjectsAdapter> projectsAdapterProvider;

  private final Provider<SavedImagesAdapter> imagesAdapterProvider;

  private final Provider<BannerAds> bannerAdsProvider;

  private final Provider<InterstitialAds> interstitialAdsProvider;

  /**
   * create passes its arguments on by position, so the parameter order here must stay the same as
   * in create.
   */
  public SavedDesignsFragment_MembersInjector(
      Provider<SavedProjectsAdapter> projectsAdapterProvider,
      Provider<SavedImagesAdapter> imagesAdapterProvider, Provider<BannerAds> bannerAdsProvider,
      Provider<InterstitialAds> interstitialAdsProvider) {
    this.projectsAdapterProvider = projectsAdapterProvider;
    this.imagesAdapterProvider = imagesAdapterProvider;
    this.bannerAdsProvider = bannerAdsProvider;
    this.interstitialAdsProvider = interstitialAdsProvider;
  }

  public static MembersInjector<SavedDesignsFragment> create(
      Provider<SavedProjectsAdapter> projectsAdapterProvider,
      Provider<SavedImagesAdapter> imagesAdapterProvider, Provider<BannerAds> bannerAdsProvider,
      Provider<InterstitialAds> interstitialAdsProvider) {
    return new SavedDesignsFragment_MembersInjector(projectsAdapterProvider, imagesAdapterProvider, bannerAdsProvider, interstitialAdsProvider);
  }

  @Override
  public void injectMembers(SavedDesignsFragment instance) {
    // Every provider is asked again on each call, so injecting the same fragment twice replaces
    // all four fields with what the providers return at that moment.
    injectProjectsAdapter(instance, projectsAdapterProvider.get());
    injectImagesAdapter(instance, imagesAdapterProvider.get());
    injectBannerAds(instance, bannerAdsProvider.get());
    injectInterstitialAds(instance, interstitialAdsProvider.get());
  }

  public static void injectProjectsAdapter(SavedDesignsFragment instance,
      SavedProjectsAdapter projectsAdapter) {
    // The setter makes no null check, so whatever is passed in, null included, is stored as is.
    instance.projectsAdapter = projectsAdapter;
  }

  public static void injectImagesAdapter(SavedDesignsFragment instance,
      SavedImagesAdapter imagesAdapter) {
    instance.imagesAdapter = imagesAdapter;
  }

  public static void injectBannerAds(SavedDesignsFragment instance, BannerAds bannerAds) {
    instance.bannerAds = bannerAds;
  }

  public static void injectInterstitialAds(SavedDesignsFragment instance,
      InterstitialAds interstitialAds) {
    instance.interstitialAds = interstitialAds;
  }
}
