/*
 * Robolectric tests for scripture stories, covering the book and story listings, the activity
 * chooser, the reader, quizzes and video. The screens are composed on one NavHost inside AppTheme,
 * with view models built by hand. Most content is stored by fetchStories, download and
 * runEnqueued, and server.failWith sets up a failing download. Each story's download state is read
 * straight from the stories repository by state. Every wait goes through until, which also moves
 * the main looper on by 20 ms per poll, so delays, narration and player progress can run within
 * the ten-second limit. Tests drive the UI by text and content descriptions, navigate through
 * navController, and check results through listing, AppConfig and Robolectric shadows.
 */
package org.valnoria.gospelforkids.ux.scripturestories

import android.media.MediaFormat
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.activity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowTextToSpeech
import org.valnoria.gospelforkids.domain.StringResourceImpl
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.domain.usecase.GetPagePainterUseCase
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase
import org.valnoria.gospelforkids.domain.usecase.ShowParentGateDialogUseCase
import org.valnoria.gospelforkids.model.config.AppConfig
import org.valnoria.gospelforkids.model.datastore.AppPreferenceDataSource
import org.valnoria.gospelforkids.model.db.content.quiz.Answer
import org.valnoria.gospelforkids.model.db.content.quiz.QuestionEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScripturePageEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryEntity
import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig
import org.valnoria.gospelforkids.model.repository.ContentRepository
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.PageId
import org.valnoria.gospelforkids.model.value.QuestionId
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.main.GetMainUiStateUseCase
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.ux.media.video.VideoActivity
import org.valnoria.gospelforkids.ux.media.video.VideoActivityRoute
import org.valnoria.gospelforkids.ux.quiz.QuizRoute
import org.valnoria.gospelforkids.ux.quiz.QuizScreen
import org.valnoria.gospelforkids.ux.quiz.QuizViewModel
import org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection.ScriptureActivitySelectionRoute
import org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection.ScriptureActivitySelectionScreen
import org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection.ScriptureActivitySelectionViewModel
import org.valnoria.gospelforkids.ux.scripturestories.scripturereader.ScriptureReaderRoute
import org.valnoria.gospelforkids.ux.scripturestories.scripturereader.ScriptureReaderScreen
import org.valnoria.gospelforkids.ux.scripturestories.scripturereader.ScriptureReaderViewModel
import org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting.GetScriptureStoryListingUiStateUseCase
import org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting.ScriptureStoryListingRoute
import org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting.ScriptureStoryListingScreen
import org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting.ScriptureStoryListingViewModel
import org.valnoria.gospelforkids.work.stories.StoriesContentUpdateWorker
import org.valnoria.gospelforkids.work.stories.StoryDownloadWorker
import org.valnoria.mobile.data.ImageAssetId

