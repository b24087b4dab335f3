/*
 * Lays out the quiz body: a page-number indicator above a horizontal pager with one page for each
 * question, showing that question's image, text and answers. Swiping is off, so a page changes
 * only when code scrolls pagerState. currentPage feeds only the indicator, while each page looks
 * up its question by its own pager index. Landscape splits a page into two halves side by side,
 * and portrait stacks image and text in one scrolling column.
 */
package org.valnoria.gospelforkids.ux.quiz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.widget.PageNumberIndicators
import org.valnoria.gospelforkids.ux.media.texttospeech.TextToSpeechData

@Composable
internal fun QuizContentBody(
    currentPage: Int,
    questionsDelegate: State<List<QuizQuestion>>,
    pagerState: PagerState,
    uiState: QuizUiState,
    textToSpeechDataDelegate: State<TextToSpeechData?>,
    itemIdPlayingDelegate: State<String?>,
    isPlayingDelegate: State<Boolean>,
    paddingValues: PaddingValues,
) {
    Column(
        modifier = Modifier.fillMaxSize()
            .padding(paddingValues)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // lastPage is the size of the question list, so five questions give 5, and currentPage is
        // passed on unchanged.
        PageNumberIndicators(
            modifier = Modifier.Companion.align(Alignment.CenterHorizontally).padding(bottom = 8.dp),
            currentPage = currentPage,
            lastPage = questionsDelegate.value.size
        )
        // With userScrollEnabled false, drag gestures cannot move the pager, and only scroll calls
        // on pagerState can.
        HorizontalPager(
            state = pagerState,
            userScrollEnabled = false,
        ) { page ->
            val question = questionsDelegate.value.getOrNull(page)
            if (question != null) {
                if (AppTheme.isLandscape()) {
                    // Landscape: image on the left, scrollable question and answers on the right
                    Row(
                        modifier = Modifier.fillMaxSize().padding(top = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // Both columns take weight 1f, so they split the width left after the
                        // 16.dp spacing equally. The image column centres its content and does not
                        // scroll.
                        Column(
                            modifier = Modifier.fillMaxSize().weight(1f),
                            verticalArrangement = Arrangement.Center,
                        ) {
                            question.QuizContentImage()
                        }
                        Column(
                            modifier = Modifier.fillMaxSize().weight(1f).verticalScroll(rememberScrollState()),
                        ) {
                            // Text and answers come from page, not currentPage, so every composed
                            // page shows its own question next to its own image.
                            question.QuizContentQuestionAndAnswer(
                                uiState,
                                textToSpeechDataDelegate.value,
                                itemIdPlayingDelegate.value,
                                isPlayingDelegate.value,
                            )
                        }
                    }
                } else {
                    // The whole portrait page scrolls, so long answers stay reachable under the
                    // image. Each page remembers its own scroll state while it is composed.
                    Column(
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                    ) {
                        question.QuizContentImage(Modifier.padding(vertical = 8.dp))
                        // Reading the playback State values inside the page content makes a change
                        // to any of them recompose this page.
                        question.QuizContentQuestionAndAnswer(
                            uiState,
                            textToSpeechDataDelegate.value,
                            itemIdPlayingDelegate.value,
                            isPlayingDelegate.value,
                        )
                    }
                }
            }
        }
    }
}
