/*
 * Supplies a constant Boolean through Dagger's Provider interface. The instance has no state, so
 * the single one in InstanceHolder can serve every caller.
 */
package org.valnoria.gospelforkids.ux.main;

import dagger.internal.Provider;

/**
 * Always yields Boolean.TRUE. One shared instance lives in InstanceHolder.
 */
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Created by JVM class initialization the first time InstanceHolder is used.
     */
    static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
