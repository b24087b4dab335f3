/*
 * Turns the navigation back stack into a live list of breadcrumb routes. A NavHostController is
 * handed in through initNavController and kept in a state flow. breadcrumbRoutesFlow follows
 * whichever controller is current and maps each back stack snapshot to typed route objects for the
 * known screens. It then drops the last one, so only the screens behind it remain. Until a
 * controller is set, collectors receive an empty list.
 */
package org.valnoria.gospelforkids.ui.breadcrumb

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.toRoute

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import org.valnoria.gospelforkids.ux.activities.ActivitiesRoute
import org.valnoria.gospelforkids.ux.activities.ActivitiesRouteNavBar
import org.valnoria.gospelforkids.ux.articlesOfFaith.ArticlesOfFaithRoute
import org.valnoria.gospelforkids.ux.articlesOfFaith.games.ArticlesOfFaithGamesRoute
import org.valnoria.gospelforkids.ux.articlesOfFaith.memorize.MemorizeRoute
import org.valnoria.gospelforkids.ux.coloring.ColoringBooksRoute
import org.valnoria.gospelforkids.ux.coloring.detail.ColoringPageDetailRoute
import org.valnoria.gospelforkids.ux.coloring.pages.ColoringPagesRoute
import org.valnoria.gospelforkids.ux.convenantpath.CovenantPathRoute
import org.valnoria.gospelforkids.ux.dottodot.DotToDotListingRoute
import org.valnoria.gospelforkids.ux.dottodot.detail.DotToDotDetailRoute
import org.valnoria.gospelforkids.ux.fillintheblank.FillInTheBlankListingRoute
import org.valnoria.gospelforkids.ux.fillintheblank.details.FillInTheBlanksDetailsRoute
import org.valnoria.gospelforkids.ux.findit.FindItGamesRoute
import org.valnoria.gospelforkids.ux.findit.detail.FindItDetailRoute
import org.valnoria.gospelforkids.ux.matchinggames.MatchingGamesListingRoute
import org.valnoria.gospelforkids.ux.matchinggames.details.MatchingGameRoute
import org.valnoria.gospelforkids.ux.maze.MazeListingRoute
import org.valnoria.gospelforkids.ux.maze.detail.MazeDetailRoute
import org.valnoria.gospelforkids.ux.music.MusicLandingRoute
import org.valnoria.gospelforkids.ux.music.playlists.PlaylistsRoute
import org.valnoria.gospelforkids.ux.music.songlist.SongListRoute
import org.valnoria.gospelforkids.ux.playalong.detail.PlayAlongRoute
import org.valnoria.gospelforkids.ux.playalong.songs.PlayAlongSongsRoute
import org.valnoria.gospelforkids.ux.quiz.QuizRoute
import org.valnoria.gospelforkids.ux.scripturestories.ScriptureBookListingRoute
import org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection.ScriptureActivitySelectionRoute
import org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting.ScriptureStoryListingRoute

/**
 * Holds no back stack of its own; each emitted list is rebuilt from scratch from the controller's
 * current back stack snapshot.
 */
class BreadcrumbManager {

    /**
     * Starts as null so the breadcrumb flow can be collected before a controller exists. Because
     * it is a state flow, setting the same controller again is conflated and does not restart the
     * back stack collection.
     */
    private val navControllerFlow = MutableStateFlow<NavHostController?>(null)

