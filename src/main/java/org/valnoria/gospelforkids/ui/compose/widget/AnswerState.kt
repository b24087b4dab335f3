/*
 * Three fixed states exist: Correct and Wrong, both under Answered, and NonAnswered. Each color is
 * a composable lambda, so callers must invoke it inside composition to get a Color.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme

/**
 * Colors for an answer in each state. Each color is read from the theme when it is invoked, so it
 * follows the current theme.
 */
sealed class AnswerState(
    val background: @Composable () -> Color,
    val onBackground: @Composable () -> Color,
    val border: @Composable () -> Color,
) {
    /**
     * Lets a when check `is Answered` to cover both outcomes at once; being sealed, only Correct
     * and Wrong extend it.
     */
    sealed class Answered(
        background: @Composable () -> Color,
        onBackground: @Composable () -> Color,
        border: @Composable () -> Color,
    ) : AnswerState(background, onBackground, border) {

        /**
         * Background and text come from the container pair of correctBackgroundColor; the border
         * comes from correctOutlineColor's container.
         */
        data object Correct : Answered(
            background = { AppTheme.extendedColors.correctBackgroundColor.colorContainer },
            onBackground = { AppTheme.extendedColors.correctBackgroundColor.onColorContainer },
            border = { AppTheme.extendedColors.correctOutlineColor.colorContainer },
        )

        /**
         * Same layout as Correct, drawn from the wrong-answer colors.
         */
        data object Wrong : Answered(
            background = { AppTheme.extendedColors.wrongBackgroundColor.colorContainer },
            onBackground = { AppTheme.extendedColors.wrongBackgroundColor.onColorContainer },
            border = { AppTheme.extendedColors.wrongOutlineColor.colorContainer },
        )
    }

    /**
     * Uses the Material color scheme instead of the extended colors, so an unanswered choice looks
     * like an ordinary surface.
     */
    data object NonAnswered : AnswerState(
        background = { MaterialTheme.colorScheme.surfaceContainerLowest },
        onBackground = { MaterialTheme.colorScheme.onSurfaceVariant },
        border = { MaterialTheme.colorScheme.outline },
    )
}
