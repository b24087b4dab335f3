/*
 * Supplies Boolean.TRUE on every get(). InstanceHolder keeps one lazily loaded shared instance, so
 * callers need not create new ones.
 */
package org.valnoria.gospelforkids.ux.coloring.detail;

import dagger.internal.Provider;

public final class ColoringPageDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final ColoringPageDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColoringPageDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
