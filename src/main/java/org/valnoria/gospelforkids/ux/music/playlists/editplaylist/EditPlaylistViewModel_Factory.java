/*
 * Builds a new EditPlaylistViewModel on each get call, pulling one value from each of three
 * injected providers. The constructor only stores the providers, so nothing is resolved until get
 * runs.
 */
package org.valnoria.gospelforkids.ux.music.playlists.editplaylist;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.repository.MusicContentRepository;
import org.valnoria.gospelforkids.model.repository.UserPlaylistRepository;

public final class EditPlaylistViewModel_Factory implements Provider {
    private Provider contentRepositoryProvider;
    private Provider savedStateHandleProvider;
    private Provider userPlaylistRepositoryProvider;

    public EditPlaylistViewModel_Factory(Provider contentRepositoryProvider, Provider savedStateHandleProvider, Provider userPlaylistRepositoryProvider) {
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.userPlaylistRepositoryProvider = userPlaylistRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Argument order differs from field order: saved state handle, then content repository,
        // then user playlist repository; a provider yielding another type makes its cast throw
        // ClassCastException.
        return new EditPlaylistViewModel((SavedStateHandle) this.savedStateHandleProvider.get(), (MusicContentRepository) this.contentRepositoryProvider.get(), (UserPlaylistRepository) this.userPlaylistRepositoryProvider.get());
    }
}
