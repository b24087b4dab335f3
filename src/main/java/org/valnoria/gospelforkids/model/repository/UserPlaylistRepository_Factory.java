/*
 * Dagger factory for UserPlaylistRepository, combining a music content repository with the user
 * database; each get call resolves both providers and constructs a new repository.
 */
package org.valnoria.gospelforkids.model.repository;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.db.user.UserDatabase;

public final class UserPlaylistRepository_Factory implements Provider {

    private Provider contentRepositoryProvider;
    private Provider userDatabaseProvider;

    public UserPlaylistRepository_Factory(Provider contentRepositoryProvider, Provider userDatabaseProvider) {
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.userDatabaseProvider = userDatabaseProvider;
    }

    @Override
    public final Object get() {
        // Despite the general field name, the value must be a MusicContentRepository; any other
        // type fails this cast with a ClassCastException.
        MusicContentRepository musicContentRepository = (MusicContentRepository) this.contentRepositoryProvider.get();
        UserDatabase userDatabase = (UserDatabase) this.userDatabaseProvider.get();
        return new UserPlaylistRepository(musicContentRepository, userDatabase);
    }
}
