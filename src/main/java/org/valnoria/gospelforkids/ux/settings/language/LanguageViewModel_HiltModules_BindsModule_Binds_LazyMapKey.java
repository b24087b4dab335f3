package org.valnoria.gospelforkids.ux.settings.language;

/**
 * Keeps the view model's class name for the lazy class-key map.
 */
public final class LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.settings.language.LanguageViewModel";

  static LanguageViewModel keepFieldType;
}
