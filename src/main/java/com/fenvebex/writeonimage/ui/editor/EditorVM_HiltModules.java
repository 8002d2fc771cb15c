/*
 * Registers EditorVM with Hilt's view-model lookup through two modules: BindsModule puts the
 * instance into a map keyed by EditorVM's class, and KeyModule adds that same class key to a key
 * set.
 */
package com.fenvebex.writeonimage.ui.editor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;

public final class EditorVM_HiltModules {
  private EditorVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditorVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditorVM viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks presence; the class key is what is looked up.
     */
    @Provides
    @IntoMap
    @ClassKey(EditorVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
