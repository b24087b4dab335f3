/*
 * Draws a 64dp circle in the primary colour with a 2dp onBackground ring, and fades it in when
 * isVisible becomes true. SwipableGesture wraps GestureIndicator in AnimatedVisibility, so the
 * caller controls whether the circle is shown through the isVisible flag. The preview toggles that
 * flag with a button.
 */
package org.valnoria.gospelforkids.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

private const val INITIAL_ALPHA = 0.8f
private const val TARGET_ALPHA = 0f

@Composable
fun GestureIndicator(
    modifier: Modifier = Modifier,
) {

    // The caller's modifier comes first, then the background, the fixed 64dp size and the border;
    // the border's 2dp ring is drawn over the filled circle.
    Box(
        modifier = modifier
            .background(color = MaterialTheme.colorScheme.primary, shape = CircleShape)
            .size(64.dp)
            .border(2.dp, MaterialTheme.colorScheme.onBackground, CircleShape),
    )

}

@Composable
fun SwipableGesture(isVisible: Boolean, modifier: Modifier = Modifier) {
    // Only fadeIn is given for enter, so hiding uses AnimatedVisibility's default exit transition.
    AnimatedVisibility(visible = isVisible, modifier = modifier, enter = fadeIn()) {
        GestureIndicator(
            modifier = Modifier
                .semantics {
                    // The circle is only a visual shape, so it is hidden from the accessibility
                    // tree and screen readers skip it.
                    hideFromAccessibility()
                },
        )
    }
}

@Preview
@Composable
private fun SwipableGesturePreview() {
    var isVisible by remember { mutableStateOf(false) }

    Surface {

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
            ) {

            SwipableGesture(isVisible = isVisible)

            // Each tap flips isVisible, which recomposes SwipableGesture so the circle fades in or
            // is hidden again.
            Button(onClick = { isVisible = !isVisible }) {
                Text(text = "isVisible: $isVisible")
            }
        }
    }
}
