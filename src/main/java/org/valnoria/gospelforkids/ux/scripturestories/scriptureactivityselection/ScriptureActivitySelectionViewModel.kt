/*
 * Drives the activity-selection screen for one scripture story: it decodes the story id and title
 * from the navigation route, loads the story in the preferred language, and lists which activities
 * exist for it in that language. The UI state exposes that list, breadcrumbs and title, and sends
 * clicks to onActivityClicked, which opens the video, reader or quiz screen. Before opening the
 * quiz, the questions are built and published to AppConfig.quizFlow.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.usecase.GetPagePainterUseCase
import org.valnoria.gospelforkids.model.config.AppConfig
import org.valnoria.gospelforkids.model.data.scripture.ScriptureActivity
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.repository.QuestionContentRepository
import org.valnoria.gospelforkids.model.repository.ScriptureStoryContentRepository
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.media.video.VideoActivityRoute
import org.valnoria.gospelforkids.ux.quiz.Quiz
import org.valnoria.gospelforkids.ux.quiz.QuizAnswer
import org.valnoria.gospelforkids.ux.quiz.QuizQuestion
import org.valnoria.gospelforkids.ux.quiz.QuizRoute
import org.valnoria.gospelforkids.ux.scripturestories.scripturereader.ScriptureReaderRoute
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl

@HiltViewModel
class ScriptureActivitySelectionViewModel @Inject constructor(
    analytics: Analytics,
    private val application: Application,
    breadcrumbManager: BreadcrumbManager,
    private val contentRepository: ScriptureStoryContentRepository,
    private val getPagePainter: GetPagePainterUseCase,
    internalPreferences: InternalPreferencesDataSource,
    private val questionContentRepository: QuestionContentRepository,
    savedStateHandle: SavedStateHandle,
) : LifeCycleViewModel(analytics), ViewModelNavigation by ViewModelNavigationImpl() {
    /**
     * Decoded with the shared type map, so storyId and title come from the arguments this screen
     * was navigated with.
     */
    private val route: ScriptureActivitySelectionRoute = savedStateHandle.toRoute(typeMap = NavTypeMaps.typeMap)

    /**
     * Until the preferences datastore emits, the device locale's three-letter language code is
     * used.
     */
    private val iso3Locale = internalPreferences.isoLanguageFlow
        .stateInDefault(viewModelScope, initialValue = Iso3Locale(Locale.getDefault().isO3Language))

    /**
     * flatMapLatest drops the previous story lookup and starts a new one each time the language
     * changes, so the story always matches the current language; it is null until the first
     * emission.
     */
    private val story = iso3Locale.flatMapLatest {
        contentRepository.getScriptureStoryFlow(route.storyId, it)
    }.stateInDefault(viewModelScope, initialValue = null)

    /**
     * filterNotNull keeps the initial null story out, so the list stays empty until a story loads;
     * it is rebuilt whenever language or story changes, and the order of the checks fixes the
     * display order.
     */
    private val activitiesFlow = combine(iso3Locale, story.filterNotNull()) { lang, story ->
        mutableListOf<ScriptureActivity>().apply {
            if (contentRepository.hasVideo(story.id, lang)) {
                add(ScriptureActivity.VIDEOS)
            }
            if (contentRepository.hasStoryBook(story.id, lang)) {
                add(ScriptureActivity.STORYBOOKS)
            }
            if (contentRepository.hasQuestions(story.id, lang)) {
                add(ScriptureActivity.QUESTIONS)
            }
        }
    }.stateInDefault(viewModelScope, initialValue = emptyList())

    val uiState = ScriptureActivitySelectionUiState(
        activitiesFlow = activitiesFlow,
        breadcrumbUiState = BreadcrumbUiState(
            breadcrumbRoutesFlow = breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(viewModelScope, initialValue = emptyList()),
            onPopRoute = { popBackStack(it) },
        ),
        titleFlow = MutableStateFlow(route.title),
        onActivityClicked = this::onActivityClicked,
    )

    /**
     * Video and storybook clicks do nothing while the story is still null; the video route takes
     * the story's own title, while the reader route reuses the title from this screen's route.
     */
    private fun onActivityClicked(activity: ScriptureActivity) {
        when (activity) {
            ScriptureActivity.VIDEOS -> {
                story.value?.let {
                    navigate(
                        route = VideoActivityRoute(
                            title = it.title,
                            bookId = it.bookId,
                            storyId = it.id
                        ),
                        true
                    )
                }
            }

            ScriptureActivity.STORYBOOKS -> {
                story.value?.let {
                    navigate(
                        route = ScriptureReaderRoute(
                            title = route.title,
                            bookId = it.bookId,
                            storyId = it.id
                        ),
                        true
                    )
                }
            }

            ScriptureActivity.QUESTIONS -> {
                // Launched in a coroutine because building the quiz suspends; it uses the language
                // current at click time.
                viewModelScope.launch {
                    navigateToQuiz(iso3Locale.value)
                }
            }
        }
    }

    private suspend fun navigateToQuiz(iso3Locale: Iso3Locale) {
        // Returns without navigating if the story has not loaded yet.
        val story = story.value ?: return

        // Collects the questions of every page, shuffles each question's answers, then shuffles
        // all questions and keeps the first QUIZ_QUESTIONS_COUNT; for pages holding 4 and 2
        // questions, 3 of the 6 are picked at random, and with fewer than 3 all are kept.
        // getPainter defers loading the picture of the page each question came from.
        val quizQuestions = contentRepository.getScripturePages(story.id, iso3Locale)
            .flatMap { page ->
                return@flatMap questionContentRepository.getQuestions(page.questionIds)
                    .map { questionContent ->
                        QuizQuestion(
                            id = questionContent.id,
                            answers = questionContent.answers
                                .map { QuizAnswer(text = it.text, isCorrect = it.isCorrect) }
                                .shuffled(),
                            text = questionContent.text,
                            getPainter = {
                                getPagePainter(bookId = story.bookId, page = page, iso3Locale = iso3Locale)
                            }
                        )
                    }
            }
            .shuffled()
            .take(QUIZ_QUESTIONS_COUNT)

        // Published before navigating so the quiz screen finds these questions when it opens.
        AppConfig.quizFlow.value = Quiz(quizQuestions)

        navigate(route = QuizRoute(title = Title(application.getString(R.string.game_questions_title, story.title.value))), true)
    }

    /**
     * Reports the screen name to analytics with the story title taken from the route.
     */
    override suspend fun getScreenInfo(): Pair<String, Map<String, String>> =
        "Scripture Stories Activities Landing Page" to mapOf(
            "Story Title" to route.title.value
        )

    companion object {
        // Upper limit on questions per quiz; stories with fewer questions give shorter quizzes.
        private const val QUIZ_QUESTIONS_COUNT = 3
    }

}
