package org.valnoria.gospelforkids.inject;

import dagger.internal.Provider;

import io.ktor.http.QueryKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Supplies Dispatchers.Default; the factory holds no state, so one shared instance serves every
 * request.
 */
public final class CoroutinesModule_ProvidesDefaultDispatcherFactory implements Provider {
  @Override
  public final Object get() {
    CoroutinesModule.INSTANCE.getClass();
    DefaultScheduler scheduler = Dispatchers.Default;
    QueryKt.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  /**
   * The nested holder creates that instance only on first access.
   */
  public static final class InstanceHolder {
    static final CoroutinesModule_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesDefaultDispatcherFactory();
  }
}
