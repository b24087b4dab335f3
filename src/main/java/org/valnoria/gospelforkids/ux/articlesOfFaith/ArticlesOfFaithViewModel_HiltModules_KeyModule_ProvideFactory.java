/*
 * A Provider that always answers Boolean.TRUE, with one shared instance kept in InstanceHolder.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith;

import dagger.internal.Provider;

public final class ArticlesOfFaithViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * The nested holder is initialized only on first use, so INSTANCE is created lazily.
   */
  public static final class InstanceHolder {
    static final ArticlesOfFaithViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticlesOfFaithViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
