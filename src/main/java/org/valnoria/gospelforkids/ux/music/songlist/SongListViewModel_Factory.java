/*
 * Builds a SongListViewModel from nine dependency providers. The constructor only stores the
 * providers, and each get() call asks every provider afresh before constructing a new view model.
 * Nothing is cached between calls, so the lifetime of each dependency is decided by its provider,
 * not here.
 */
package org.valnoria.gospelforkids.ux.music.songlist;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.MusicContentRepository;
import org.valnoria.gospelforkids.model.repository.UserPlaylistRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;
import org.valnoria.gospelforkids.util.UserContentUtil;
import org.valnoria.gospelforkids.ux.music.songdetail.SongsManager;

public final class SongListViewModel_Factory implements Provider {
    /**
     * This is a raw Provider, unlike the other fields, so its value is checked only by the
     * Analytics cast in get(). That cast throws ClassCastException if the provider yields another
     * type.
     */
    private Provider analyticsProvider;
    private Provider<Application> applicationProvider;
    private Provider<BreadcrumbManager> breadcrumbManagerProvider;
    private Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider;
    private Provider<MusicContentRepository> musicContentRepositoryProvider;
    private Provider<SavedStateHandle> savedStateHandleProvider;
    private Provider<SongsManager> songsManagerProvider;
    private Provider<UserContentUtil> userContentUtilProvider;
    private Provider<UserPlaylistRepository> userPlaylistRepositoryProvider;

    /**
     * No provider is called here. A null provider, or one that fails, surfaces only when get()
     * runs.
     */
    public SongListViewModel_Factory(Provider analyticsProvider, Provider<Application> applicationProvider, Provider<BreadcrumbManager> breadcrumbManagerProvider, Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider, Provider<MusicContentRepository> musicContentRepositoryProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<SongsManager> songsManagerProvider, Provider<UserContentUtil> userContentUtilProvider, Provider<UserPlaylistRepository> userPlaylistRepositoryProvider) {
        this.analyticsProvider = analyticsProvider;
        this.applicationProvider = applicationProvider;
        this.breadcrumbManagerProvider = breadcrumbManagerProvider;
        this.internalPreferencesDataSourceProvider = internalPreferencesDataSourceProvider;
        this.musicContentRepositoryProvider = musicContentRepositoryProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.songsManagerProvider = songsManagerProvider;
        this.userContentUtilProvider = userContentUtilProvider;
        this.userPlaylistRepositoryProvider = userPlaylistRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new SongListViewModel((Analytics) this.analyticsProvider.get(), (Application) this.applicationProvider.get(), (BreadcrumbManager) this.breadcrumbManagerProvider.get(), (MusicContentRepository) this.musicContentRepositoryProvider.get(), (InternalPreferencesDataSource) this.internalPreferencesDataSourceProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get(), (SongsManager) this.songsManagerProvider.get(), (UserPlaylistRepository) this.userPlaylistRepositoryProvider.get(), (UserContentUtil) this.userContentUtilProvider.get());
    }
}
