/*
 * Hands out kotlinx Dispatchers.Main on each get(); which dispatcher that is depends on the
 * main-thread integration present at runtime.
 */
package org.valnoria.gospelforkids.inject;

import dagger.internal.Preconditions;
import dagger.internal.Provider;


import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Supplies the main-thread dispatcher, Dispatchers.Main; one shared stateless instance is kept.
 */
public final class CoroutinesModule_ProvidesMainDispatcherFactory implements Provider {
  @Override
  public final Object get() {
    CoroutinesModule.INSTANCE.getClass();
    MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
    // Throws rather than returning null, so consumers never receive a null dispatcher.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  /**
   * Keeps one factory, built lazily when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    static final CoroutinesModule_ProvidesMainDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesMainDispatcherFactory();
  }
}
