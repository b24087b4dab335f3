package org.valnoria.gospelforkids.inject;

import dagger.internal.Provider;

import io.ktor.http.QueryKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Supplies DefaultIoScheduler.INSTANCE as the IO dispatcher, not Dispatchers.Default; the factory
 * holds no state, so one shared instance is kept.
 */
public final class CoroutinesModule_ProvidesIODispatcherFactory implements Provider {
  @Override
  public final Object get() {
    CoroutinesModule.INSTANCE.getClass();
    DefaultScheduler defaultScheduler = Dispatchers.Default;
    DefaultIoScheduler ioScheduler = DefaultIoScheduler.INSTANCE;
    QueryKt.checkNotNullFromProvides(ioScheduler);
    return ioScheduler;
  }

  public static final class InstanceHolder {
    static final CoroutinesModule_ProvidesIODispatcherFactory INSTANCE = new CoroutinesModule_ProvidesIODispatcherFactory();
  }
}
