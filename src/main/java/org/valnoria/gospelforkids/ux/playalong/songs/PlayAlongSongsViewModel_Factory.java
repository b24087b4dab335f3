/*
 * Builds a new PlayAlongSongsViewModel on each get call from three providers stored at
 * construction; none of them is resolved any earlier.
 */
package org.valnoria.gospelforkids.ux.playalong.songs;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;

public final class PlayAlongSongsViewModel_Factory implements Provider {
    private Provider analyticsProvider;
    private Provider getPlayAlongSongsUiStateProvider;
    private Provider savedStateHandleProvider;

    public PlayAlongSongsViewModel_Factory(Provider analyticsProvider, Provider getPlayAlongSongsUiStateProvider, Provider savedStateHandleProvider) {
        this.analyticsProvider = analyticsProvider;
        this.getPlayAlongSongsUiStateProvider = getPlayAlongSongsUiStateProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    /**
     * Resolves analytics, the UI-state use case and the saved state handle in that order, matching
     * the constructor's positional arguments; a provider that returns another type fails with a
     * ClassCastException at its cast.
     */
    public final Object get() {
        Analytics analytics = (Analytics) this.analyticsProvider.get();
        GetPlayAlongSongsUiStateUseCase getPlayAlongSongsUiStateUseCase = (GetPlayAlongSongsUiStateUseCase) this.getPlayAlongSongsUiStateProvider.get();
        SavedStateHandle savedStateHandle = (SavedStateHandle) this.savedStateHandleProvider.get();
        return new PlayAlongSongsViewModel(analytics, getPlayAlongSongsUiStateUseCase, savedStateHandle);
    }
}
