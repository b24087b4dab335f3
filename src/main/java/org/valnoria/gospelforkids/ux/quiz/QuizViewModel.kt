/*
 * Runs a quiz screen by copying the shared quiz's questions into a local list and handing the UI
 * one QuizUiState that bundles state flows and callbacks. Each answer click marks the chosen
 * answer in that list, publishes a one-shot result, and counts correct answers. When the count
 * reaches the number of questions, a congratulations dialog appears after a delay. Otherwise the
 * UI is signalled to scroll to the next question and speech is stopped. The UI clears the one-shot
 * result and scroll flags by compare-and-set, and navController must be assigned before the last
 * question is answered.
 */
package org.valnoria.gospelforkids.ux.quiz

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase
import org.valnoria.gospelforkids.model.config.AppConfig
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ui.compose.widget.AnswerState
import org.valnoria.gospelforkids.util.indexOfOrNull
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.articlesOfFaith.games.ArticlesOfFaithGamesRoute
import org.valnoria.gospelforkids.ux.media.texttospeech.TextToSpeechViewModel
import org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection.ScriptureActivitySelectionRoute
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

@HiltViewModel
class QuizViewModel @Inject constructor(
    private val analytics: Analytics,
    application: Application,
    private val breadcrumbManager: BreadcrumbManager,
    prefs: InternalPreferencesDataSource,
    savedStateHandle: SavedStateHandle,
    private val showCongratulationsDialogUseCase: ShowCongratulationsDialogUseCase,
) : TextToSpeechViewModel(
    analytics,
    application,
    prefs
), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Read only in onGameFinished, so a missing assignment throws there, when the last correct
     * answer comes in.
     */
    lateinit var navController: NavController

    private val quizRoute: QuizRoute = savedStateHandle.toRoute<QuizRoute>(NavTypeMaps.typeMap)

    private val quizFlow: MutableStateFlow<Quiz> = AppConfig.quizFlow
    private val questionsFlow: MutableStateFlow<List<QuizQuestion>> = MutableStateFlow(emptyList())
    private val answerResultFlow: MutableStateFlow<AnswerState.Answered?> = MutableStateFlow(null)
    private val scrollToNextQuestionFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val itemIdPlayingFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    private val dialogUiStateFlow: MutableStateFlow<DialogUiState?> = MutableStateFlow(null)

    /**
     * Only ever incremented, once per correct answer, and compared against the current question
     * count.
     */
    private var correctAnswersCount: Int = 0

    init {
        // Every emission of the shared quiz replaces the local list, which also drops any answer
        // states onAnswerClicked has written into it.
        quizFlow.map { it.questions }
            .onEach { questions ->
                questionsFlow.value = questions
            }
            .launchIn(viewModelScope)
    }

    val uiState: QuizUiState = QuizUiState(
        breadcrumbUiState = BreadcrumbUiState(
            breadcrumbRoutesFlow = breadcrumbManager.breadcrumbRoutesFlow()
                .stateInDefault(viewModelScope, emptyList()),
            onPopRoute = { popBackStack(it) },
        ),
        answerResultFlow = answerResultFlow,
        dialogUiStateFlow = dialogUiStateFlow,
        isPlayingFlow = isPlayingFlow(),
        itemIdPlayingFlow = itemIdPlayingFlow,
        questionsFlow = questionsFlow,
        scrollToNextQuestionFlow = scrollToNextQuestionFlow,
        textToSpeechDataFlow = textToSpeechDataFlow,
        titleFlow = MutableStateFlow(quizRoute.title),
        onAnswerClicked = ::onAnswerClicked,
        onPlayPause = ::onPlayPause,
        resetAnswerResultFlow = ::resetAnswerResultFlow,
        resetScrollToNextQuestion = ::resetScrollToNextQuestion,
    )

    private fun onAnswerClicked(question: QuizQuestion, answer: QuizAnswer): Job = viewModelScope.launch {
        // Answers that already carry a result are ignored, so repeated taps do not log again or
        // count twice.
        if (answer.state != AnswerState.NonAnswered) return@launch

        val newResult = if (answer.isCorrect) AnswerState.Answered.Correct else AnswerState.Answered.Wrong
        analytics.logEvent("Answers", mapOf("Game Title" to quizRoute.title.value, "Question" to question.text, "Answer" to if (answer.isCorrect) "Correct" else "Wrong"))

        answerResultFlow.value = newResult

        questionsFlow.update { questions ->
            questions.map { q ->
                if (q.id == question.id) {
                    // Swaps the clicked answer at its index for a copy carrying the result; if
                    // indexOfOrNull finds no match, the answers stay unchanged.
                    q.copy(answers = q.answers.toMutableList().apply { indexOfOrNull(answer)?.let { set(it, answer.copy(state = newResult)) } }.toList())
                } else {
                    q
                }
            }
        }

        if (newResult == AnswerState.Answered.Correct) {
            correctAnswersCount++

            if (correctAnswersCount >= questionsFlow.value.size) {
                // With 5 questions, the fifth correct answer makes the count 5, which passes 5 >=
                // 5, so the dialog opens after 1000 ms.
                delay(CONGRATULATIONS_DIALOG_DELAY)
                onGameFinished()

            } else {
                // The pause leaves time for the correct-answer feedback before the list moves on
                // and playback stops.
                delay(SCROLL_DELAY)
                scrollToNextQuestion()
                stop()
            }
        }
    }

    private fun onPlayPause(id: String, contentText: String) {
        // The id is stored after the call, so the UI knows which item the play or pause applies
        // to.
        onPlayPauseText(id, contentText)
        itemIdPlayingFlow.value = id
    }

    /**
     * Clears the result only if it still equals what the UI handled, so a newer result set in
     * between is kept.
     */
    private fun resetAnswerResultFlow(previousState: AnswerState.Answered): Boolean =
        answerResultFlow.compareAndSet(previousState, null)

    private fun resetScrollToNextQuestion(): Boolean =
        scrollToNextQuestionFlow.compareAndSet(true, false)

    private fun scrollToNextQuestion() {
        // Only flips false to true, so a scroll the UI has not yet reset is not signalled twice.
        scrollToNextQuestionFlow.compareAndSet(false, true)
    }

    private fun onGameFinished() {
        // Route of the previous (non-graph) screen without its arguments
        val previousBreadcrumbRoute = navController.previousBackStackEntry?.let {
            // A route such as "a.b.SomeRoute/{id}" becomes "a.b.SomeRoute"; a route with no slash
            // is kept whole. A null route gives "", and no previous entry gives null, so both fall
            // to the else branch.
            it.destination.route?.substringBeforeLast('/') ?: ""
        }

        showCongratulationsDialogUseCase.invoke(
            setDialogUiState = { dialogUiStateFlow.value = it },
            message = when (previousBreadcrumbRoute) {
                // The message is chosen by matching the previous screen's route against each route
                // class's qualified name; any other screen gets no message.
                ScriptureActivitySelectionRoute::class.qualifiedName -> application.getString(R.string.scripture_stories_congratulation_message)
                ArticlesOfFaithGamesRoute::class.qualifiedName -> application.getString(R.string.articles_of_faith_congratulation_message)
                else -> null
            },
            onDismiss = { popBackStack() },
            type = Analytics.CongratulationsType.QUIZ,
            title = quizRoute.title.value,
        )
    }

    /**
     * Supplies the screen name and game title used when this screen is reported to analytics.
     */
    override suspend fun getScreenInfo(): Pair<String, Map<String, String>> = Pair(
        "Game Questions",
        mapOf("Game Title" to quizRoute.title.value)
    )

    companion object {
        // Both delays are in milliseconds and are counted after the answer state has been updated.
        private const val SCROLL_DELAY = 1000L
        private const val CONGRATULATIONS_DIALOG_DELAY = 1000L
    }
}
