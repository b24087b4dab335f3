package org.valnoria.gospelforkids.inject;

import dagger.internal.Preconditions;
import dagger.internal.Provider;


import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Supplies Dispatchers.IO as the IO dispatcher, not Dispatchers.Default; the factory
 * holds no state, so one shared instance is kept.
 */
public final class CoroutinesModule_ProvidesIODispatcherFactory implements Provider {
  @Override
  public final Object get() {
    CoroutinesModule.INSTANCE.getClass();
    CoroutineDispatcher ioScheduler = Dispatchers.getIO();
    Preconditions.checkNotNullFromProvides(ioScheduler);
    return ioScheduler;
  }

  public static final class InstanceHolder {
    static final CoroutinesModule_ProvidesIODispatcherFactory INSTANCE = new CoroutinesModule_ProvidesIODispatcherFactory();
  }
}
