/*
 * Supplies the constant Boolean.TRUE through a Provider; InstanceHolder keeps one shared instance,
 * created when the holder class is first initialised.
 */
package org.valnoria.gospelforkids.ux.maze;

import dagger.internal.Provider;

public final class MazeListingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final MazeListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MazeListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
