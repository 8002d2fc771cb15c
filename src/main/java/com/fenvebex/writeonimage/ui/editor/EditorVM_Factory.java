/*
 * Builds EditorVM instances from a Context and a SharedPrefSubscription. get resolves both
 * Providers on each call and forwards them to newInstance, which calls the constructor, so every
 * get yields a new view model.
 */
package com.fenvebex.writeonimage.ui.editor;

import android.content.Context;

import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorVM_Factory implements Factory<EditorVM> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefSubscription> sharedPrefSubscriptionProvider;

  public EditorVM_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefSubscription> sharedPrefSubscriptionProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefSubscriptionProvider = sharedPrefSubscriptionProvider;
  }

  @Override
  public EditorVM get() {
    // The Context is resolved before the subscription.
    return newInstance(contextProvider.get(), sharedPrefSubscriptionProvider.get());
  }

  public static EditorVM_Factory create(Provider<Context> contextProvider,
      Provider<SharedPrefSubscription> sharedPrefSubscriptionProvider) {
    return new EditorVM_Factory(contextProvider, sharedPrefSubscriptionProvider);
  }

  /**
   * Lets callers skip the Providers and construct an EditorVM from ready objects.
   */
  public static EditorVM newInstance(Context context,
      SharedPrefSubscription sharedPrefSubscription) {
    return new EditorVM(context, sharedPrefSubscription);
  }
}
