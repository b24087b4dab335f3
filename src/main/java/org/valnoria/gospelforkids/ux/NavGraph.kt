package org.valnoria.gospelforkids.ux

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.activity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navOptions
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ux.activities.ActivitiesRoute
import org.valnoria.gospelforkids.ux.activities.ActivitiesRouteNavBar
import org.valnoria.gospelforkids.ux.activities.ActivitiesScreenNav
import org.valnoria.gospelforkids.ux.activities.ActivitiesScreenNavBar
import org.valnoria.gospelforkids.ux.articlesOfFaith.ArticleOfFaithRouteScreen
import org.valnoria.gospelforkids.ux.articlesOfFaith.ArticlesOfFaithRoute
import org.valnoria.gospelforkids.ux.articlesOfFaith.games.ArticlesOfFaithGamesRoute
import org.valnoria.gospelforkids.ux.articlesOfFaith.games.ArticlesOfFaithGamesScreen
import org.valnoria.gospelforkids.ux.articlesOfFaith.memorize.MemorizeRoute
import org.valnoria.gospelforkids.ux.articlesOfFaith.memorize.MemorizeRouteScreen
import org.valnoria.gospelforkids.ux.coloring.ColoringBooksRoute
import org.valnoria.gospelforkids.ux.coloring.ColoringBooksRouteScreen
import org.valnoria.gospelforkids.ux.coloring.detail.ColoringPageDetailRoute
import org.valnoria.gospelforkids.ux.coloring.detail.ColoringPageDetailRouteScreen
import org.valnoria.gospelforkids.ux.coloring.pages.ColoringPagesRoute
import org.valnoria.gospelforkids.ux.coloring.pages.ColoringPagesScreen
import org.valnoria.gospelforkids.ux.convenantpath.CovenantPathRoute
import org.valnoria.gospelforkids.ux.convenantpath.CovenantPathScreen
import org.valnoria.gospelforkids.ux.dottodot.DotToDotListingRoute
import org.valnoria.gospelforkids.ux.dottodot.DotToDotListingRouteScreen
import org.valnoria.gospelforkids.ux.dottodot.detail.DotToDotDetailRoute
import org.valnoria.gospelforkids.ux.dottodot.detail.DotToDotDetailRouteScreen
import org.valnoria.gospelforkids.ux.fillintheblank.FillInTheBlankListingRoute
import org.valnoria.gospelforkids.ux.fillintheblank.FillInTheBlankListingRouteScreen
import org.valnoria.gospelforkids.ux.fillintheblank.details.FillInTheBlanksDetailsRoute
import org.valnoria.gospelforkids.ux.fillintheblank.details.FillInTheBlanksDetailsRouteScreen
import org.valnoria.gospelforkids.ux.findit.FindItGamesRoute
import org.valnoria.gospelforkids.ux.findit.FindItGamesScreen
import org.valnoria.gospelforkids.ux.findit.detail.FindItDetailRoute
import org.valnoria.gospelforkids.ux.findit.detail.FindItDetailRouteScreen
import org.valnoria.gospelforkids.ux.matchinggames.MatchingGamesListingRoute
import org.valnoria.gospelforkids.ux.matchinggames.MatchingGamesListingRouteScreen
import org.valnoria.gospelforkids.ux.matchinggames.details.MatchingGameRoute
import org.valnoria.gospelforkids.ux.matchinggames.details.MatchingGameRouteScreen
import org.valnoria.gospelforkids.ux.maze.MazeListingRoute
import org.valnoria.gospelforkids.ux.maze.MazeListingRouteScreen
import org.valnoria.gospelforkids.ux.maze.detail.MazeDetailRoute
import org.valnoria.gospelforkids.ux.maze.detail.MazeDetailRouteScreen
import org.valnoria.gospelforkids.ux.media.video.VideoActivity
import org.valnoria.gospelforkids.ux.media.video.VideoActivityRoute
import org.valnoria.gospelforkids.ux.moreActivities.MoreActivitiesRoute
import org.valnoria.gospelforkids.ux.moreActivities.MoreActivitiesScreenNav
import org.valnoria.gospelforkids.ux.music.MusicLandingRoute
import org.valnoria.gospelforkids.ux.music.MusicLandingRouteScreen
import org.valnoria.gospelforkids.ux.music.playlists.PlaylistsRoute
import org.valnoria.gospelforkids.ux.music.playlists.PlaylistsRouteScreen
import org.valnoria.gospelforkids.ux.music.playlists.editplaylist.EditPlaylistRoute
import org.valnoria.gospelforkids.ux.music.playlists.editplaylist.EditPlaylistRouteScreen
import org.valnoria.gospelforkids.ux.music.songdetail.SongDetailRoute
import org.valnoria.gospelforkids.ux.music.songdetail.SongDetailRouteScreen
import org.valnoria.gospelforkids.ux.music.songlist.SongListRoute
import org.valnoria.gospelforkids.ux.music.songlist.SongListRouteScreen
import org.valnoria.gospelforkids.ux.playalong.detail.PlayAlongRoute
import org.valnoria.gospelforkids.ux.playalong.detail.PlayAlongRouteScreen
import org.valnoria.gospelforkids.ux.playalong.songs.PlayAlongSongsRoute
import org.valnoria.gospelforkids.ux.playalong.songs.PlayAlongSongsRouteScreen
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
import org.valnoria.gospelforkids.ux.settings.DownloadedMediaScreen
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

