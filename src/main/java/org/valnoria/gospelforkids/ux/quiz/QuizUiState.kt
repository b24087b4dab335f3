package org.valnoria.gospelforkids.ux.quiz

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ui.compose.widget.AnswerState
import org.valnoria.gospelforkids.ux.media.texttospeech.TextToSpeechData
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * What the quiz screen reads and the callbacks it hands its events to. itemIdPlayingFlow holds the
 * id of the question or answer last read aloud.
 */
data class QuizUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val answerResultFlow: StateFlow<AnswerState.Answered?>,
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val isPlayingFlow: StateFlow<Boolean>,
    val itemIdPlayingFlow: StateFlow<String?>,
    val questionsFlow: StateFlow<List<QuizQuestion>>,
    val scrollToNextQuestionFlow: StateFlow<Boolean>,
    val textToSpeechDataFlow: StateFlow<TextToSpeechData?>,
    val titleFlow: StateFlow<Title>,
    val onAnswerClicked: (QuizQuestion, QuizAnswer) -> Unit,
    val onPlayPause: (id: String, text: String) -> Unit,
    val resetAnswerResultFlow: (AnswerState.Answered) -> Unit,
    val resetScrollToNextQuestion: () -> Unit,
)
