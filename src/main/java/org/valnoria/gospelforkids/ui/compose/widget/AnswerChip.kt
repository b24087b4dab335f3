/*
 * Renders one quiz answer as a pill-shaped row. The row holds a leading image or lettered circle,
 * the answer text and a trailing status icon, with colors taken from the answer's state through
 * background(), border() and onBackground(). Taps on the row report a selection through onClick,
 * and taps on the trailing icon go to onIconClick. Both handlers are attached only while the state
 * is NonAnswered, so an answered chip has no click modifiers. Correct and wrong answers show a
 * check or cross; otherwise the icon switches between pause and play with isPlaying.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.PauseCircle
import androidx.compose.material.icons.outlined.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.ui.ext.clickableNoRipple
import org.valnoria.gospelforkids.ux.quiz.QuizAnswer

@Composable
fun AnswerChip(
    index: Int,
    answer: QuizAnswer,
    isPlaying: Boolean,
    onClick: (QuizAnswer) -> Unit = {},
    onIconClick: (QuizAnswer) -> Unit = {},
) {
    val answerState = answer.state

    // The answered cases are checked first, so a correct or wrong chip shows its check or cross
    // even when isPlaying is true.
    val iconVector = when {
        answerState == AnswerState.Answered.Correct -> Icons.Outlined.Check
        answerState == AnswerState.Answered.Wrong -> Icons.Outlined.Close
        isPlaying -> Icons.Outlined.PauseCircle
        else -> Icons.Outlined.PlayCircle
    }

    // The background is drawn with RectangleShape but still looks rounded, because the earlier
    // clip to CircleShape bounds the drawing; the border then traces the same circle shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .clip(CircleShape)
            .then(
                if (answerState == AnswerState.NonAnswered) {
                    // Only an unanswered chip gets a click handler; once the state changes, the
                    // plain Modifier branch leaves the row without one.
                    Modifier.clickableNoRipple { onClick(answer) }
                } else {
                    Modifier
                }
            )
            .background(
                color = answerState.background(),
                shape = RectangleShape,
            )
            .border(
                width = 2.dp,
                color = answerState.border(),
                shape = CircleShape,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When an image is present, it is scaled to fill the row height and clipped to a
            // circle.
            if (answer.imageId != null) {
                Image(
                    painter = painterResource(id = answer.imageId!!),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(8.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.FillHeight,
                )
            } else {
                // Without an image, the letter is built from a character code: 65 is 'A', so index
                // 0 gives 'A' and index 2 gives 'C'.
                CircledLetter(
                    letter = (65 + index).toChar(),
                    modifier = Modifier.padding(8.dp)
                )
            }
            // weight(1f) gives the text all the width left between the leading element and the
            // icon, which keeps the icon at the row's end; long text wraps to at most three lines.
            AdaptiveText(
                text = answer.text,
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .weight(1f)
                    .fillMaxWidth(),
                maxLines = 3,
                style = MaterialTheme.typography.titleMedium,
                color = answerState.onBackground(),
            )
            // The icon has its own handler, gated by the same NonAnswered check, so a press on it
            // goes to onIconClick rather than only to the row's onClick.
            Icon(
                imageVector = iconVector,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 20.dp)
                    .size(34.dp)
                    .then(
                        if (answerState == AnswerState.NonAnswered) {
                            Modifier.clickableNoRipple { onIconClick(answer) }
                        } else {
                            Modifier
                        }
                    ),
                tint = answerState.onBackground(),
            )
        }
    }
}
