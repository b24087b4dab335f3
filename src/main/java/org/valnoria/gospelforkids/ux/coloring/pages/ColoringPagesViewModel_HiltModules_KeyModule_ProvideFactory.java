/*
 * Supplies the constant Boolean.TRUE on every get() call, while InstanceHolder keeps one shared
 * instance that is created when the holder class is first initialised.
 */
package org.valnoria.gospelforkids.ux.coloring.pages;

import dagger.internal.Provider;

public final class ColoringPagesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final ColoringPagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColoringPagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
