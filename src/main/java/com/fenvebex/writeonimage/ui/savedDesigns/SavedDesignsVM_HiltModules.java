/*
 * Registers SavedDesignsVM with Hilt's view-model lookup. KeyModule puts the class key into the
 * key set with a true marker, and BindsModule maps that same key to the view model typed as
 * ViewModel.
 */
package com.fenvebex.writeonimage.ui.savedDesigns;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;

public final class SavedDesignsVM_HiltModules {
  private SavedDesignsVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(SavedDesignsVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the boolean itself carries no information.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SavedDesignsVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SavedDesignsVM vm);
  }
}
