/*
 * Returns Boolean.TRUE on every get call and holds no state. One shared instance can therefore
 * live in InstanceHolder, created when InstanceHolder is first initialized.
 */
package org.valnoria.gospelforkids.ux.dottodot.detail;

import dagger.internal.Provider;

public final class DotToDotDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final DotToDotDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DotToDotDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
