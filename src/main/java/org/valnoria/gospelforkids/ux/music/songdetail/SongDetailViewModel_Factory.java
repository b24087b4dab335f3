/*
 * Creates a new SongDetailViewModel on each get call by resolving seven providers, one per
 * constructor argument. The constructor only stores the providers, so resolution happens on every
 * get and no view model is cached here.
 */
package org.valnoria.gospelforkids.ux.music.songdetail;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.MusicContentRepository;
import org.valnoria.gospelforkids.util.UserContentUtil;

public final class SongDetailViewModel_Factory implements Provider {
    private Provider analyticsProvider;
    private Provider applicationProvider;
    private Provider contentRepositoryProvider;
    private Provider internalPreferencesDataSourceProvider;
    private Provider savedStateHandleProvider;
    private Provider songsManagerProvider;
    private Provider userContentUtilProvider;

    /**
     * Parameters and fields are in alphabetical order, which here also matches the view model's
     * argument order.
     */
    public SongDetailViewModel_Factory(Provider analyticsProvider, Provider applicationProvider, Provider contentRepositoryProvider, Provider internalPreferencesDataSourceProvider, Provider savedStateHandleProvider, Provider songsManagerProvider, Provider userContentUtilProvider) {
        this.analyticsProvider = analyticsProvider;
        this.applicationProvider = applicationProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.internalPreferencesDataSourceProvider = internalPreferencesDataSourceProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.songsManagerProvider = songsManagerProvider;
        this.userContentUtilProvider = userContentUtilProvider;
    }

    @Override
    public final Object get() {
        // Providers are read left to right, analytics first and user content utility last; a
        // provider returning another type makes its cast throw ClassCastException before the view
        // model is built, and any exception a provider throws propagates out of get.
        return new SongDetailViewModel((Analytics) this.analyticsProvider.get(), (Application) this.applicationProvider.get(), (MusicContentRepository) this.contentRepositoryProvider.get(), (InternalPreferencesDataSource) this.internalPreferencesDataSourceProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get(), (SongsManager) this.songsManagerProvider.get(), (UserContentUtil) this.userContentUtilProvider.get());
    }
}
