/*
 * Registers PromoteAppVM in Hilt's view-model maps: KeyModule adds the class to the key set, and
 * BindsModule maps the same class key to the instance as a ViewModel.
 */
package com.fenvebex.writeonimage.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;

public final class PromoteAppVM_HiltModules {
  /**
   * A private constructor, because the outer class only groups the two modules.
   */
  private PromoteAppVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(PromoteAppVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Every entry is true, and the class key alone carries the information.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(PromoteAppVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PromoteAppVM vm);
  }
}
