/*
 * Provider whose get() returns a constant true and keeps no state, which is why the one
 * InstanceHolder instance can be shared.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith.games;

import dagger.internal.Provider;

/**
 * Always yields Boolean.TRUE. One shared instance lives in InstanceHolder.
 */
public final class ArticlesOfFaithGamesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded.
     */
    static final ArticlesOfFaithGamesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticlesOfFaithGamesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
