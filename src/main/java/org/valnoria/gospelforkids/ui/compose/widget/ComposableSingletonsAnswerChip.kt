/*
 * Builds a padded Column that shows every answer from QuizAnswerPreviewParameter as an AnswerChip,
 * spaced 4 dp apart. `lambda$1048163020` wraps that column in a Surface by passing the lambda
 * field declared above it.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.ux.quiz.QuizAnswerPreviewParameter

object `ComposableSingletons$AnswerChipKt` {
  internal val `lambda$_442975983`: @Composable () -> Unit =
    @Composable {
      Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Companion.Start
      ) {
        val answers = QuizAnswerPreviewParameter().values
        var index = 0
        for (answer in answers) {
          // The post-increment returns the old value and then moves on, so three answers get the
          // indices 0, 1 and 2, in the order the list holds them.
          val answerIndex = index++
          // Only the first answer is shown as selected
          AnswerChip(answerIndex, answer, answerIndex == 0)
        }
      }
    }

  internal val `lambda$1048163020`: @Composable () -> Unit =
    @Composable {
      // Surface draws a themed background behind the column, and its content receives the
      // Surface's content color.
      Surface(content = `lambda$_442975983`)
    }
}
