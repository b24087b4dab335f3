/*
 * Supplies the constant Boolean.TRUE for the language view model's key entry. It does so through
 * one shared instance kept in a nested holder class.
 */
package org.valnoria.gospelforkids.ux.settings.language;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  // The holder class loads on first access, so INSTANCE is built lazily and only once.
  public static final class InstanceHolder {
    static final LanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
