/*
 * Builds an AppUpgradeUtil on demand from three injected providers: the Application, the app
 * preference data source and an okio FileSystem. The constructor only stores the providers, and
 * each get() call reads all three of them.
 */
package org.valnoria.gospelforkids.util;

import android.app.Application;

import dagger.internal.Provider;

import okio.FileSystem;

import org.valnoria.gospelforkids.model.datastore.AppPreferenceDataSource;

public final class AppUpgradeUtil_Factory implements Provider<AppUpgradeUtil> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppPreferenceDataSource> appPreferenceDataSourceProvider;

  private final Provider<FileSystem> fileSystemProvider;

  public AppUpgradeUtil_Factory(Provider<Application> applicationProvider,
      Provider<AppPreferenceDataSource> appPreferenceDataSourceProvider,
      Provider<FileSystem> fileSystemProvider) {
    this.applicationProvider = applicationProvider;
    this.appPreferenceDataSourceProvider = appPreferenceDataSourceProvider;
    this.fileSystemProvider = fileSystemProvider;
  }

  @Override
  public AppUpgradeUtil get() {
    // Builds a new AppUpgradeUtil on every call and caches nothing here, so repeated calls return
    // distinct objects.
    return new AppUpgradeUtil(applicationProvider.get(), appPreferenceDataSourceProvider.get(), fileSystemProvider.get());
  }
}
