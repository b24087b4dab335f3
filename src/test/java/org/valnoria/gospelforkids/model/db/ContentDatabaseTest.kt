/*
 * Builds the content database through the module factory, upserts three mazes and checks how the
 * maze DAO lists them. The rows cover ordering by sort value, filtering by language,
 * round-tripping the category list and finding orphans. The database is closed in finally.
 */
package org.valnoria.gospelforkids.model.db

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.inject.AppModule
import org.valnoria.gospelforkids.inject.AppModule_ProvideContentDatabaseFactory
import org.valnoria.gospelforkids.model.db.content.maze.MazeEntity
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.MazeId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId

@RunWith(RobolectricTestRunner::class)
class ContentDatabaseTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val eng = Iso3Locale("eng")

    /**
     * Every image id is derived from the maze id, so rows differ only in id, locale, title, sort
     * and categories.
     */
    private fun maze(id: String, locale: Iso3Locale, title: String, sort: Int, vararg categories: CovenantPathCategory) = MazeEntity(
        MazeId(id), categories.toList(), ImageAssetId("cover-$id"), locale, true, ImageAssetId("left-$id"), "left",
        false, ImageAssetId("right-$id"), "right", sort, Title(title),
    )

    @Test
    fun mazesAreListedByLanguageWithTheirCovenantPathCategories() = runBlocking {
        val db = AppModule_ProvideContentDatabaseFactory.provideContentDatabase(AppModule(), application)
        try {
            val dao = db.mazeDao()
            // Inserted out of sort order and with one Spanish row, so both the ordering and the
            // language filter affect the result.
            dao.upsert(
                maze("m2", eng, "Sunday", 1, CovenantPathCategory.SACRAMENT, CovenantPathCategory.BAPTISM),
                maze("m1", eng, "Prayer", 2, CovenantPathCategory.FAITH),
                maze("m3", Iso3Locale("spa"), "Domingo", 1, CovenantPathCategory.SACRAMENT),
            )

            val english = dao.getMazesFlow(eng).first()
            // Sort 1 comes before sort 2: Sunday, then Prayer. Domingo is Spanish and is left out.
            assertEquals(listOf("Sunday", "Prayer"), english.map { it.title.value })
            // The category list comes back in the order it was written.
            assertEquals(listOf(CovenantPathCategory.SACRAMENT, CovenantPathCategory.BAPTISM), english[0].covenantPathCategories)
            assertEquals(listOf("m2"), english.filter { CovenantPathCategory.BAPTISM in it.covenantPathCategories }.map { it.id.value })
            // Orphans are English mazes missing from the kept list. With m2 kept, that leaves m1,
            // and m3 is skipped because it is Spanish.
            assertEquals(listOf("m1"), dao.getOrphaned(eng, listOf(MazeId("m2"))).map { it.id.value })
        } finally {
            db.close()
        }
    }
}
