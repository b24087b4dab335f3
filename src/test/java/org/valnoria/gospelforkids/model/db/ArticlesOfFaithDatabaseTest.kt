/*
 * Opens the articles of faith database through the Hilt module's generated factory, the same way
 * the app builds it, and checks the bundled English content. It expects 13 articles, a lookup by
 * id that returns an equal entity, and null for an id that is not stored. The database is closed
 * in finally, even when an assertion fails.
 */
package org.valnoria.gospelforkids.model.db

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.inject.AppModule
import org.valnoria.gospelforkids.inject.AppModule_ProvideArticlesOfFaithDatabaseFactory

@RunWith(RobolectricTestRunner::class)
class ArticlesOfFaithDatabaseTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun opensFromTheAssetAndListsThirteenArticles() = runBlocking {
        val db = AppModule_ProvideArticlesOfFaithDatabaseFactory.provideArticlesOfFaithDatabase(AppModule(), application)
        try {
            // Takes the flow's first emission. The !! fails the test if that emission is null.
            val articles = db.contentViewDao().getContentViewFlow("eng").first()!!
            assertEquals(13, articles.size)
            // Relies on the entity's equality: the single lookup must return the same values as
            // the listed row.
            assertEquals(articles[2], db.contentViewDao().getContentById(articles[2].id))
            assertNull(db.contentViewDao().getContentById("14"))
        } finally {
            db.close()
        }
    }
}
