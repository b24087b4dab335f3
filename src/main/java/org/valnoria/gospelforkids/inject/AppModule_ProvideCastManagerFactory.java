/*
 * Provides a CastManager for Dagger injection. get pulls a Context from its provider and calls the
 * module's provideCastManager through the static helper. Dagger's
 * Preconditions.checkNotNullFromProvides throws a NullPointerException if that call yields null.
 */
package org.valnoria.gospelforkids.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.valnoria.mobile.media.cast.CastManager;

public final class AppModule_ProvideCastManagerFactory implements Factory<CastManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideCastManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CastManager get() {
    // No result is stored, so each get call asks the provider for a Context and invokes the module
    // method again.
    return provideCastManager(module, contextProvider.get());
  }

  public static AppModule_ProvideCastManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCastManagerFactory(module, contextProvider);
  }

  /**
   * Also usable directly with an existing module and context; the null check applies either way.
   */
  public static CastManager provideCastManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCastManager(context));
  }
}
