/*
 * Groups two empty nested settings module classes, BindsModule and KeyModule.
 */
package org.valnoria.gospelforkids.ux.settings;

public final class SettingsViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
