/*
 * Each get() call returns the constant Boolean.TRUE. InstanceHolder keeps a single shared factory
 * instance, created on the holder class's first initialisation.
 */
package org.valnoria.gospelforkids.ux.convenantpath;

import dagger.internal.Provider;

public final class CovenantPathViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final CovenantPathViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CovenantPathViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
