package org.valnoria.gospelforkids.inject;

import dagger.internal.Provider;

import io.ktor.http.QueryKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Supplies the main-thread dispatcher resolved by MainDispatcherLoader, typed here as an Android
 * HandlerContext; one shared stateless instance is kept.
 */
public final class CoroutinesModule_ProvidesMainDispatcherFactory implements Provider {
  @Override
  public final Object get() {
    CoroutinesModule.INSTANCE.getClass();
    DefaultScheduler scheduler = Dispatchers.Default;
    HandlerContext dispatcher = MainDispatcherLoader.dispatcher;
    QueryKt.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    static final CoroutinesModule_ProvidesMainDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesMainDispatcherFactory();
  }
}
