/*
 * Returns Boolean.TRUE on every get call and holds no fields. A single shared instance can
 * therefore live in InstanceHolder, created on that holder's first initialization.
 */
package org.valnoria.gospelforkids.ux.fillintheblank.details;

import dagger.internal.Provider;

public final class FillInTheBlanksDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final FillInTheBlanksDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FillInTheBlanksDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
