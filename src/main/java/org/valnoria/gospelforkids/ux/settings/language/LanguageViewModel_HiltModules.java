/*
 * Empty holder for the language view model's key and binds modules.
 */
package org.valnoria.gospelforkids.ux.settings.language;

public final class LanguageViewModel_HiltModules {
  public static final class KeyModule {
  }

  public abstract static class BindsModule {
  }
}
