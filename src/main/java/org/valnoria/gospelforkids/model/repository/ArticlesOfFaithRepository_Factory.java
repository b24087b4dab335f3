/*
 * Dagger factory for ArticlesOfFaithRepository. Each get call pulls the database and the
 * preferences data source from their providers and passes them to a new repository, so every call
 * yields a distinct repository object.
 */
package org.valnoria.gospelforkids.model.repository;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.db.articlesOfFaith.ArticlesOfFaithDatabase;

public final class ArticlesOfFaithRepository_Factory implements Provider {

    private Provider articlesOfFaithDatabaseProvider;
    private Provider internalPreferencesDataSourceProvider;

    public ArticlesOfFaithRepository_Factory(Provider articlesOfFaithDatabaseProvider, Provider internalPreferencesDataSourceProvider) {
        this.articlesOfFaithDatabaseProvider = articlesOfFaithDatabaseProvider;
        this.internalPreferencesDataSourceProvider = internalPreferencesDataSourceProvider;
    }

    @Override
    public final Object get() {
        // The providers are untyped, so one wired to the wrong type fails here with a
        // ClassCastException rather than when the factory is built.
        ArticlesOfFaithDatabase articlesOfFaithDatabase = (ArticlesOfFaithDatabase) this.articlesOfFaithDatabaseProvider.get();
        InternalPreferencesDataSource internalPreferencesDataSource = (InternalPreferencesDataSource) this.internalPreferencesDataSourceProvider.get();
        return new ArticlesOfFaithRepository(articlesOfFaithDatabase, internalPreferencesDataSource);
    }
}
