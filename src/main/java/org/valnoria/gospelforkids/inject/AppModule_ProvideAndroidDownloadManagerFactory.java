/*
 * Supplies an android.app.DownloadManager to a Dagger graph. get takes a fresh Context from
 * contextProvider and hands it, together with the module, to the module's
 * provideAndroidDownloadManager. Preconditions.checkNotNullFromProvides then makes a null result
 * throw a NullPointerException. This class keeps no cached instance.
 */
package org.valnoria.gospelforkids.inject;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAndroidDownloadManagerFactory implements Factory<DownloadManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAndroidDownloadManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    // The Context is fetched on each call rather than held, so every get reaches the module method
    // again.
    return provideAndroidDownloadManager(module, contextProvider.get());
  }

  public static AppModule_ProvideAndroidDownloadManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAndroidDownloadManagerFactory(module, contextProvider);
  }

  /**
   * Public and static, so the same null-checked call can be made without building a factory
   * instance.
   */
  public static DownloadManager provideAndroidDownloadManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidDownloadManager(context));
  }
}
