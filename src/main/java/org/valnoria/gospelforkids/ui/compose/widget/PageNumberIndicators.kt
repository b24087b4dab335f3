package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Three questions with an estimated six answers per question.
 */
private val pageNumberIndicatorsInner = @Composable {
    PageNumberIndicators(
        maxQuestions = 3,
        estimatedAnswersPerQuestion = 6,
    )
}

private val pageNumberIndicatorsSurface = @Composable {
    Surface(content = pageNumberIndicatorsInner)
}
