/*
 * Supplies the constant Boolean.TRUE through a Provider; InstanceHolder keeps one shared instance,
 * created when the holder class is first initialised.
 */
package org.valnoria.gospelforkids.ux.matchinggames.details;

import dagger.internal.Provider;

public final class MatchingGameViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final MatchingGameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchingGameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
