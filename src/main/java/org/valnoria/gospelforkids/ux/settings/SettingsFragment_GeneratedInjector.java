/*
 * Declares the single method through which a SettingsFragment receives its injected dependencies.
 */
package org.valnoria.gospelforkids.ux.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(
      SettingsFragment settingsFragment);
}
