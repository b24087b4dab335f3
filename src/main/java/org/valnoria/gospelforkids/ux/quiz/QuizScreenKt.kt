package org.valnoria.gospelforkids.ux.quiz

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.widget.AnswerChip
import org.valnoria.gospelforkids.ui.compose.widget.TextToSpeechPlayer
import org.valnoria.gospelforkids.ux.MainAppScaffold
import org.valnoria.gospelforkids.ux.media.texttospeech.TextToSpeechData
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.HandleLifecycle

@Composable
fun QuizScreen(navController: NavController, model: QuizViewModel = hiltViewModel()) {
    // This is assigned on every composition, before the navigation handler below uses the view
    // model.
    model.navController = navController

    val state = model.uiState

    QuizContent(
        state = state,
        onBack = navController::popBackStack,
    )

    model::handleLifecycle.HandleLifecycle()
    model.HandleNavigation(navController)
    model.uiState.dialogUiStateFlow.HandleDialogUiState()
}

@Composable
internal fun QuizContent(
    state: QuizUiState,
    onBack: () -> Unit,
) {
    val title by state.titleFlow.collectAsStateWithLifecycle()
    val isPlaying by state.isPlayingFlow.collectAsStateWithLifecycle()
    val itemIdPlaying by state.itemIdPlayingFlow.collectAsStateWithLifecycle()
    val questions by state.questionsFlow.collectAsStateWithLifecycle()
    // The page count is read through a lambda, so the pager follows the question list as it loads
    // or changes. An empty list gives zero pages. The page lambda skips any index that has no
    // question.
    val pagerState = rememberPagerState { questions.size }
    // Previews have no real pager position, so inspection mode pins the page to 2 to render a
    // mid-quiz question.
    val currentPage = if (LocalInspectionMode.current) 2 else pagerState.currentPage
    val snackbarHostState = remember { SnackbarHostState() }
    val answerResult by state.answerResultFlow.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val scrollToNextQuestion by state.scrollToNextQuestionFlow.collectAsStateWithLifecycle()
    val textToSpeechData by state.textToSpeechDataFlow.collectAsStateWithLifecycle()

    // Keyed on the result, so a new answer result cancels the previous effect. Only results with
    // resetAfter show a snackbar; other results show nothing here.
    LaunchedEffect(answerResult) {
        answerResult?.let { answered ->
            if (answered.resetAfter) {
                // The snackbar stays up until the user acts or dismisses it, and the message is
                // the answered type's id.
                snackbarHostState.showSnackbar(
                    answered.answeredType.id,
                    actionLabel = context.getString(R.string.try_again),
                    duration = SnackbarDuration.Indefinite,
                    withDismissAction = true,
                    scope = scope,
                ) {
                    // This resets the question so the child can answer it again.
                    state.resetQuestion()
                }
            }
        }
    }

    // This advances one page from the current one each time the view model raises the flag.
    LaunchedEffect(scrollToNextQuestion) {
        if (scrollToNextQuestion) {
            pagerState.animateScrollToPage(currentPage + 1)
            // The flag is cleared only after the scroll finishes. Clearing it first would change
            // this effect's key and cancel the running animation.
            state.setScrollToNextQuestion(false)
        }
    }

    MainAppScaffold(
        title = title.value,
        breadcrumbUiState = state.breadcrumbUiState,
        onBack = onBack,
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
    ) { bottomNavSpacerSize ->
        HorizontalPager(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = AppTheme.spacerSize)
                .padding(bottom = bottomNavSpacerSize),
            state = pagerState,
            contentPadding = PaddingValues(horizontal = AppTheme.outsideSpacerSize),
            verticalAlignment = Alignment.Top,
            beyondViewportPageCount = 1,
            pageSpacing = 24.dp,
            pageContent = { page ->
                val question = questions.getOrNull(page) ?: return@HorizontalPager

                Column(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    Column(
                        modifier = Modifier
                            .clip(AppTheme.mediumShape)
                            .background(MaterialTheme.colorScheme.onPrimary),
                    ) {
                        question.QuizContentImage()

                        // Only the question and answers scroll; the image above stays fixed at a
                        // 16:9 crop.
                        Box(
                            modifier = Modifier
                                .padding(
                                    horizontal = AppTheme.horizontalSpacerSize,
                                    vertical = AppTheme.spacerSize,
                                )
                                .verticalScroll(rememberScrollState())
                        ) {
                            question.QuizContentQuestionAndAnswer(
                                state,
                                textToSpeechData,
                                itemIdPlaying,
                                isPlaying,
                            )
                        }
                    }
                }
            }
        )
    }
}

@Composable
private fun QuizQuestion.QuizContentImage(modifier: Modifier = Modifier) {
    // When no painter is available the image is omitted entirely, and the card starts with the
    // question text.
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
private fun QuizQuestion.QuizContentQuestionAndAnswer(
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
                    // The highlight is drawn only when the speech data belongs to this question.
                    // Its start and end indexes mark the span currently being spoken within the
                    // question text.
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

    // Both checks are needed: the matching id alone can linger while playback is stopped.
    val playing = this@QuizContentQuestionAndAnswer.id.value == itemIdPlaying && isPlaying

    TextToSpeechPlayer(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth(),
        isPlaying = playing,
        onClick = {
            state.playAudio(this@QuizContentQuestionAndAnswer)
        }
    )

    Column(
        modifier = Modifier
            .padding(top = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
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
