/*
 * Answers Boolean.TRUE on every get() call. InstanceHolder exposes one shared factory, which is
 * created when that holder class is first initialised.
 */
package org.valnoria.gospelforkids.ux.dottodot;

import dagger.internal.Provider;

public final class DotToDotListingScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final DotToDotListingScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DotToDotListingScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
