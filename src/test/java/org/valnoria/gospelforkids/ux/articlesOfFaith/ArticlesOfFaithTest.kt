/*
 * Tests the Articles of Faith flow: choosing a game on the games screen, picking an article on the
 * list screen, and the memorize screen's word hiding, reading aloud and saved settings. It also
 * tests the repository's fallback for a language that has no articles. show builds a NavHost that
 * holds the four destinations and starts at a given route, and each destination builds its real
 * view model over one shared repository and one InternalPreferencesDataSource. The memorize
 * destination stores its view model in a field so tests can read its flows, and current waits for
 * a destination and decodes its route to show where a tap led. Tests change settings through prefs
 * and wait for the view model's flows to reflect them.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith

import android.app.Application
import android.net.ConnectivityManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.pinch
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.logging.HttpLoggingInterceptor
import okio.FileSystem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.StringResourceImpl
import org.valnoria.gospelforkids.domain.usecase.ShowParentGateDialogUseCase
import org.valnoria.gospelforkids.domain.enums.ArticlesOfFaithGame
import org.valnoria.gospelforkids.inject.AppModule
import org.valnoria.gospelforkids.inject.AppModule_ProvideAppContentUtilFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideArticlesOfFaithDatabaseFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideContentDatabaseFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideUserContentUtilFactory
import org.valnoria.gospelforkids.model.data.memorize.DisplayMode
import org.valnoria.gospelforkids.model.datastore.AppPreferenceDataSource
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig
import org.valnoria.gospelforkids.model.repository.ArticlesOfFaithRepository
import org.valnoria.gospelforkids.model.repository.ContentRepository
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.SettingsRepository
import org.valnoria.gospelforkids.model.value.ContentId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.articlesOfFaith.games.ArticlesOfFaithGamesRoute
import org.valnoria.gospelforkids.ux.articlesOfFaith.games.ArticlesOfFaithGamesScreen
import org.valnoria.gospelforkids.ux.articlesOfFaith.games.ArticlesOfFaithGamesViewModel
import org.valnoria.gospelforkids.ux.articlesOfFaith.games.GetArticlesOfFaithGamesUiStateUseCase
import org.valnoria.gospelforkids.ux.articlesOfFaith.memorize.MemorizeRoute
import org.valnoria.gospelforkids.ux.articlesOfFaith.memorize.MemorizeScreen
import org.valnoria.gospelforkids.ux.articlesOfFaith.memorize.MemorizeViewModel
import org.valnoria.gospelforkids.ux.fillintheblank.details.FillInTheBlanksDetailsRoute
import org.valnoria.gospelforkids.ux.main.GetMainUiStateUseCase
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.mobile.network.NetworkUtil

// tall enough for both games and the first articles without scrolling
@Config(qualifiers = "w480dp-h1000dp")
@RunWith(RobolectricTestRunner::class)
class ArticlesOfFaithTest {
    /**
     * A plain compose rule is enough here, since no test inspects the activity.
     */
    @get:Rule
    val compose = createComposeRule()

    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One preference source is shared by the repository, the main view model and the memorize view
     * model, so a setting written by one is read by the others and by the assertions.
     */
    private val prefs = InternalPreferencesDataSource(application, CoroutineScope(Dispatchers.IO))
    /**
     * The repository gets prefs, from which the last test expects it to take the content language.
     */
    private val repository = ArticlesOfFaithRepository(
        AppModule_ProvideArticlesOfFaithDatabaseFactory.provideArticlesOfFaithDatabase(AppModule(), application),
        prefs,
    )
    private val breadcrumbs = BreadcrumbManager()
    private val analytics = object : Analytics {
        override fun logScreen(screen: String, arguments: Map<*, *>) {}
        override fun logEvent(event: String) {}
        override fun logEvent(event: String, arguments: Map<*, *>) {}
        override fun reinitializeDimensions() {}
    }
    /**
     * Built once per test with its own dev settings; one OkHttp client serves both content utils.
     */
    private val main = run {
        val dev = DevSettingsRepository(CoroutineScope(Dispatchers.IO), DevPreferencesDataSource(application, HttpLoggingInterceptor()))
        val http = HttpClient(OkHttp)
        MainViewModel(
            breadcrumbs,
            GetMainUiStateUseCase(
                analytics, application, AppPreferenceDataSource(application), ShowParentGateDialogUseCase(dev), prefs,
                NetworkUtil(application.getSystemService(ConnectivityManager::class.java)), RemoteConfig(prefs),
                WorkScheduler(application, SettingsRepository(prefs), dev, prefs),
                ContentRepository(
                    AppModule_ProvideContentDatabaseFactory.provideContentDatabase(AppModule(), application),
                    AppModule_ProvideAppContentUtilFactory.provideAppContentUtil(AppModule(), application, FileSystem.SYSTEM, http),
                    AppModule_ProvideUserContentUtilFactory.provideUserContentUtil(AppModule(), application, FileSystem.SYSTEM, http),
                ),
            ),
            StringResourceImpl(application),
        )
    }
    /**
     * Assigned inside setContent, so it exists only after show has composed.
     */
    private lateinit var navController: NavHostController
    /**
     * Assigned when the memorize destination composes, so a test that reads it must first show a
     * MemorizeRoute or navigate to one.
     */
    private lateinit var memorize: MemorizeViewModel

    private fun show(start: Any) {
        compose.setContent {
            navController = rememberNavController()
            // The same typeMap goes to the NavHost and to every destination so that route
            // arguments of custom types, such as Title and ContentId, can be encoded and decoded.
            NavHost(navController, startDestination = start, typeMap = NavTypeMaps.typeMap) {
                composable<ArticlesOfFaithGamesRoute>(typeMap = NavTypeMaps.typeMap) {
                    // The use case is rebuilt on every composition, but viewModel keeps the first
                    // view model for the back stack entry, so only the first use case is used.
                    val useCase = GetArticlesOfFaithGamesUiStateUseCase(repository, breadcrumbs, StringResourceImpl(application))
                    ArticlesOfFaithGamesScreen(navController, main, viewModel { ArticlesOfFaithGamesViewModel(analytics, useCase, createSavedStateHandle()) })
                }
                composable<ArticlesOfFaithRoute>(typeMap = NavTypeMaps.typeMap) {
                    val useCase = GetArticlesOfFaithUiStateUseCase(repository, breadcrumbs)
                    ArticlesOfFaithScreen(navController, main, viewModel { ArticlesOfFaithViewModel(analytics, useCase, createSavedStateHandle()) })
                }
                composable<MemorizeRoute>(typeMap = NavTypeMaps.typeMap) {
                    // createSavedStateHandle inside the initializer hands the view model the
                    // route's arguments.
                    memorize = viewModel { MemorizeViewModel(application, analytics, breadcrumbs, repository, prefs, createSavedStateHandle()) }
                    MemorizeScreen(navController, memorize)
                }
                // An empty destination: tests only check that navigation arrives here and with
                // which arguments.
                composable<FillInTheBlanksDetailsRoute>(typeMap = NavTypeMaps.typeMap) {}
            }
        }
        // Lets the first composition and the start destination settle before a test looks for
        // nodes.
        compose.waitForIdle()
    }

    /**
     * Each poll first waits for idle so that recompositions and main-thread coroutines run; after
     * 5000 ms, waitUntil throws.
     */
    private fun until(condition: () -> Boolean) = compose.waitUntil(5000) { compose.waitForIdle(); condition() }

    private fun waitFor(text: String) = until { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Reified so that hasRoute and toRoute can use the route class; it waits until the current
     * destination is T, then decodes the entry's arguments into a T for equality checks.
     */
    private inline fun <reified T : Any> current(): T {
        until { navController.currentDestination!!.hasRoute<T>() }
        return navController.currentBackStackEntry!!.toRoute<T>()
    }

    /**
     * onNodeWithText needs exactly one match, so the text must be unique on screen once it has
     * appeared.
     */
    private fun click(text: String) {
        waitFor(text)
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }

    @Test
    fun choosingAGameOpensTheArticleListForThatGame() {
        show(ArticlesOfFaithGamesRoute(Title("Articles of Faith")))
        // Checked right after show, whose waitForIdle has already composed the games list.
        compose.onNodeWithText("Fill in the blanks").assertExists()
        click("Memorize")

        // Tapping Memorize is expected to put MEMORY_SLIDER into the list route.
        assertEquals(ArticlesOfFaithGame.MEMORY_SLIDER, current<ArticlesOfFaithRoute>().articlesOfFaithGame)
        waitFor("Article of Faith 1")
    }

    @Test
    fun anArticleOpensTheChosenGame() {
        // Starts on the list directly, with the memory slider game.
        show(ArticlesOfFaithRoute(Title("Memorize"), ArticlesOfFaithGame.MEMORY_SLIDER))
        click("Article of Faith 2")
        // The second article is expected with ContentId 2 and 1 as the last argument, while the
        // memorize tests below open the first article with 0.
        assertEquals(MemorizeRoute(Title("Article of Faith 2"), ContentId("2"), 1), current<MemorizeRoute>())

        // runOnIdle runs navigate on the main thread; it pushes a list for the fill-in-the-blanks
        // game onto the same back stack.
        compose.runOnIdle { navController.navigate(ArticlesOfFaithRoute(Title("Fill in the blanks"), ArticlesOfFaithGame.FILL_IN_THE_BLANKS)) }
        click("Article of Faith 1")
        // The details route carries the article's full text as its second argument.
        assertEquals(
            FillInTheBlanksDetailsRoute(Title("Article of Faith 1"), "Placeholder text of article 1."),
            current<FillInTheBlanksDetailsRoute>(),
        )
    }

    @Test
    fun memorizeHidesWordsByTheSliderReadsAloudAndKeepsItsSettings() {
        show(MemorizeRoute(Title("Article of Faith 1"), ContentId("1"), 0))
        waitFor("Placeholder text of article 1.")

        // The slider is found by its SetProgress action and set to 1f, the top of its range, which
        // should hide every counted word.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(1f) }
        // All four word ranges must end up marked hidden.
        until { memorize.uiState.rangesFlow.value.count { it.item } == 4 }
        // One toggle from the starting mode is expected to reach NONE, which the next wait
        // confirms.
        compose.runOnIdle { memorize.uiState.onToggleDisplayMode() }
        until { memorize.uiState.displayModeFlow.value == DisplayMode.NONE }
        // The fingers start 20 px apart around the text's centre and end 80 px apart, a fourfold
        // spread, which should raise the stored text scale factor above 1.5.
        compose.onNodeWithText("Placeholder text of article 1.").performTouchInput {
            pinch(center - Offset(10f, 0f), center - Offset(40f, 0f), center + Offset(10f, 0f), center + Offset(40f, 0f))
        }
        // Polls the stored preference rather than the view model, so this also checks that the
        // scale was saved.
        until { runBlocking { prefs.memorizeTextScaleFactorFlow.first() } > 1.5f }
        compose.onNodeWithContentDescription("Play").performClick()
        // Null until a TextToSpeech instance exists and has spoken, which is why the wait below
        // polls it.
        val spoken = { ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).lastSpokenText } }
        until { spoken() != null }

        assertEquals("Placeholder text of article 1.", spoken())
        // Both settings are read back from prefs to check that they were stored and not only
        // shown.
        runBlocking {
            assertEquals(1f, prefs.memorizeSliderPositionFlow.first())
            assertEquals(DisplayMode.NONE, prefs.memorizeDisplayModeFlow.first())
        }
    }

    @Test
    fun eachSliderStepAndModeHidesItsShareOfWords() {
        show(MemorizeRoute(Title("Article of Faith 1"), ContentId("1"), 0))
        // "Placeholder text of article 1.": four words, the number is not one
        val wordStarts = listOf(0, 12, 17, 20)
        // In FIRST mode every start moves one place right, so each word's first letter stays shown
        // while its end stays the same; NONE hides whole words.
        for ((mode, shift) in listOf(DisplayMode.NONE to 0, DisplayMode.FIRST to 1)) {
            // Pairs of slider position and expected hidden count out of four words: 0.5 gives 2
            // and 0.8 gives 3, so 3.2 words count as 3.
            for ((position, hidden) in listOf(0f to 0, 0.5f to 2, 0.8f to 3, 1f to 4)) {
                runBlocking {
                    prefs.setMemorizeDisplayMode(mode)
                    prefs.setMemorizeSliderPosition(position)
                }
                // prefs are written directly, so the loop waits until both of the view model's
                // flows hold the new values before it reads ranges.
                until { memorize.uiState.sliderPositionFlow.value == position && memorize.uiState.displayModeFlow.value == mode }
                compose.waitForIdle()
                // Every word has a range whatever the position; item marks whether that word is
                // hidden.
                val ranges = memorize.uiState.rangesFlow.value
                // Sorted, so the check does not depend on the order of the ranges.
                assertEquals(wordStarts.map { it + shift }, ranges.map { it.start }.sorted())
                // Ends are inclusive last indexes: Placeholder spans 0 to 10, text 12 to 15, of 17
                // to 18 and article 20 to 26.
                assertEquals(listOf(10, 15, 18, 26), ranges.map { it.end }.sorted())
                // The message names the mode and position of a failing case.
                assertEquals("$mode at $position", hidden, ranges.count { it.item })
            }
        }
    }

    @Test
    fun aContentLanguageThatAofDbLacksListsTheLanguageFreeArticles() = runBlocking {
        // Spanish is stored as the content language before the repository is queried.
        prefs.setIsoLanguage(Iso3Locale("spa"))
        // first takes the flow's first emission, and !! requires that emission to be non-null.
        val articles = repository.getArticlesOfFaithByLanguageFlow().first()!!
        // Thirteen articles, with ids 1 through 13 in order.
        assertEquals((1..13).map { "$it" }, articles.map { it.id })
        // Looking up the fifth article by its id must return an object equal to the one in the
        // list.
        assertEquals(articles[4], repository.getArticlesOfFaithById(articles[4].id))
    }
}
