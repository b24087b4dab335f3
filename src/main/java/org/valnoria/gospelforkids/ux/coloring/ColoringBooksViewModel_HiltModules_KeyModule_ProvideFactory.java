/*
 * Supplies the coloring books view model's key entry; get() returns true and keeps no state, so
 * one InstanceHolder instance serves all calls.
 */
package org.valnoria.gospelforkids.ux.coloring;

import dagger.internal.Provider;

/**
 * Always yields Boolean.TRUE. One shared instance lives in InstanceHolder.
 */
public final class ColoringBooksViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final ColoringBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColoringBooksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
