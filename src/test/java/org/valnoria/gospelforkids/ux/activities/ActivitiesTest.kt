package org.valnoria.gospelforkids.ux.activities

import androidx.compose.material3.Text
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.domain.enums.ActivityItem
import org.valnoria.gospelforkids.domain.enums.ActivityItem.*
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.maze.MazeListingRoute

@RunWith(RobolectricTestRunner::class)
class ActivitiesTest : ScreenTest() {
    /**
     * A new use case on each call, built over the same shared sources.
     */
    private fun useCase() = GetActivitiesUiStateUseCase(breadcrumbs, coloring, devPreferences, dotToDots, fillInTheBlanks, findIt, internal, matching, mazes, strings)

    private fun assertItems(category: CovenantPathCategory?, expected: List<ActivityItem>) = runBlocking {
        // Waits for an emission equal to the expected list and throws if none arrives within five
        // seconds.
        withTimeout(5_000) { useCase()(scope, Title("Activities"), category) {}.activityItemsFlow.first { it == expected } }
    }

    private fun show(route: ActivitiesRoute) = compose.setContent {
        val navController = rememberNavController()
        AppTheme {
            NavHost(navController, startDestination = route) {
                composable<ActivitiesRoute>(typeMap = NavTypeMaps.typeMap) {
                    // The SavedStateHandle comes from the back stack entry, which is how the view
                    // model reads the route's title and category.
                    ActivitiesScreen(navController, mainViewModel, viewModel { ActivitiesViewModel(analytics, useCase(), createSavedStateHandle()) })
                }
                composable<MazeListingRoute>(typeMap = NavTypeMaps.typeMap) {
                    // Shows the maze route's title and category, for example "Mazes BAPTISM", so
                    // the passed category can be seen on screen.
                    it.toRoute<MazeListingRoute>().let { maze -> Text("${maze.title.value} ${maze.category}") }
                }
            }
        }
    }

    @Test
    fun aCategoryListsItsActivitiesWithContentAndOpensThemForTheCategory() {
        fetch(eng)
        show(ActivitiesRoute(Title("Baptism"), CovenantPathCategory.BAPTISM))
        waitFor("Dot to dots")
        // "Find it" has no content for Baptism, so it is not listed.
        compose.onNodeWithText("Find it").assertDoesNotExist()
        compose.onNodeWithText("Mazes").performClick()
        waitFor("Mazes BAPTISM")
    }

    @Test
    fun theGeneralListShowsTheGamesOnlyWithTheDevFlagsAndACategoryOnlyActivitiesWithContentInTheLanguage() {
        // With no content fetched and both dev flags off, the general list is these eight items.
        assertItems(null, listOf(SCRIPTURE_STORIES, MUSIC, COLORING_BOOKS, ARTICLES_OF_FAITH, DOT_TO_DOT, FIND_IT, MAZES, MORE_ACTIVITIES))
        runBlocking {
            devPreferences.setAlwaysFillInTheBlanks(true)
            devPreferences.setAlwaysShowMatchingGames(true)
        }
        // Turning on the two dev flags adds their games, giving every item except COLORING_PAGES.
        assertItems(null, ActivityItem.entries - COLORING_PAGES)

        fetch(eng)
        // With English content fetched, Temple lists only the activities that have Temple content.
        assertItems(CovenantPathCategory.TEMPLE, listOf(DOT_TO_DOT, MAZES))
        runBlocking { internal.setIsoLanguage(spa) }
        // Only English content was fetched, so switching to Spanish leaves Temple with nothing.
        assertItems(CovenantPathCategory.TEMPLE, emptyList())
    }
}
