/*
 * Dagger factory for DotToDotContentRepository that keeps providers for app content helpers, the
 * content database and user content helpers, and on each get call resolves all three and builds a
 * new repository.
 */
package org.valnoria.gospelforkids.model.repository;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.db.content.ContentDatabase;
import org.valnoria.gospelforkids.util.AppContentUtil;
import org.valnoria.gospelforkids.util.UserContentUtil;

public final class DotToDotContentRepository_Factory implements Provider {

    private Provider appContentUtilProvider;
    private Provider contentDatabaseProvider;
    private Provider userContentUtilProvider;

    public DotToDotContentRepository_Factory(Provider appContentUtilProvider, Provider contentDatabaseProvider, Provider userContentUtilProvider) {
        this.appContentUtilProvider = appContentUtilProvider;
        this.contentDatabaseProvider = contentDatabaseProvider;
        this.userContentUtilProvider = userContentUtilProvider;
    }

    @Override
    public final Object get() {
        AppContentUtil appContentUtil = (AppContentUtil) this.appContentUtilProvider.get();
        ContentDatabase contentDatabase = (ContentDatabase) this.contentDatabaseProvider.get();
        UserContentUtil userContentUtil = (UserContentUtil) this.userContentUtilProvider.get();
        // Dependencies are fetched app helpers first, but the constructor takes the database
        // first; fetch order only decides when each provider runs.
        return new DotToDotContentRepository(contentDatabase, appContentUtil, userContentUtil);
    }
}
