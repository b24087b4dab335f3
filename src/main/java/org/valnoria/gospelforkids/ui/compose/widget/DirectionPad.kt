/*
 * Shows four direction buttons on the edges of one square box (UP top, RIGHT right, DOWN bottom,
 * LEFT left) and gives every button the same callback, so the caller tells presses apart by the
 * Direction value it receives.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.domain.enums.Direction

/**
 * Wraps the pad in a Surface, which supplies the theme's surface color behind it.
 */
private val directionPadSurface = @Composable {
    Surface(
        content = { DirectionPad(onDirectionPressed = {}) },
    )
}

@Composable
fun DirectionPad(
    modifier: Modifier = Modifier,
    onDirectionPressed: (Direction) -> Unit,
) {
    // Size comes before padding, so the box stays 180 dp outside while the buttons are aligned
    // within the inner 164 dp (180 minus 8 on each side).
    Box(
        modifier = modifier
            .size(180.dp)
            .padding(8.dp),
    ) {
        DirectionButton(
            modifier = Modifier.align(Alignment.TopCenter),
            direction = Direction.UP,
            onClick = onDirectionPressed,
        )

        DirectionButton(
            modifier = Modifier.align(Alignment.CenterEnd),
            direction = Direction.RIGHT,
            onClick = onDirectionPressed,
        )

        DirectionButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            direction = Direction.DOWN,
            onClick = onDirectionPressed,
        )

        DirectionButton(
            modifier = Modifier.align(Alignment.CenterStart),
            direction = Direction.LEFT,
            onClick = onDirectionPressed,
        )
    }
}
