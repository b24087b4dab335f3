package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Stacks indicators top to bottom, one per state. Only CURRENT and NEXT also get a circle form,
 * each with text "4".
 */
private val pageNumberIndicatorColumn = @Composable {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PageNumberIndicator(
            state = QuizPageNumberState.PREVIOUS,
            text = "1",
            isCircle = false,
        )
        PageNumberIndicator(
            state = QuizPageNumberState.CURRENT,
            text = "2",
            isCircle = false,
        )
        // Same CURRENT state as above but drawn as a circle, so the two shapes can be compared.
        PageNumberIndicator(
            state = QuizPageNumberState.CURRENT,
            text = "4",
            isCircle = true,
        )
        PageNumberIndicator(
            state = QuizPageNumberState.NEXT,
            text = "3",
            isCircle = false,
        )
        PageNumberIndicator(
            state = QuizPageNumberState.NEXT,
            text = "4",
            isCircle = true,
        )
    }
}

/**
 * The Surface supplies the theme background behind the column.
 */
private val pageNumberIndicatorSurface = @Composable {
    Surface(content = pageNumberIndicatorColumn)
}
