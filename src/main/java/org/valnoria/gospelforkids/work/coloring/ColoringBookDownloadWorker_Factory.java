/*
 * Creates ColoringBookDownloadWorker instances by pairing the context and params WorkManager
 * supplies at run time with a ColoringContentRepository, InternalPreferencesDataSource and
 * UserContentUtil drawn from injected providers. The providers are stored at construction and read
 * only when get is called.
 */
package org.valnoria.gospelforkids.work.coloring;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.ColoringContentRepository;
import org.valnoria.gospelforkids.util.UserContentUtil;

public final class ColoringBookDownloadWorker_Factory {
  private final Provider<ColoringContentRepository> contentRepositoryProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesProvider;

  private final Provider<UserContentUtil> userContentUtilProvider;

  public ColoringBookDownloadWorker_Factory(
      Provider<ColoringContentRepository> contentRepositoryProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesProvider,
      Provider<UserContentUtil> userContentUtilProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.internalPreferencesProvider = internalPreferencesProvider;
    this.userContentUtilProvider = userContentUtilProvider;
  }

  public ColoringBookDownloadWorker get(Context context, WorkerParameters params) {
    // Arguments follow the worker constructor's order: context, params, repository, preferences,
    // then content util. Each provider is queried again on every call.
    return new ColoringBookDownloadWorker(context, params, contentRepositoryProvider.get(), internalPreferencesProvider.get(), userContentUtilProvider.get());
  }
}
