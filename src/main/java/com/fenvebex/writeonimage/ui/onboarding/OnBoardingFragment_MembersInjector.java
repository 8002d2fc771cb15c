/*
 * Fills an OnBoardingFragment's OnBoardingAdapter field from a single Dagger provider. The
 * provider is stored when the object is built. injectMembers fetches a value from it and hands the
 * value to the static setter, which writes the field directly.
 */
package com.fenvebex.writeonimage.ui.onboarding;

import com.fenvebex.writeonimage.adapter.OnBoardingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingFragment_MembersInjector implements MembersInjector<OnBoardingFragment> {
  private final Provider<OnBoardingAdapter> onBoardingAdapterProvider;

  public OnBoardingFragment_MembersInjector(
      Provider<OnBoardingAdapter> onBoardingAdapterProvider) {
    this.onBoardingAdapterProvider = onBoardingAdapterProvider;
  }

  public static MembersInjector<OnBoardingFragment> create(
      Provider<OnBoardingAdapter> onBoardingAdapterProvider) {
    return new OnBoardingFragment_MembersInjector(onBoardingAdapterProvider);
  }

  @Override
  public void injectMembers(OnBoardingFragment instance) {
    // A new get call is made on every injection, so injecting the same fragment again replaces its
    // adapter with whatever the provider returns then.
    injectOnBoardingAdapter(instance, onBoardingAdapterProvider.get());
  }

  public static void injectOnBoardingAdapter(OnBoardingFragment instance,
      OnBoardingAdapter onBoardingAdapter) {
    instance.onBoardingAdapter = onBoardingAdapter;
  }
}
