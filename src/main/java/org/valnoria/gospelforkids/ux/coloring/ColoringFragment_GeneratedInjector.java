/*
 * Declares the single method used to inject dependencies into a ColoringFragment.
 */
package org.valnoria.gospelforkids.ux.coloring;

public interface ColoringFragment_GeneratedInjector {
  void injectColoringFragment(
      ColoringFragment coloringFragment);
}
