/*
 * Declares a hook that injects dependencies into a SingAlongActivity instance.
 */
package org.valnoria.gospelforkids.ux.singalong;

public interface SingAlongActivity_GeneratedInjector {
  void injectSingAlongActivity(SingAlongActivity singAlongActivity);
}
