/*
 * Declares a hook that injects dependencies into a StartupActivity instance.
 */
package org.valnoria.gospelforkids.ux.startup;

public interface StartupActivity_GeneratedInjector {
  void injectStartupActivity(StartupActivity startupActivity);
}
