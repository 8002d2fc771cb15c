/*
 * Builds SavedDesignsVM instances for Dagger. Each get call fetches a Context from the stored
 * provider and passes it through newInstance to the constructor, so every call produces a new view
 * model.
 */
package com.fenvebex.writeonimage.ui.savedDesigns;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedDesignsVM_Factory implements Factory<SavedDesignsVM> {
  private final Provider<Context> contextProvider;

  public SavedDesignsVM_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SavedDesignsVM get() {
    return newInstance(contextProvider.get());
  }

  public static SavedDesignsVM_Factory create(Provider<Context> contextProvider) {
    return new SavedDesignsVM_Factory(contextProvider);
  }

  /**
   * Lets code that already holds a Context build the view model without a provider.
   */
  public static SavedDesignsVM newInstance(Context context) {
    return new SavedDesignsVM(context);
  }
}
