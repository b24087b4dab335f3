package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/* Page number indicators for quizzes */
@Composable
fun PageNumberIndicators(
    modifier: Modifier = Modifier,
    currentPage: Int,
    lastPage: Int
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    for (i in 0 until lastPage) {
                        // currentPage is zero-based: with currentPage 1 and lastPage 3, "1" is
                        // PREVIOUS, "2" CURRENT and "3" NEXT. A currentPage past the end marks
                        // every page PREVIOUS.
                        val pageNumberState = when {
                            i < currentPage -> QuizPageNumberState.PREVIOUS
                            i == currentPage -> QuizPageNumberState.CURRENT
                            else -> QuizPageNumberState.NEXT
                        }
                        // isLast holds only for index lastPage - 1; a lastPage of zero or less
                        // draws nothing.
                        PageNumberIndicator(
                            state = pageNumberState,
                            pageNumber = (i + 1).toString(),
                            isLast = i == lastPage - 1
                        )
                    }
                }
            )
        }
    )
}