    // Routes in the back stack, excluding the current (last) one
    fun breadcrumbRoutesFlow(): Flow<List<BreadcrumbRoute>> {
        // flatMapLatest cancels collection of the previous controller's back stack whenever a new
        // controller is set, so one emitted list never mixes entries from two controllers.
        return navControllerFlow.flatMapLatest { navController ->
            val backStackFlow = navController?.currentBackStack ?: return@flatMapLatest flowOf(emptyList())
            // Runs once per back stack snapshot, so each push or pop produces a fresh list rather
            // than editing the previous one.
            backStackFlow.map { backStack ->
                val breadcrumbRoutes = mutableListOf<BreadcrumbRoute>()

                // Entries whose destination matches none of the branches below, such as graph
                // entries or screens with no branch here, are skipped and never counted toward the
                // list.
                backStack.forEach { entry ->
                    when {
                        // Branches are tried top to bottom and the first matching route type wins.
                        // toRoute rebuilds the typed route object from the entry's arguments.
                        // Adding it to this list needs each listed route type to be a
                        // BreadcrumbRoute.
                        entry.destination.hasRoute<ActivitiesRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<ActivitiesRoute>())
                        }
                        entry.destination.hasRoute<ActivitiesRouteNavBar>() -> {
                            breadcrumbRoutes.add(entry.toRoute<ActivitiesRouteNavBar>())
                        }
                        entry.destination.hasRoute<ArticlesOfFaithGamesRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<ArticlesOfFaithGamesRoute>())
                        }
                        entry.destination.hasRoute<ArticlesOfFaithRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<ArticlesOfFaithRoute>())
                        }
                        entry.destination.hasRoute<ColoringBooksRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<ColoringBooksRoute>())
                        }
                        entry.destination.hasRoute<ColoringPageDetailRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<ColoringPageDetailRoute>())
                        }
                        entry.destination.hasRoute<ColoringPagesRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<ColoringPagesRoute>())
                        }
                        entry.destination.hasRoute<CovenantPathRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<CovenantPathRoute>())
                        }
                        entry.destination.hasRoute<DotToDotDetailRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<DotToDotDetailRoute>())
                        }
                        entry.destination.hasRoute<DotToDotListingRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<DotToDotListingRoute>())
                        }
                        entry.destination.hasRoute<FillInTheBlankListingRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<FillInTheBlankListingRoute>())
                        }
                        entry.destination.hasRoute<FillInTheBlanksDetailsRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<FillInTheBlanksDetailsRoute>())
                        }
                        entry.destination.hasRoute<FindItDetailRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<FindItDetailRoute>())
                        }
                        entry.destination.hasRoute<FindItGamesRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<FindItGamesRoute>())
                        }
                        entry.destination.hasRoute<MatchingGameRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<MatchingGameRoute>())
                        }
                        entry.destination.hasRoute<MatchingGamesListingRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<MatchingGamesListingRoute>())
                        }
                        entry.destination.hasRoute<MazeDetailRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<MazeDetailRoute>())
                        }
                        entry.destination.hasRoute<MazeListingRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<MazeListingRoute>())
                        }
                        entry.destination.hasRoute<MemorizeRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<MemorizeRoute>())
                        }
                        entry.destination.hasRoute<MusicLandingRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<MusicLandingRoute>())
                        }
                        entry.destination.hasRoute<QuizRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<QuizRoute>())
                        }
                        entry.destination.hasRoute<PlayAlongRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<PlayAlongRoute>())
                        }
                        entry.destination.hasRoute<PlayAlongSongsRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<PlayAlongSongsRoute>())
                        }
                        entry.destination.hasRoute<PlaylistsRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<PlaylistsRoute>())
                        }
                        entry.destination.hasRoute<ScriptureActivitySelectionRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<ScriptureActivitySelectionRoute>())
                        }
                        entry.destination.hasRoute<ScriptureBookListingRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<ScriptureBookListingRoute>())
                        }
                        entry.destination.hasRoute<ScriptureStoryListingRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<ScriptureStoryListingRoute>())
                        }
                        entry.destination.hasRoute<SongListRoute>() -> {
                            breadcrumbRoutes.add(entry.toRoute<SongListRoute>())
                        }
                    }
                }
                // Drops the last matched route, which is taken as the current screen. Example:
                // entries for a graph, ActivitiesRoute, MazeListingRoute and MazeDetailRoute match
                // three routes and yield ActivitiesRoute and MazeListingRoute. With one match the
                // result is empty. The size check also keeps take from receiving -1 when nothing
                // matched, since take rejects a negative count.
                val completeList = if (breadcrumbRoutes.size > 1) breadcrumbRoutes.take(breadcrumbRoutes.size - 1) else emptyList()
                completeList
            }
        }
    }

    /**
     * Breadcrumbs stay empty until this is called with a controller. Calling it again with a
     * different controller switches every active collector of breadcrumbRoutesFlow over to that
     * controller's back stack.
     */
    fun initNavController(navController: NavHostController) {
        navControllerFlow.value = navController
    }
}
