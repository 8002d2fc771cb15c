/*
 * Sets an EffectManager's adapter field from a Provider of EffectsAdapter. injectMembers resolves
 * the Provider on every call, and the static injectAdapter assigns any given adapter, null
 * included, without checks.
 */
package com.fenvebex.writeonimage.ui.editor.effect;

import com.fenvebex.writeonimage.adapter.EffectsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EffectManager_MembersInjector implements MembersInjector<EffectManager> {
  private final Provider<EffectsAdapter> adapterProvider;

  public EffectManager_MembersInjector(Provider<EffectsAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<EffectManager> create(Provider<EffectsAdapter> adapterProvider) {
    return new EffectManager_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(EffectManager instance) {
    // A second injection replaces the adapter with whatever the Provider returns at that time.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(EffectManager instance, EffectsAdapter adapter) {
    instance.adapter = adapter;
  }
}
