/*
 * Supplies TextStyleVM instances to Dagger. get() asks the provider for a TextStyleDao on each
 * call and passes it to the TextStyleVM constructor through newInstance, which is also usable
 * without a provider.
 */
package com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TextStyleVM_Factory implements Factory<TextStyleVM> {
  // The DAO is resolved at each get() call, not when the factory is built.
  private final Provider<TextStyleDao> textStyleDaoProvider;

  public TextStyleVM_Factory(Provider<TextStyleDao> textStyleDaoProvider) {
    this.textStyleDaoProvider = textStyleDaoProvider;
  }

  @Override
  public TextStyleVM get() {
    return newInstance(textStyleDaoProvider.get());
  }

  // Wraps a DAO provider in a new factory. The static newInstance below builds the view model from
  // a DAO that is already resolved.
  public static TextStyleVM_Factory create(Provider<TextStyleDao> textStyleDaoProvider) {
    return new TextStyleVM_Factory(textStyleDaoProvider);
  }

  public static TextStyleVM newInstance(TextStyleDao textStyleDao) {
    return new TextStyleVM(textStyleDao);
  }
}