@Composable
fun NavGraph(
    navController: NavHostController,
) {
    // The graph always starts on the covenant path screen
    val covenantsPathStartRoute = CovenantPathRoute(stringResource(R.string.covenant_path))
    NavHost(
        navController = navController,
        startDestination = covenantsPathStartRoute as Any
    ) {
        // activity destinations start a separate Activity instead of composing a screen. The type
        // map supplies NavTypes for any non-primitive properties of the route class.
        activity<SignInRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            activityClass = SignInActivity::class
        }
        activity<VideoActivityRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            activityClass = VideoActivity::class
        }

        composable<AboutRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            AboutScreen(
                onAppSettingsRequest = { AppPermissionsManager.startAppSettings(navController.context) },
                onLicensesRequest = { navController.navigate(LicensesRoute) },
                onBack = { navController.popBackStack() },
            )
        }
        composable<ActivitiesRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            ActivitiesScreenNav(
                onActivityClick = { route, params ->
                    navController.navigate(route).apply {
                        // navigate() has already pushed the new entry, so currentBackStackEntry is
                        // the destination here and the params land in that destination's
                        // SavedStateHandle, keyed by the route string. Setting them before
                        // navigating would put them on this screen's entry instead. When params is
                        // null nothing is stored.
                        params?.apply { navController.currentBackStackEntry?.savedStateHandle?.set(route, this) }
                    }
                }
            )
        }
        composable<ActivitiesRouteNavBar>(typeMap = NavTypeMaps.getTypeMap()) {
            ActivitiesScreenNavBar(
                onActivityClick = { route, params ->
                    navController.navigate(route).apply {
                        params?.apply { navController.currentBackStackEntry?.savedStateHandle?.set(route, this) }
                    }
                }
            )
        }
        composable<ArticlesOfFaithGamesRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            ArticlesOfFaithGamesScreen(
                onBack = { navController.popBackStack() },
                onMemorize = { navController.navigate(MemorizeRoute(it)) },
            )
        }
        composable<ArticlesOfFaithRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            ArticleOfFaithRouteScreen(
                onBack = { navController.popBackStack() },
                onPlay = { navController.navigate(ArticlesOfFaithGamesRoute(it)) },
                onAlgolia = { itemCode ->
                    navController.navigate(GospelKidsALGOLIAScriptureHome(itemCode = itemCode)) {
                        // The search screen is pushed after clearing everything above the most
                        // recent ArticlesOfFaithGamesRoute entry, which stays on the stack. If
                        // none is on the stack, nothing is popped.
                        popUpTo<ArticlesOfFaithGamesRoute>()
                    }
                },
            )
        }
        composable<ColoringBooksRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            ColoringBooksRouteScreen(
                onBack = { navController.popBackStack() },
                onColoringPageDetail = { longImagePath, colorImagePath, shortImagePath, longImageName ->
                    navController.navigate(
                        ColoringPageDetailRoute(
                            longImagePath = longImagePath,
                            colorImagePath = colorImagePath,
                            shortImagePath = shortImagePath,
                            longImageName = longImageName
                        )
                    )
                },
            )
        }
        composable<ColoringPageDetailRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            ColoringPageDetailRouteScreen(
                close = {
                    if (!navController.popBackStack<MoreActivitiesRoute>(inclusive = true)) {
                        navController.popBackStack(ActivitiesRoute, true)
                    }
                }
            )
        }
        composable<ColoringPagesRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            ColoringPagesScreen(
                onBack = { navController.popBackStack() },
                onDetail = { coloringImageId, coloringUri, shortUri ->
                    navController.navigate(
                        ColoringPageDetailRoute(
                            longImagePath = coloringUri,
                            colorImagePath = null,
                            shortImagePath = shortUri,
                            longImageName = coloringImageId
                        )
                    )
                }
            )
        }
        composable<CovenantPathRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            CovenantPathScreen(
                setStartRoute = { route ->
                    navController.navigate(route) { popUpTo<CovenantPathRoute> { inclusive = true } }
                },
                onActivities = {
                    navController.navigate(ActivitiesRouteNavBar) { popUpTo<CovenantPathRoute> { inclusive = true } }
                },
            )
        }
        composable<DataStoreValuesRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            DataStoreValuesScreen(onBack = { navController.popBackStack() })
        }
        composable<DotToDotDetailRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            DotToDotDetailRouteScreen(
                onPlayDotToDot = {
                    navController.popBackStack()
                },
                onPlayColoringBook = { longImage, colorImage, shortImage ->
                    navController.navigate(
                        ColoringPageDetailRoute(
                            longImagePath = longImage,
                            colorImagePath = colorImage,
                            shortImagePath = shortImage,
                        )
                    ) {
                        // Every entry above More Activities, including this dot-to-dot detail, is
                        // cleared before the coloring page is pushed. Back from the coloring page
                        // therefore lands on More Activities, and its close pops through it.
                        popUpTo<MoreActivitiesRoute>()
                    }
                },
                onBack = { navController.popBackStack() },
            )
        }
        composable<DotToDotListingRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            DotToDotListingRouteScreen(
                onBack = { navController.popBackStack() },
                onDetail = { id ->
                    navController.navigate(
                        DotToDotDetailRoute(
                            id = id
                        )
                    )
                }
            )
        }
        composable<DownloadedMediaRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            DownloadedMediaScreen(onBack = { navController.popBackStack() })
        }
        composable<EditPlaylistRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            EditPlaylistRouteScreen(
                onBack = { navController.popBackStack() }
            )
        }
        composable<FillInTheBlankListingRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            FillInTheBlankListingRouteScreen(
                onBack = { navController.popBackStack() },
                onAlgolia = { videoId ->
                    navController.navigate(
                        GospelKidsALGOLIAFillInTheBlanks(
                            itemCodeFragment = videoId
                        )
                    )
                },
                onDetail = { videoId ->
                    navController.navigate(
                        FillInTheBlanksDetailsRoute(
                            videoId = videoId
                        )
                    )
                },
                onPop = { popVideoId ->
                    navController.navigate(
                        FillInTheBlankListingRoute(
                            popVideoId
                        )
                    ) {
                        // The current listing entry is replaced by a new one carrying popVideoId.
                        // Repeated pops never stack several listings, and the screen is rebuilt
                        // with the new argument.
                        popUpTo<FillInTheBlankListingRoute> { inclusive = true }
                    }
                }
            )
        }
        composable<FillInTheBlanksDetailsRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            FillInTheBlanksDetailsRouteScreen(
                onBack = { navController.popBackStack() }
            )
        }
        composable<FindItDetailRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            FindItDetailRouteScreen(
                close = { moreActivitiesRouteParams ->
                    if(moreActivitiesRouteParams == null){
                        // This is a non-inclusive pop, so the More Activities screen stays visible
                        // on top. If it is absent, the fallback returns to ActivitiesRoute and
                        // leaves it on top.
                        if (!navController.popBackStack<MoreActivitiesRoute>(inclusive = false)) {
                            navController.popBackStack(ActivitiesRoute, false)
                        }
                    }else{
                        // With params, the existing More Activities entry is dropped and a new one
                        // is built from them. Only one MoreActivitiesRoute entry stays on the
                        // stack, and it carries the fresh arguments.
                        navController.navigate(MoreActivitiesRoute(moreActivitiesRouteParams)) {
                            popUpTo<MoreActivitiesRoute> { inclusive = true }
                        }
                    }
                }
            )
        }
        composable<FindItGamesRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            FindItGamesScreen(
                onBack = { navController.popBackStack() },
                onGameDetail = { flowThemeName, flowColorDark, levelLabel ->
                    navController.navigate(
                        FindItDetailRoute(
                            flowThemeName = flowThemeName,
                            flowColorDark = flowColorDark,
                            levelLabel = levelLabel,
                        )
                    )
                }
            )
        }
        composable<LanguageRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            LanguageScreen(onBack = { navController.popBackStack() })
        }
        composable<MatchingGameRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            MatchingGameRouteScreen(
                onDetail = { id ->
                    navController.navigate(
                        MatchingGameRoute(
                            id = id
                        )
                    )
                },
                onPop = { popId ->
                    navController.navigate(
                        MatchingGameRoute(
                            popId
                        )
                    ) {
                        // The most recent MatchingGameRoute is replaced by one for popId. This
                        // differs from onDetail, which stacks a new game on top of this one.
                        popUpTo<MatchingGameRoute> { inclusive = true }
                    }
                },
                onBack = { navController.popBackStack() }
            )
        }
        composable<MatchingGamesListingRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            MatchingGamesListingRouteScreen(
                onNavigateToDetails = { id ->
                    navController.navigate(
                        MatchingGameRoute(
                            id = id
                        )
                    )
                },
                onBack = { navController.popBackStack() }
            )
        }
        composable<MazeDetailRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            MazeDetailRouteScreen(
                close = { route ->
                    if(route == null){
                        // saveState = true keeps the state of the popped entries so that a later
                        // navigation with restoreState can bring them back. The fallback through
                        // ActivitiesRoute saves state the same way.
                        if (!navController.popBackStack<MoreActivitiesRoute>(inclusive = false, saveState = true)) {
                            navController.popBackStack(route = ActivitiesRoute, inclusive = false, saveState = true)
                        }
                    }else{
                        // A non-inclusive popUpTo clears everything above the More Activities
                        // screen, including this maze, and then pushes the returned route on top
                        // of it. If no MoreActivitiesRoute is on the stack, nothing is popped.
                        navController.navigate(route = route, navOptions = navOptions { popUpTo<MoreActivitiesRoute>() })
                    }
                },
                onBack = { navController.popBackStack() }
            )
        }
        composable<MazeListingRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            MazeListingRouteScreen(
                onBack = { navController.popBackStack() },
                onNavigateToDetails = { id, title ->
                    navController.navigate(
                        MazeDetailRoute(
                            id = id,
                            title = title,
                        )
                    )
                },
            )
        }
        composable<MemorizeRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            // onEndGame replaces this memorize entry with a fresh games entry for the same item
            // code. The memorizeType write must follow the navigate call so that
            // currentBackStackEntry is the new games entry, which reads it under the
            // "memorizeType" key.
            MemorizeRouteScreen(
                onEndGame = { itemCode, memorizeType ->
                    navController.navigate(
                        ArticlesOfFaithGamesRoute(
                            itemCode
                        ), navOptions {
                            popUpTo<MemorizeRoute> {
                                inclusive = true
                            }
                        }
                    )
                    navController.currentBackStackEntry?.savedStateHandle?.set("memorizeType", memorizeType.name)
                },
                onBack = {
                    navController.popBackStack()
                }
            )
        }
        composable<MoreActivitiesRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            MoreActivitiesScreenNav(
                onActivityClick = { route, params ->
                    navController.navigate(route).apply {
                        // As in the activities graph, this runs after navigate(), so the params
                        // are stored on the newly pushed destination's entry under the route
                        // string.
                        params?.apply { navController.currentBackStackEntry?.savedStateHandle?.set(route, params) }
                    }
                }
            )
        }
        composable<MusicLandingRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            MusicLandingRouteScreen(
                onSeeAll = { id -> navController.navigate(SongListRoute(id)) },
                onId = { mediaId -> navController.navigate(SongDetailRoute(mediaId)) { launchSingleTop = true } },
                onBack = { navController.popBackStack() },
                onPlaylists = { navController.navigate(PlaylistsRoute) },
            )
        }
        composable<PlayAlongRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            PlayAlongRouteScreen(onBack = { navController.popBackStack() })
        }
        composable<PlayAlongSongsRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            PlayAlongSongsRouteScreen(
                close = { route ->
                    if(route == null){
                        // Unlike the maze close, the popped entries' state is discarded here. With
                        // no More Activities screen on the stack, the fallback returns to
                        // ActivitiesRoute and leaves it on top.
                        if (!navController.popBackStack<MoreActivitiesRoute>(inclusive = false, saveState = false)) {
                            navController.popBackStack(ActivitiesRoute, false)
                        }
                    }else{
                        // Only route.id is carried over; the new More Activities entry replaces
                        // the old one inclusively.
                        navController.navigate(MoreActivitiesRoute(route.id)) {
                            popUpTo<MoreActivitiesRoute> { inclusive = true }
                        }
                    }
                },
                onSongs = { navController.navigate(PlayAlongSongsRoute) { }},
            )
        }
        composable<PlaylistsRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            PlaylistsRouteScreen(
                onCreate = { name -> navController.navigate(SongListRoute(addToPlaylistName = name)) },
                onEditId = { id -> navController.navigate(EditPlaylistRoute(id)) },
                onItemId = { id -> navController.navigate(PlaylistsRoute) },
                onBack = { navController.popBackStack() },
            )
        }
        composable<QuizRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            QuizRouteScreen(
                close = { quizRouteParams ->
                    if(quizRouteParams == null){
                        // Same fallback order as the other closes: More Activities first, then
                        // ActivitiesRoute, and neither is removed.
                        if (!navController.popBackStack<MoreActivitiesRoute>(inclusive = false)) {
                            navController.popBackStack(ActivitiesRoute, false)
                        }
                    }else{
                        // The non-null params rebuild the More Activities screen, replacing its
                        // previous entry.
                        navController.navigate(MoreActivitiesRoute(quizRouteParams)){
                            popUpTo<MoreActivitiesRoute> { inclusive = true }
                        }
                    }
                }
            )
        }
        composable<ScriptureActivitySelectionRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            ScriptureActivitySelectionRouteScreen(
                onNavigate = {
                navController.navigate(it) {
                    // The selection screen removes itself from the stack, so back from the chosen
                    // screen skips it and returns to the book listing.
                    popUpTo<ScriptureActivitySelectionRoute> { inclusive = true }
                }
            },
                onBack = { navController.popBackStack() }
            )
        }
        composable<ScriptureBookListingRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            ScriptureBookListingRouteScreen(
                onBack = { navController.popBackStack() },
                onScriptureBookDetail = { id, title, description, oldTestament, bookOrder ->
                    navController.navigate(
                        ScriptureActivitySelectionRoute(
                            id = id,
                            title = title,
                            description = description,
                            oldTestament = oldTestament,
                            bookOrder = bookOrder
                        )
                    )
                }
            )
        }
        composable<ScriptureReaderRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            ScriptureReaderRouteScreen(
                close = { route ->
                    if(route == null){
                        // Both pops discard saved state and leave the target screen on top.
                        if (!navController.popBackStack<MoreActivitiesRoute>(inclusive = false, saveState = false)) {
                            navController.popBackStack(ActivitiesRoute, inclusive = false, saveState = false)
                        }
                    }else{
                        // The returned value becomes the argument of a single replacement More
                        // Activities entry.
                        navController.navigate(MoreActivitiesRoute(route)) {
                            popUpTo<MoreActivitiesRoute> { inclusive = true }
                        }
                    }
                },
            )
        }
        composable<ScriptureStoryListingRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            ScriptureStoryListingRouteScreen(
                onBack = { navController.popBackStack() },
                onScriptureStoryDetail = { scriptureBookId, scriptureBookTitle, title, layout, storyId ->
                    navController.navigate(
                        ScriptureStoryDetailRoute(
                            scriptureBookId = scriptureBookId,
                            scriptureBookTitle = scriptureBookTitle,
                            title = title,
                            layout = layout,
                            storyId = storyId
                        )
                    )
                }
            )
        }
        composable<SettingsRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            // Sign-out finishes the base activity only when its class simple name is exactly
            // "SignInActivity". For any other host activity, or when no ComponentActivity is
            // found, nothing happens. Renaming that class would stop the match.
            SettingsScreen(
                onLanguageRequest = { navController.navigate(LanguageRoute) },
                onAboutRequest = { navController.navigate(AboutRoute) },
                onDeveloperRequest = { navController.navigate(DeveloperRoute) },
                onDownloadedMediaRequest = { navController.navigate(DownloadedMediaRoute) },
                onBack = { navController.popBackStack() },
                onClearSearchHistory = { navController.popBackStack() },
                onSignout = {
                    navController.context.findBaseContext<ComponentActivity>()
                        ?.takeIf { it::class.java.simpleName == "SignInActivity" }
                        ?.finish()
                },
            )
        }
        composable<SongDetailRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            SongDetailRouteScreen(
                onShowPlaylistQueue = {
                    navController.navigate(
                        PlaylistsRoute
                    )
                },
                onBack = { navController.popBackStack() }
            )
        }
        composable<SongListRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            SongListRouteScreen(
                onSongId = { id -> navController.navigate(SongDetailRoute(id)) },
                onNewPlaylist = { navController.navigate(SongListRoute(addToPlaylistName = "")) },
                onBack = { navController.popBackStack() },
            )
        }
        composable<WebViewRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            WebViewRouteScreen(onBack = { navController.popBackStack() })
        }
        composable<WorkManagerStatusRoute>(typeMap = NavTypeMaps.getTypeMap()) {
            WorkManagerStatusScreen(onBack = { navController.popBackStack() })
        }
    }
}
