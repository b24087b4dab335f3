/*
 * Supplies the constant Boolean.TRUE through a Provider; InstanceHolder keeps one shared instance,
 * created when the holder class is first initialised.
 */
package org.valnoria.gospelforkids.ux.maze.detail;

import dagger.internal.Provider;

public final class MazeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final MazeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MazeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
