/*
 * Dagger factory for MusicContentRepository, built from app content helpers, the Application, the
 * content database and user content helpers. The constructor stores only providers; get resolves
 * all four and returns a new repository each time it is called.
 */
package org.valnoria.gospelforkids.model.repository;

import android.app.Application;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.db.content.ContentDatabase;
import org.valnoria.gospelforkids.util.AppContentUtil;
import org.valnoria.gospelforkids.util.UserContentUtil;

public final class MusicContentRepository_Factory implements Provider {

    private Provider appContentUtilProvider;
    private Provider applicationProvider;
    private Provider contentDatabaseProvider;
    private Provider userContentUtilProvider;

    public MusicContentRepository_Factory(Provider appContentUtilProvider, Provider applicationProvider, Provider contentDatabaseProvider, Provider userContentUtilProvider) {
        this.appContentUtilProvider = appContentUtilProvider;
        this.applicationProvider = applicationProvider;
        this.contentDatabaseProvider = contentDatabaseProvider;
        this.userContentUtilProvider = userContentUtilProvider;
    }

    @Override
    public final Object get() {
        AppContentUtil appContentUtil = (AppContentUtil) this.appContentUtilProvider.get();
        Application application = (Application) this.applicationProvider.get();
        ContentDatabase contentDatabase = (ContentDatabase) this.contentDatabaseProvider.get();
        UserContentUtil userContentUtil = (UserContentUtil) this.userContentUtilProvider.get();
        // Arguments follow the fetch order, the same layout as the coloring and scripture story
        // factories; the playlist repository factory expects its content provider to yield this
        // MusicContentRepository type.
        return new MusicContentRepository(appContentUtil, application, contentDatabase, userContentUtil);
    }
}
