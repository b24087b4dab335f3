/*
 * Builds a new GetPlayAlongSongsUiStateUseCase on each get call. The constructor only keeps the
 * three providers; the breadcrumb manager, content repository and preferences source are fetched
 * when get runs.
 */
package org.valnoria.gospelforkids.ux.playalong.songs;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.MusicContentRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;

public final class GetPlayAlongSongsUiStateUseCase_Factory implements Provider {
    private Provider breadcrumbManagerProvider;
    private Provider contentRepositoryProvider;
    private Provider prefsProvider;

    public GetPlayAlongSongsUiStateUseCase_Factory(Provider breadcrumbManagerProvider, Provider contentRepositoryProvider, Provider prefsProvider) {
        this.breadcrumbManagerProvider = breadcrumbManagerProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Each provider is asked once per call and its result cast. This order matches the use case
     * constructor's arguments, and a provider that returns the wrong type fails with a
     * ClassCastException.
     */
    public final Object get() {
        BreadcrumbManager breadcrumbManager = (BreadcrumbManager) this.breadcrumbManagerProvider.get();
        MusicContentRepository musicContentRepository = (MusicContentRepository) this.contentRepositoryProvider.get();
        InternalPreferencesDataSource internalPreferencesDataSource = (InternalPreferencesDataSource) this.prefsProvider.get();
        return new GetPlayAlongSongsUiStateUseCase(breadcrumbManager, musicContentRepository, internalPreferencesDataSource);
    }
}
