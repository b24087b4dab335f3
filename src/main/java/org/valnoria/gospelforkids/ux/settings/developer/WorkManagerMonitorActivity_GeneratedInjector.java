/*
 * Declares the single method through which a WorkManagerMonitorActivity receives its injected
 * dependencies.
 */
package org.valnoria.gospelforkids.ux.settings.developer;

public interface WorkManagerMonitorActivity_GeneratedInjector {
  void injectWorkManagerMonitorActivity(
      WorkManagerMonitorActivity workManagerMonitorActivity);
}