/**
 * Every test runs on an 800 by 1280 dp screen. The swipe-to-delete tap is placed relative to the
 * root's width.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp")
class ScriptureStoriesTest : StoryContent() {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val breadcrumbs = BreadcrumbManager()
    /**
     * Built on first read, which happens when the book listing, story listing or activity chooser
     * composes. Its GetMainUiStateUseCase gets its own ContentRepository over the same db and
     * content utilities.
     */
    private val mainViewModel by lazy {
        MainViewModel(
            breadcrumbs,
            GetMainUiStateUseCase(
                analytics, application, AppPreferenceDataSource(application), ShowParentGateDialogUseCase(dev), internal,
                network, RemoteConfig(internal), scheduler, ContentRepository(db, appContent, userContent),
            ),
            StringResourceImpl(application),
        )
    }
    /**
     * navController and listing are set during composition, so they can be used only after show
     * has composed the matching destination.
     */
    private lateinit var navController: NavHostController
    private lateinit var listing: ScriptureStoryListingViewModel
    /**
     * The ids behind The Kind Traveler in Stories of Kindness. They are used to read its state and
     * path and to build routes.
     */
    private val kindTraveler = StoryId("st-e1")
    private val kindness = BookId("bk-e1")

    /** The story screens as the nav graph holds them, each view model built as its factory builds it. */
    private fun show(start: Any) = compose.setContent {
        navController = rememberNavController()
        AppTheme { NavHost(navController, startDestination = start, typeMap = NavTypeMaps.typeMap) {
            composable<ScriptureBookListingRoute>(typeMap = NavTypeMaps.typeMap) {
                // The use case is built again on each composition, but viewModel runs its lambda
                // only once per back-stack entry, so the ViewModel keeps the first one.
                val useCase = GetScriptureBookListingUiStateUseCase(application, breadcrumbs, stories, network, internal, scheduler)
                ScriptureBookListingScreen(navController, mainViewModel, viewModel { ScriptureBookListingViewModel(analytics, appContent, internal, createSavedStateHandle(), useCase) })
            }
            composable<ScriptureStoryListingRoute>(typeMap = NavTypeMaps.typeMap) {
                val useCase = GetScriptureStoryListingUiStateUseCase(breadcrumbs, stories, internal, network, scheduler)
                // Kept so the download test can read the download state that the listing itself
                // shows.
                listing = viewModel { ScriptureStoryListingViewModel(analytics, createSavedStateHandle(), useCase) }
                ScriptureStoryListingScreen(navController, mainViewModel, listing)
            }
            composable<ScriptureActivitySelectionRoute>(typeMap = NavTypeMaps.typeMap) {
                ScriptureActivitySelectionScreen(navController, mainViewModel, viewModel {
                    ScriptureActivitySelectionViewModel(analytics, application, breadcrumbs, stories, GetPagePainterUseCase(userContent), internal, questions, createSavedStateHandle())
                })
            }
            composable<ScriptureReaderRoute>(typeMap = NavTypeMaps.typeMap) {
                ScriptureReaderScreen(navController, viewModel {
                    ScriptureReaderViewModel(analytics, application, stories, GetPagePainterUseCase(userContent), internal, createSavedStateHandle(), userContent)
                })
            }
            composable<QuizRoute>(typeMap = NavTypeMaps.typeMap) {
                QuizScreen(navController, viewModel {
                    QuizViewModel(analytics, application, breadcrumbs, internal, createSavedStateHandle(), ShowCongratulationsDialogUseCase(analytics))
                })
            }
            // An activity destination: navigating to VideoActivityRoute starts VideoActivity by
            // intent instead of composing a screen, and Robolectric records that as the next
            // started activity.
            activity<VideoActivityRoute>(typeMap = NavTypeMaps.typeMap) { activityClass = VideoActivity::class }
        } }
    }

    /** Waits until [condition] holds, letting the main looper's clock run on (delays, player progress). */
    private fun until(condition: () -> Boolean) = compose.waitUntil(10_000) {
        // Each poll moves the main looper on by 20 ms before checking, so a task posted with a 1 s
        // delay runs after about 50 polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        condition()
    }

    private fun waitFor(text: String) = until { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The opposite of waitFor: it passes once no node shows the text, as when a page has been
     * swiped or turned away.
     */
    private fun waitUntilGone(text: String) = until { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /**
     * Reads the first value of the story's flow for the current language, and !! fails the test if
     * the story isn't stored.
     */
    private fun state(id: StoryId) = runBlocking { stories.getScriptureStoryFlow(id, internal.isoLanguageFlow.first()).first()!!.downloadState }

    /**
     * What the tap does depends on the story's download state, which each caller sets up before
     * calling this.
     */
    private fun openKindTraveler() {
        show(ScriptureStoryListingRoute(Title("Stories of Kindness"), kindness))
        waitFor("The Kind Traveler")
        compose.onNodeWithText("The Kind Traveler").performClick()
    }

    /**
     * Retry asks for a refresh, and runEnqueued then runs the queued StoriesContentUpdateWorker,
     * so the books appear and tapping a book shows its stories.
     */
    @Test
    fun theBookListFillsOnARefreshAndABookOpensItsStories() {
        show(ScriptureBookListingRoute(Title("Scripture stories")))
        compose.onNodeWithText("Retry").performClick()
        runEnqueued(StoriesContentUpdateWorker::class.java)
        waitFor("Stories of Faith")
        compose.onNodeWithText("Stories of Faith").performClick()
        waitFor("A Boat in the Storm")
    }

    @Test
    fun aStoryDownloadsOnATapIsRetriedAfterAFailureOpensAndIsSwipedAway() {
        fetchStories()
        // The 500 is set after fetchStories, so only the story download fails and the listing
        // fetch does not.
        server.failWith(500)
        openKindTraveler()
        runEnqueued(StoryDownloadWorker::class.java)
        waitFor("This document cannot be shown.")
        // The failed download leaves the stored state MISSING.
        assertEquals(DownloadState.MISSING, state(kindTraveler))

        // With failWith(0) set, the retried download below reaches DOWNLOADED.
        server.failWith(0)
        // Tapping the failed row shows the Download failed dialog, and OK resets the story to
        // INITIAL so that a tap downloads it again.
        compose.onNodeWithText("This document cannot be shown.").performClick()
        compose.onNodeWithText("Download failed").assertExists()
        compose.onNodeWithText("OK").performClick()
        until { state(kindTraveler) == DownloadState.INITIAL }
        compose.onNodeWithText("The Kind Traveler").performClick()
        runEnqueued(StoryDownloadWorker::class.java)
        // Waits on the listing's own state, not just the db, so the row has updated before it is
        // tapped to open.
        until { listing.uiState.scriptureStoriesFlow.value.first { it.id == kindTraveler }.downloadState == DownloadState.DOWNLOADED }
        // The narration file st-e1.mp3 is stored under the story's folder for the current
        // language.
        val storyPath = userContent.getStoryPath(kindness, kindTraveler, runBlocking { internal.isoLanguageFlow.first() })
        assertTrue(userContent.exists(storyPath / "st-e1.mp3"))

        // A downloaded story opens the activity chooser instead of starting a download.
        compose.onNodeWithText("The Kind Traveler").performClick()
        waitFor("Storybooks")
        compose.runOnUiThread { navController.popBackStack() }
        waitFor("The Kind Traveler")
        // Swiping the row aside shows the delete action at its end.
        compose.onNodeWithText("The Kind Traveler").performTouchInput { swipeLeft() }
        // The row's bounds in root pixels. The click lands 10 px inside the root's right edge,
        // level with the row's vertical center.
        val row = compose.onNodeWithText("The Kind Traveler").fetchSemanticsNode().boundsInRoot
        compose.onRoot().performTouchInput { click(Offset(width - 10f, row.center.y)) }
        // Deleting returns the state to INITIAL and removes the whole story folder.
        until { state(kindTraveler) == DownloadState.INITIAL }
        assertFalse(userContent.exists(storyPath))
    }

    /**
     * Both stories are downloaded first, so taps open the chooser directly, and it offers only
     * what each story has.
     */
    @Test
    fun theActivityChooserOffersWhatTheStoryHasAndOpensIt() {
        fetchStories()
        download("st-e1")
        download("st-e2")
        show(ScriptureStoryListingRoute(Title("Stories of Kindness"), kindness))
        waitFor("Loaves and Fishes")
        compose.onNodeWithText("Loaves and Fishes").performClick()
        waitFor("Videos")
        compose.onNodeWithText("Storybooks").assertExists()
        compose.onNodeWithText("Questions").assertExists()
        compose.onNodeWithText("Videos").performClick()
        // After Videos is tapped, the story list shows again, and the activity Robolectric saw
        // started is VideoActivity.
        waitFor("The Kind Traveler")
        assertEquals(VideoActivity::class.java.name, shadowOf(compose.activity).nextStartedActivity.component!!.className)

        compose.onNodeWithText("The Kind Traveler").performClick()
        waitFor("Storybooks")
        // The Kind Traveler's chooser has no Videos entry, and Storybooks opens the reader on its
        // first page.
        compose.onNodeWithText("Videos").assertDoesNotExist()
        compose.onNodeWithText("Storybooks").performClick()
        waitFor("A man was hurt beside the road, and many people walked past him.")
    }

    /**
     * Wrong and right answers each show their own text, and a right answer leads on to the Well
     * done! congratulations.
     */
    @Test
    fun aQuizShowsRightAndWrongReadsAloudAndCongratulatesAtTheEnd() {
        fetchStories()
        download("st-e1")
        openKindTraveler()
        waitFor("Questions")
        compose.onNodeWithText("Questions").performClick()
        waitFor("What did the traveler do?")

        // Play is pressed only once a TextToSpeech instance exists, and the spoken text is then
        // read from its shadow.
        until { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        compose.onNodeWithContentDescription("Play").performClick()
        until { shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText == "What did the traveler do?" }

        compose.onNodeWithText("He walked past").performClick()
        waitFor("Not quite. Try again.")
        compose.onNodeWithText("He helped the man").performClick()
        waitFor("That is right!")
        waitFor("Well done!")
    }

    /**
     * A story with five pages, each holding one question, is written straight into the stories and
     * questions stores as DOWNLOADED, so no fetch or download is needed.
     */
    @Test
    fun threeQuestionsAreChosenWithoutRepeatsAndARightAnswerScrollsToTheNext() {
        val many = StoryId("st-many")
        runBlocking {
            val locale = internal.isoLanguageFlow.first()
            stories.upsert(ScriptureStoryEntity(many, kindness, ImageAssetId(""), Title("Many Questions"), locale, 1, null, DownloadState.DOWNLOADED, null, null, null))
            stories.upsertScripturePages((1..5).map { n ->
                ScripturePageEntity(PageId("pg-m$n"), many, n, 0.0, 0.0, locale, "Page $n", "", listOf(QuestionId("q-m$n")), null, null)
            })
            // For question n, the answer Yes n is the right one.
            questions.upsert((1..5).map { n -> QuestionEntity(QuestionId("q-m$n"), listOf(Answer("Yes $n", true), Answer("No $n", false)), "Question $n?") })
        }
        show(ScriptureStoryListingRoute(Title("Stories of Kindness"), kindness))
        waitFor("Many Questions")
        compose.onNodeWithText("Many Questions").performClick()
        waitFor("Questions")
        compose.onNodeWithText("Questions").performClick()

        // AppConfig.quizFlow is read directly. Waiting for q-m ids makes sure the value holds this
        // story's quiz and not an earlier one.
        until { AppConfig.quizFlow.value.questions.any { it.id.value.startsWith("q-m") } }
        val quiz = AppConfig.quizFlow.value.questions
        // Three distinct ids are picked from the five, so no question repeats.
        assertEquals(3, quiz.map { it.id }.toSet().size)
        assertTrue(quiz.all { it.id.value.startsWith("q-m") })
        waitFor(quiz[0].text)
        // The right answer's text is rebuilt from the id's last character: q-m4 gives Yes 4. This
        // works because n is a single digit.
        compose.onNodeWithText("Yes " + quiz[0].id.value.last()).performClick()
        // A right answer moves the quiz on to the next question.
        waitFor(quiz[1].text)
    }

    @Test
    fun leavingTheReaderReleasesItsPlayer() {
        // Counts live threads named ExoPlayer:Playback. Comparing with the count taken before the
        // test keeps other players out of the result.
        val players = { Thread.getAllStackTraces().keys.count { it.isAlive && it.name == "ExoPlayer:Playback" } }
        val before = players()
        fetchStories()
        download("st-e1")
        show(ScriptureStoryListingRoute(Title("Stories of Kindness"), kindness))
        // Navigates from the listing straight to the reader, so popping back returns to the
        // listing.
        compose.runOnUiThread { navController.navigate(ScriptureReaderRoute(Title("The Kind Traveler"), kindness, kindTraveler)) }
        waitFor("A man was hurt beside the road, and many people walked past him.")
        // Opening the reader starts exactly one player thread, and leaving it must end that thread
        // again.
        assertEquals(before + 1, players())
        compose.runOnUiThread { navController.popBackStack() }
        until { players() == before }
    }

    @Test
    fun theReaderSwipesPagesAndItsPageFollowsTheNarration() {
        // A pass-through MP3 decoder, so the narration plays on Robolectric's clock.
        val mp3 = MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_MPEG) }
        // Registers a decoder description for audio/mpeg so that the player finds an MP3 decoder
        // under Robolectric.
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("test.mp3").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(mp3).setIsEncoder(false).build())
                .build()
        )
        // The decoder named test.mp3 copies each input buffer unchanged to its output.
        ShadowMediaCodec.addDecoder("test.mp3", ShadowMediaCodec.CodecConfig(10_000, 10_000) { input, output -> output.put(input) })
        fetchStories()
        download("st-e1")
        show(ScriptureReaderRoute(Title("The Kind Traveler"), kindness, kindTraveler))
        val first = "A man was hurt beside the road, and many people walked past him."
        val second = "One traveler stopped, cared for him and paid for a place to rest."
        waitFor(first)
        // Swiping left turns to the second page and swiping right turns back. Each turn is
        // confirmed by the previous page's text disappearing.
        compose.onNodeWithText(first).performTouchInput { swipeLeft() }
        waitUntilGone(first)
        compose.onNodeWithText(second).performTouchInput { swipeRight() }
        waitUntilGone(second)

        // The second page's narration starts at 1 s; playing from the first page turns to it.
        compose.onNodeWithContentDescription("Play").performClick()
        // The first page's text disappears once playback reaches the second page's start.
        waitUntilGone(first)
        compose.onNodeWithText(second).assertExists()
    }
}
