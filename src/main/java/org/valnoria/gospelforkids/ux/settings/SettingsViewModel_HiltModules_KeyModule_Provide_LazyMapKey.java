/*
 * The KeyModule counterpart, which uses the same SettingsViewModel class-name key.
 */
package org.valnoria.gospelforkids.ux.settings;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.settings.SettingsViewModel";

  static SettingsViewModel keepFieldType;
}
