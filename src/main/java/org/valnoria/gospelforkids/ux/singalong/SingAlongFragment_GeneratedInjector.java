/*
 * Declares a hook that injects dependencies into a SingAlongFragment instance.
 */
package org.valnoria.gospelforkids.ux.singalong;

public interface SingAlongFragment_GeneratedInjector {
  void injectSingAlongFragment(SingAlongFragment singAlongFragment);
}
