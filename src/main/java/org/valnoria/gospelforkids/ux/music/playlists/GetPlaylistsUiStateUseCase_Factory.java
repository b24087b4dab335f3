/*
 * Builds a new GetPlaylistsUiStateUseCase each time get() is called, from seven providers kept in
 * fields. The constructor stores the providers without calling any of them, so dependency creation
 * waits until get(). Each call reads one value from every provider in constructor-argument order
 * and casts it to the expected type, including a CoroutineDispatcher from ioDispatcherProvider. No
 * instance is kept here, so sharing depends on the providers supplied. A provider returning the
 * wrong type causes a ClassCastException inside get().
 */
package org.valnoria.gospelforkids.ux.music.playlists;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.domain.StringResource;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.MusicContentRepository;
import org.valnoria.gospelforkids.model.repository.UserPlaylistRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;

public final class GetPlaylistsUiStateUseCase_Factory implements Provider {
  private Provider analyticsProvider;

  private Provider breadcrumbManagerProvider;

  private Provider contentRepositoryProvider;

  private Provider internalPreferencesDataSourceProvider;

  private Provider ioDispatcherProvider;

  private Provider stringResourceProvider;

  private Provider userPlaylistRepositoryProvider;

  /**
   * Argument order has to match the caller's; a mismatch is caught only by the casts in get().
   */
  public GetPlaylistsUiStateUseCase_Factory(Provider analyticsProvider, Provider breadcrumbManagerProvider, Provider contentRepositoryProvider, Provider internalPreferencesDataSourceProvider, Provider ioDispatcherProvider, Provider stringResourceProvider, Provider userPlaylistRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.breadcrumbManagerProvider = breadcrumbManagerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.internalPreferencesDataSourceProvider = internalPreferencesDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.stringResourceProvider = stringResourceProvider;
    this.userPlaylistRepositoryProvider = userPlaylistRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The dispatcher comes from ioDispatcherProvider, so the use case runs work on whatever
    // dispatcher that provider returns.
    return new GetPlaylistsUiStateUseCase((Analytics) analyticsProvider.get(), (BreadcrumbManager) breadcrumbManagerProvider.get(), (MusicContentRepository) contentRepositoryProvider.get(), (InternalPreferencesDataSource) internalPreferencesDataSourceProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (StringResource) stringResourceProvider.get(), (UserPlaylistRepository) userPlaylistRepositoryProvider.get());
  }
}
