/*
 * Supplies Dagger with Android system services and app-wide helpers, each built from the injected
 * Context or Application; the methods keep no state, so each call returns a new object.
 */
package org.valnoria.gospelforkids.inject

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import dagger.Module
import dagger.Provides
import org.valnoria.mobile.about.remoteconfig.feedback.FeedbackRemoteConfigSync
import org.valnoria.mobile.log.FileLoggingTree
import org.valnoria.mobile.media.cast.CastManager

@Module
class AppModule {
    /**
     * Looks up the download service by its Context key and casts the result to DownloadManager.
     */
    @Provides
    fun provideAndroidDownloadManager(context: Context): DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    @Provides
    fun provideCastManager(context: Context): CastManager = CastManager(context)

    @Provides
    fun provideFeedbackRemoteConfigSync(application: Application): FeedbackRemoteConfigSync =
        FeedbackRemoteConfigSync(application)

    @Provides
    fun provideFileLoggingTree(application: Application): FileLoggingTree = FileLoggingTree(application)
}
