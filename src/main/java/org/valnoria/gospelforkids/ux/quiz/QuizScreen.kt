/*
 * Shows a quiz as a pager of question pages. QuizScreen gives the view model the nav controller,
 * passes its QuizUiState to QuizContent, and sets up lifecycle, navigation and dialog handling.
 * QuizContent turns the state's flows into Compose state and sizes the pager from the question
 * list. Two keyed effects react to answer results and to next-question signals. Each page draws an
 * optional image, the question text with the spoken span highlighted, a play/pause control and the
 * answer chips, and all of them report user actions back through QuizUiState callbacks.
 */
package org.valnoria.gospelforkids.ux.quiz

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialog
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialogUiState
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.widget.AnswerChip
import org.valnoria.gospelforkids.ui.compose.widget.TextToSpeechPlayer
import org.valnoria.gospelforkids.ux.MainAppScaffold
import org.valnoria.gospelforkids.ux.media.texttospeech.TextToSpeechData
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.LibraryDialogs

@Composable
fun QuizScreen(navController: NavController, model: QuizViewModel = hiltViewModel()) {
    // The assignment runs on every composition of QuizScreen, so the model holds whichever
    // controller was passed most recently.
    model.navController = navController

    val state = model.uiState

    QuizContent(
        state = state,
        onBack = { QuizScreenPopBackStack(navController) },
    )

    // Each lifecycle event is passed, together with its owner and the model, to
    // QuizScreenLifecycleHandler.
    HandleLifecycle { owner, event -> QuizScreenLifecycleHandler(model, owner, event) }
    HandleNavigation(model, navController)
    // A CongratulationsDialogUiState gets the quiz's own dialog. Any other dialog state falls
    // through to the shared library dialogs.
    HandleDialogUiState(model.uiState.dialogUiStateFlow) {
        when (it) {
            is CongratulationsDialogUiState -> CongratulationsDialog(it)
            else -> LibraryDialogs(it)
        }
    }
}

@Composable
internal fun QuizContent(
    state: QuizUiState,
    onBack: () -> Unit,
) {
    val title by state.titleFlow.collectAsStateWithLifecycle()
    // These flows stay as State holders rather than delegated values so they can be handed to
    // helper composables and functions, which read .value themselves when they run.
    val isPlayingDelegate = state.isPlayingFlow.collectAsStateWithLifecycle()
    val itemIdPlayingDelegate = state.itemIdPlayingFlow.collectAsStateWithLifecycle()
    val questionsDelegate = state.questionsFlow.collectAsStateWithLifecycle()
    // The page count is read through a lambda, so the pager follows the question list as it loads
    // or changes. An empty list gives zero pages.
    val pagerState = rememberPagerState { questionsDelegate.value.size }
    // In a preview the page is fixed at 2, so the third question is shown. Otherwise the page
    // follows the pager.
    val currentPage = if (LocalInspectionMode.current) 2 else pagerState.currentPage
    val snackbarHostState = remember { SnackbarHostState() }
    val answerResultDelegate = state.answerResultFlow.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val scrollToNextQuestionDelegate = state.scrollToNextQuestionFlow.collectAsStateWithLifecycle()
    val textToSpeechDataDelegate = state.textToSpeechDataFlow.collectAsStateWithLifecycle()

    // Keyed on the result, so each new answer result shows its message once.
    LaunchedEffect(answerResultDelegate.value) {
        showAnswerSnackbar(context, scope, answerResultDelegate, snackbarHostState, state)
    }

    // This effect restarts whenever the next-question signal changes. It gets the page read during
    // this composition, so the helper works from the page that was on screen when the signal
    // arrived.
    LaunchedEffect(scrollToNextQuestionDelegate.value) {
        advanceToNextQuestion(snackbarHostState, pagerState, currentPage, state, scrollToNextQuestionDelegate)
    }

    MainAppScaffold(
        title = title.value,
        breadcrumbUiState = state.breadcrumbUiState,
        onNavigationClick = onBack,
        snackbarHost = {
            QuizContentSnackbarHost(snackbarHostState)
        },
    ) { paddingValues ->
        QuizContentBody(
            currentPage,
            questionsDelegate,
            pagerState,
            state,
            textToSpeechDataDelegate,
            itemIdPlayingDelegate,
            isPlayingDelegate,
            paddingValues,
        )
    }
}

/**
 * Nothing is drawn when getPainter returns null, so a question without an image takes no space.
 * Otherwise the image fills the width at 16:9 and is cropped, so a 360dp-wide screen gives a
 * height of 202.5dp.
 */
@Composable
internal fun QuizQuestion.QuizContentImage(modifier: Modifier = Modifier) {
    val painter = getPainter()
    if (painter != null) {
        Image(
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
internal fun QuizQuestion.QuizContentQuestionAndAnswer(
    state: QuizUiState,
    textToSpeechData: TextToSpeechData?,
    itemIdPlaying: String?,
    isPlaying: Boolean,
) {
    Text(
        text = buildAnnotatedString {
            append(text)
            // Highlight the part of the question currently being read aloud
            textToSpeechData
                ?.takeIf { it.id == this@QuizContentQuestionAndAnswer.id.value }
                ?.let {
                    addStyle(
                        start = it.startIndex,
                        end = it.endIndex,
                        style = SpanStyle(
                            background = AppTheme.extendedColors.highlightColor.color,
                        )
                    )
                }
        },
        style = MaterialTheme.typography.bodyLarge,
    )

    // The player shows as playing only when this question is the item being played and playback is
    // active. A paused current item shows as stopped.
    val playing = this@QuizContentQuestionAndAnswer.id.value == itemIdPlaying && isPlaying

    TextToSpeechPlayer(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth(),
        isPlaying = playing,
        onPlayPause = {
            state.onPlayPause(this@QuizContentQuestionAndAnswer.id.value, text)
        }
    )

    Column(
        modifier = Modifier
            .padding(top = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The list position goes to each chip along with its answer. Each answer uses the same
        // playing rule as the question, matched on answer.id.
        answers.forEachIndexed { index, answer ->
            val answerItemPlaying = itemIdPlaying == answer.id && isPlaying
            // Selecting an answer and hearing it are separate callbacks: selection reports the
            // answer to the state along with this question, the icon reads the answer aloud.
            AnswerChip(
                index = index,
                answer = answer,
                isPlaying = answerItemPlaying,
                onClick = { selectedAnswer -> state.onAnswerClicked(this@QuizContentQuestionAndAnswer, selectedAnswer) },
                onIconClick = { clickedAnswer ->
                    state.onPlayPause(clickedAnswer.id, clickedAnswer.text)
                }
            )
        }
    }
}

/**
 * The nav graph's entry for the quiz: the view models come from the back stack entry.
 */
@Composable
fun QuizRouteScreen(navController: NavController) {
    // Uses the default hiltViewModel parameter of QuizScreen, so only the controller is passed.
    QuizScreen(navController)
}
