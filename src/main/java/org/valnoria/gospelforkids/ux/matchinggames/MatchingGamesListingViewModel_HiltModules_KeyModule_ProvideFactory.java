/*
 * Returns the same Boolean.TRUE on every get() through Dagger's Provider interface. It keeps no
 * state, so the one instance in InstanceHolder can be reused.
 */
package org.valnoria.gospelforkids.ux.matchinggames;

import dagger.internal.Provider;

/**
 * Always yields Boolean.TRUE. One shared instance lives in InstanceHolder.
 */
public final class MatchingGamesListingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Built by JVM class initialization when InstanceHolder is first touched.
     */
    static final MatchingGamesListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchingGamesListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
