/*
 * Builds the app's single navigation graph. NavGraph takes a NavHostController supplied by its
 * caller and hands it to a NavHost whose first screen is a CovenantPathRoute instance carrying a
 * localized Title. It then registers each type-safe route class either as a composable screen or
 * as a separate Activity launch. Routes are Kotlin types rather than string paths: the Navigation
 * library serializes each route object's properties into its back-stack entry, and
 * NavTypeMaps.typeMap supplies converters for argument types it can't handle by itself. Every
 * destination gets the same controller, so navigating to a route type that isn't registered here
 * throws at runtime.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.activity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ux.activities.ActivitiesRoute
import org.valnoria.gospelforkids.ux.activities.ActivitiesRouteNavBar
import org.valnoria.gospelforkids.ux.activities.ActivitiesScreenNav
import org.valnoria.gospelforkids.ux.activities.ActivitiesScreenNavBar
import org.valnoria.gospelforkids.ux.articlesOfFaith.ArticlesOfFaithScreen
import org.valnoria.gospelforkids.ux.articlesOfFaith.ArticlesOfFaithRoute
import org.valnoria.gospelforkids.ux.articlesOfFaith.games.ArticlesOfFaithGamesRoute
import org.valnoria.gospelforkids.ux.articlesOfFaith.games.ArticlesOfFaithGamesScreen
import org.valnoria.gospelforkids.ux.articlesOfFaith.memorize.MemorizeRoute
import org.valnoria.gospelforkids.ux.articlesOfFaith.memorize.MemorizeScreen
import org.valnoria.gospelforkids.ux.coloring.ColoringBooksRoute
import org.valnoria.gospelforkids.ux.coloring.ColoringBooksScreen
import org.valnoria.gospelforkids.ux.coloring.detail.ColoringPageDetailRoute
import org.valnoria.gospelforkids.ux.coloring.detail.ColoringPageDetailScreen
import org.valnoria.gospelforkids.ux.coloring.pages.ColoringPagesRoute
import org.valnoria.gospelforkids.ux.coloring.pages.ColoringPagesScreen
import org.valnoria.gospelforkids.ux.convenantpath.CovenantPathRoute
import org.valnoria.gospelforkids.ux.convenantpath.CovenantPathScreen
import org.valnoria.gospelforkids.ux.dottodot.DotToDotListingRoute
import org.valnoria.gospelforkids.ux.dottodot.DotToDotListingRouteScreen
import org.valnoria.gospelforkids.ux.dottodot.detail.DotToDotDetailRoute
import org.valnoria.gospelforkids.ux.dottodot.detail.DotToDotDetailRouteScreen
import org.valnoria.gospelforkids.ux.fillintheblank.FillInTheBlankListingRoute
import org.valnoria.gospelforkids.ux.fillintheblank.FillInTheBlankListingScreen
import org.valnoria.gospelforkids.ux.fillintheblank.details.FillInTheBlanksDetailsRoute
import org.valnoria.gospelforkids.ux.fillintheblank.details.FillInTheBlanksDetailsScreen
import org.valnoria.gospelforkids.ux.findit.FindItGamesRoute
import org.valnoria.gospelforkids.ux.findit.FindItGamesScreen
import org.valnoria.gospelforkids.ux.findit.detail.FindItDetailRoute
import org.valnoria.gospelforkids.ux.findit.detail.FindItDetailRouteScreen
import org.valnoria.gospelforkids.ux.matchinggames.MatchingGamesListingRoute
import org.valnoria.gospelforkids.ux.matchinggames.MatchingGamesListingScreen
import org.valnoria.gospelforkids.ux.matchinggames.details.MatchingGameRoute
import org.valnoria.gospelforkids.ux.matchinggames.details.MatchingGameScreen
import org.valnoria.gospelforkids.ux.maze.MazeListingRoute
import org.valnoria.gospelforkids.ux.maze.MazeListingScreen
import org.valnoria.gospelforkids.ux.maze.detail.MazeDetailRoute
import org.valnoria.gospelforkids.ux.maze.detail.MazeDetailScreen
import org.valnoria.gospelforkids.ux.media.video.VideoActivity
import org.valnoria.gospelforkids.ux.media.video.VideoActivityRoute
import org.valnoria.gospelforkids.ux.moreActivities.MoreActivitiesRoute
import org.valnoria.gospelforkids.ux.moreActivities.MoreActivitiesScreenNav
import org.valnoria.gospelforkids.ux.music.MusicLandingRoute
import org.valnoria.gospelforkids.ux.music.MusicLandingScreen
import org.valnoria.gospelforkids.ux.music.playlists.PlaylistsRoute
import org.valnoria.gospelforkids.ux.music.playlists.PlaylistsScreen
import org.valnoria.gospelforkids.ux.music.playlists.editplaylist.EditPlaylistRoute
import org.valnoria.gospelforkids.ux.music.playlists.editplaylist.EditPlaylistScreen
import org.valnoria.gospelforkids.ux.music.songdetail.SongDetailRoute
import org.valnoria.gospelforkids.ux.music.songdetail.SongDetailScreen
import org.valnoria.gospelforkids.ux.music.songlist.SongListRoute
import org.valnoria.gospelforkids.ux.music.songlist.SongListScreen
import org.valnoria.gospelforkids.ux.playalong.detail.PlayAlongRoute
import org.valnoria.gospelforkids.ux.playalong.detail.PlayAlongScreen
import org.valnoria.gospelforkids.ux.playalong.songs.PlayAlongSongsRoute
import org.valnoria.gospelforkids.ux.playalong.songs.PlayAlongSongsScreen
import org.valnoria.gospelforkids.ux.quiz.QuizRoute
import org.valnoria.gospelforkids.ux.quiz.QuizRouteScreen
import org.valnoria.gospelforkids.ux.scripturestories.ScriptureBookListingRoute
import org.valnoria.gospelforkids.ux.scripturestories.ScriptureBookListingRouteScreen
import org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection.ScriptureActivitySelectionRoute
import org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection.ScriptureActivitySelectionRouteScreen
import org.valnoria.gospelforkids.ux.scripturestories.scripturereader.ScriptureReaderRoute
import org.valnoria.gospelforkids.ux.scripturestories.scripturereader.ScriptureReaderRouteScreen
import org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting.ScriptureStoryListingRoute
import org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting.ScriptureStoryListingRouteScreen
import org.valnoria.gospelforkids.ux.settings.DownloadedMediaRoute
import org.valnoria.gospelforkids.ux.settings.downloadedmedia.DownloadedMediaScreen
import org.valnoria.gospelforkids.ux.settings.SettingsRoute
import org.valnoria.gospelforkids.ux.settings.SettingsScreen
import org.valnoria.gospelforkids.ux.settings.about.AboutRoute
import org.valnoria.gospelforkids.ux.settings.about.AboutScreen
import org.valnoria.gospelforkids.ux.settings.developer.DataStoreValuesRoute
import org.valnoria.gospelforkids.ux.settings.developer.DataStoreValuesScreen
import org.valnoria.gospelforkids.ux.settings.developer.WorkManagerStatusRoute
import org.valnoria.gospelforkids.ux.settings.developer.WorkManagerStatusScreen
import org.valnoria.gospelforkids.ux.settings.language.LanguageRoute
import org.valnoria.gospelforkids.ux.settings.language.LanguageScreen
import org.valnoria.gospelforkids.ux.signin.SignInActivity
import org.valnoria.gospelforkids.ux.signin.SignInRoute
import org.valnoria.gospelforkids.ux.webview.WebViewRoute
import org.valnoria.gospelforkids.ux.webview.WebViewRouteScreen

/**
 * stringResource can only be called during composition, so the start route is rebuilt on each
 * recomposition of NavGraph, and the Title text follows whatever locale the current resources
 * resolve to at that moment.
 */
