/*
 * Registers TextStyleVM with Hilt's view model lookup. BindsModule puts the injected TextStyleVM
 * into the ViewModel map under its class. KeyModule puts an entry under the same class key into
 * the key-set map.
 */
package com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;

public final class TextStyleVM_HiltModules {
  /**
   * The private constructor keeps the outer class a holder for the two modules and stops it from
   * being instantiated.
   */
  private TextStyleVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes TextStyleVM as a ViewModel keyed by its class, so the map can return it when that
     * class is requested.
     */
    @Binds
    @IntoMap
    @ClassKey(TextStyleVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TextStyleVM viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(TextStyleVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the TextStyleVM key in the key-set map matters. The boolean value
      // carries no further meaning.
      return true;
    }
  }
}
