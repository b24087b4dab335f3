/*
 * Creates a new PlaylistsViewModel on every get() call from four stored providers. Each provider
 * is asked for one value in constructor-argument order and cast to the parameter type. Nothing is
 * cached here, and the use case reaches the view model through getPlaylistsUiStateProvider, so it
 * is created as part of this call.
 */
package org.valnoria.gospelforkids.ux.music.playlists;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.model.repository.MusicContentRepository;

public final class PlaylistsViewModel_Factory implements Provider {
  private Provider analyticsProvider;

  private Provider contentRepositoryProvider;

  private Provider getPlaylistsUiStateProvider;

  private Provider savedStateHandleProvider;

  public PlaylistsViewModel_Factory(Provider analyticsProvider, Provider contentRepositoryProvider, Provider getPlaylistsUiStateProvider, Provider savedStateHandleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.getPlaylistsUiStateProvider = getPlaylistsUiStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public final Object get() {
    // A provider that returns an object of another type makes this line throw a
    // ClassCastException.
    return new PlaylistsViewModel((Analytics) analyticsProvider.get(), (MusicContentRepository) contentRepositoryProvider.get(), (GetPlaylistsUiStateUseCase) getPlaylistsUiStateProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }
}