@Composable
fun NavGraph(
    navController: NavHostController,
) {
    // The graph always starts on the covenant path screen
    val covenantsPathStartRoute = CovenantPathRoute(Title(stringResource(R.string.covenant_path)))
    // The start destination is passed as an object, not a class. Its Title value is serialized
    // into the first back-stack entry, and CovenantPathRoute must also be registered below, or the
    // host can't resolve the start destination.
    NavHost(
        navController = navController,
        startDestination = covenantsPathStartRoute
    ) {
        // activity<> adds an ActivityNavigator destination. Navigating to SignInRoute starts a new
        // activity through an Intent instead of composing a screen, so the route's arguments
        // travel as Intent extras. No entry for it stays on this controller's back stack.
        activity<SignInRoute>(typeMap = NavTypeMaps.typeMap) {
            // This sets the explicit Intent target. Without activityClass or an action, the
            // destination has nothing to launch and navigating to it fails.
            activityClass = SignInActivity::class
        }
        // Video playback uses the same pattern as sign-in. Arguments on VideoActivityRoute go
        // through the shared typeMap before they become Intent extras for VideoActivity.
        activity<VideoActivityRoute>(typeMap = NavTypeMaps.typeMap) {
            activityClass = VideoActivity::class
        }

        // Each screen gets the whole controller and does its own navigation.
        composable<AboutRoute>(typeMap = NavTypeMaps.typeMap) { AboutScreen(navController) }
        // Each lambda ignores the NavBackStackEntry it is given. Any arguments a route carries
        // therefore don't reach the screen through this call; the screen must read them from its
        // own back-stack state.
        composable<ActivitiesRoute>(typeMap = NavTypeMaps.typeMap) { ActivitiesScreenNav(navController) }
        // ActivitiesRouteNavBar is its own route type with its own composable. Destinations are
        // keyed by route class, so popUpTo or popBackStack on ActivitiesRoute never matches an
        // ActivitiesRouteNavBar entry, and the reverse holds too.
        composable<ActivitiesRouteNavBar>(typeMap = NavTypeMaps.typeMap) { ActivitiesScreenNavBar(navController) }
        // Every registration passes the same typeMap. A route class whose property type is missing
        // from NavTypeMaps.typeMap fails when the graph is built or when a route is encoded, not
        // when it is declared.
        composable<ArticlesOfFaithGamesRoute>(typeMap = NavTypeMaps.typeMap) { ArticlesOfFaithGamesScreen(navController) }
        composable<ArticlesOfFaithRoute>(typeMap = NavTypeMaps.typeMap) { ArticlesOfFaithScreen(navController) }
        // Listing and detail routes such as ColoringBooks, ColoringPages and ColoringPageDetail
        // are separate types. Going from one to the next is left to the screens, each using the
        // shared controller.
        composable<ColoringBooksRoute>(typeMap = NavTypeMaps.typeMap) { ColoringBooksScreen(navController) }
        composable<ColoringPageDetailRoute>(typeMap = NavTypeMaps.typeMap) { ColoringPageDetailScreen(navController) }
        composable<ColoringPagesRoute>(typeMap = NavTypeMaps.typeMap) { ColoringPagesScreen(navController) }
        // This registration is what lets the start route above resolve to CovenantPathScreen. If
        // this line were removed, the NavHost would have no matching destination for its
        // startDestination.
        composable<CovenantPathRoute>(typeMap = NavTypeMaps.typeMap) { CovenantPathScreen(navController) }
        // The developer routes, DataStoreValuesRoute here and WorkManagerStatusRoute at the end,
        // are registered with no condition. Whether they can be reached depends only on which
        // screens navigate to them.
        composable<DataStoreValuesRoute>(typeMap = NavTypeMaps.typeMap) { DataStoreValuesScreen(navController) }
        composable<DotToDotDetailRoute>(typeMap = NavTypeMaps.typeMap) { DotToDotDetailRouteScreen(navController) }
        composable<DotToDotListingRoute>(typeMap = NavTypeMaps.typeMap) { DotToDotListingRouteScreen(navController) }
        // Pairing is by type, not by package. DownloadedMediaRoute comes from the settings
        // package, but its screen comes from settings.downloadedmedia.
        composable<DownloadedMediaRoute>(typeMap = NavTypeMaps.typeMap) { DownloadedMediaScreen(navController) }
        // EditPlaylistRoute and PlaylistsRoute sit with the other music routes. Returning from an
        // edit relies on the controller's back stack, since each screen gets the same
        // navController it navigates with.
        composable<EditPlaylistRoute>(typeMap = NavTypeMaps.typeMap) { EditPlaylistScreen(navController) }
        composable<FillInTheBlankListingRoute>(typeMap = NavTypeMaps.typeMap) { FillInTheBlankListingScreen(navController) }
        composable<FillInTheBlanksDetailsRoute>(typeMap = NavTypeMaps.typeMap) { FillInTheBlanksDetailsScreen(navController) }
        composable<FindItDetailRoute>(typeMap = NavTypeMaps.typeMap) { FindItDetailRouteScreen(navController) }
        composable<FindItGamesRoute>(typeMap = NavTypeMaps.typeMap) { FindItGamesScreen(navController) }
        composable<LanguageRoute>(typeMap = NavTypeMaps.typeMap) { LanguageScreen(navController) }
        composable<MatchingGameRoute>(typeMap = NavTypeMaps.typeMap) { MatchingGameScreen(navController) }
        composable<MatchingGamesListingRoute>(typeMap = NavTypeMaps.typeMap) { MatchingGamesListingScreen(navController) }
        composable<MazeDetailRoute>(typeMap = NavTypeMaps.typeMap) { MazeDetailScreen(navController) }
        composable<MazeListingRoute>(typeMap = NavTypeMaps.typeMap) { MazeListingScreen(navController) }
        // MemorizeRoute and ArticlesOfFaithGamesRoute belong to the articles-of-faith area, but
        // they are top-level destinations in this flat graph. There is no nested navigation graph,
        // so popping to the articles screen relies on its route type alone.
        composable<MemorizeRoute>(typeMap = NavTypeMaps.typeMap) { MemorizeScreen(navController) }
        // MoreActivitiesRoute is drawn by a composable whose name ends in Nav, as
        // ActivitiesScreenNav is above. Only navController is passed to it, the same as every
        // other screen.
        composable<MoreActivitiesRoute>(typeMap = NavTypeMaps.typeMap) { MoreActivitiesScreenNav(navController) }
        composable<MusicLandingRoute>(typeMap = NavTypeMaps.typeMap) { MusicLandingScreen(navController) }
        // PlayAlongRoute and PlayAlongSongsRoute are separate destinations. A song picked in the
        // listing reaches the detail only as the properties of the PlayAlongRoute instance built
        // by the caller.
        composable<PlayAlongRoute>(typeMap = NavTypeMaps.typeMap) { PlayAlongScreen(navController) }
        composable<PlayAlongSongsRoute>(typeMap = NavTypeMaps.typeMap) { PlayAlongSongsScreen(navController) }
        composable<PlaylistsRoute>(typeMap = NavTypeMaps.typeMap) { PlaylistsScreen(navController) }
        composable<QuizRoute>(typeMap = NavTypeMaps.typeMap) { QuizRouteScreen(navController) }
        // The long route name is the only reason this entry spans three lines. It is registered
        // exactly like the one-line entries.
        composable<ScriptureActivitySelectionRoute>(typeMap = NavTypeMaps.typeMap) {
            ScriptureActivitySelectionRouteScreen(navController)
        }
        // Scripture stories have four route types: book listing, story listing, activity selection
        // and reader. All are flat siblings here, so the order the user moves through them is set
        // only by the screens' own navigate calls.
        composable<ScriptureBookListingRoute>(typeMap = NavTypeMaps.typeMap) { ScriptureBookListingRouteScreen(navController) }
        composable<ScriptureReaderRoute>(typeMap = NavTypeMaps.typeMap) { ScriptureReaderRouteScreen(navController) }
        composable<ScriptureStoryListingRoute>(typeMap = NavTypeMaps.typeMap) {
            ScriptureStoryListingRouteScreen(navController)
        }
        // The settings screen and its sub-screens (language, about, downloaded media and the
        // developer screens) are flat siblings like the rest. Back navigation between them relies
        // on the back stack order the screens build up.
        composable<SettingsRoute>(typeMap = NavTypeMaps.typeMap) { SettingsScreen(navController) }
        composable<SongDetailRoute>(typeMap = NavTypeMaps.typeMap) { SongDetailScreen(navController) }
        composable<SongListRoute>(typeMap = NavTypeMaps.typeMap) { SongListScreen(navController) }
        // WebViewRoute is composed in place, unlike sign-in and video, which launch activities.
        // The web content therefore stays on this controller's back stack and is popped like any
        // other screen.
        composable<WebViewRoute>(typeMap = NavTypeMaps.typeMap) { WebViewRouteScreen(navController) }
        // Entries are in alphabetical order only for reading. Each route type is registered once,
        // and the order of registration has no effect on which destination a route resolves to.
        composable<WorkManagerStatusRoute>(typeMap = NavTypeMaps.typeMap) { WorkManagerStatusScreen(navController) }
    }
}
