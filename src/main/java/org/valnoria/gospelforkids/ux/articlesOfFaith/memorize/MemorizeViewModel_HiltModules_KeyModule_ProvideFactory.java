/*
 * Provider for the memorize view model's key entry; get() returns a constant true and keeps no
 * state, so one InstanceHolder instance suffices.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith.memorize;

import dagger.internal.Provider;

/**
 * Always yields Boolean.TRUE. One shared instance lives in InstanceHolder.
 */
public final class MemorizeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final MemorizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemorizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
