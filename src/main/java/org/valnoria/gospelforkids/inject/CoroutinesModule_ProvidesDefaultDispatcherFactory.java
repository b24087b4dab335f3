/*
 * Supplies kotlinx Dispatchers.Default, the shared pool for CPU-bound work, each time get() is
 * called.
 */
package org.valnoria.gospelforkids.inject;

import dagger.internal.Preconditions;
import dagger.internal.Provider;


import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutinesModule_ProvidesDefaultDispatcherFactory implements Provider {
  @Override
  public final Object get() {
    // Only touches the module singleton, which holds no state; the result comes from Dispatchers
    // alone.
    CoroutinesModule.INSTANCE.getClass();
    CoroutineDispatcher scheduler = Dispatchers.getDefault();
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  /**
   * Keeps one shared factory, created when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    static final CoroutinesModule_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesDefaultDispatcherFactory();
  }
}
