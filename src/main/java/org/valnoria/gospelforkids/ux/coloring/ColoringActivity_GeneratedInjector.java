/*
 * Declares the single method used to inject dependencies into a ColoringActivity.
 */
package org.valnoria.gospelforkids.ux.coloring;

public interface ColoringActivity_GeneratedInjector {
  void injectColoringActivity(
      ColoringActivity coloringActivity);
}
