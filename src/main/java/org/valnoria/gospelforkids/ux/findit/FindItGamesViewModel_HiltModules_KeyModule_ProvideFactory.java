/*
 * Answers every get call with Boolean.TRUE. The nested InstanceHolder creates one shared instance
 * when the JVM first initializes that holder class.
 */
package org.valnoria.gospelforkids.ux.findit;

import dagger.internal.Provider;

public final class FindItGamesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final FindItGamesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindItGamesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
