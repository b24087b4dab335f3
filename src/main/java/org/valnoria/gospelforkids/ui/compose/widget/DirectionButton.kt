/*
 * Draws a round arrow button turned toward a given direction and reports that direction through
 * onClick. It reports once per tap, repeatedly while held, and once per accessibility click. One
 * interaction source feeds both the ripple and the pressed state that drives the repeat loop.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowCircleRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import org.valnoria.gospelforkids.domain.enums.Direction

@Composable
fun DirectionButton(
    modifier: Modifier = Modifier,
    direction: Direction,
    onClick: (Direction) -> Unit,
) {
    // Remembered so the same source survives recomposition; clickable writes press events into it
    // and the next line reads them back.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val label = stringResource(direction.actionLabel)
    // Repeats the click while the button is held down
    LaunchedEffect(isPressed) {
        // The effect is cancelled and relaunched each time isPressed changes, so release ends the
        // loop; the first call fires at once, then every 200 ms, so a 1 s hold gives about five
        // calls.
        while (isPressed) {
            onClick(direction)
            delay(200)
        }
    }
    // The semantics action returns true to mark the click as handled. The tap handler calls
    // onClick only when isPressed is false, which skips a second call after the held loop has
    // already reported the press.
    Box(
        modifier = modifier
            .semantics { onClick(label) { onClick(direction); true } }
            .rotate(direction.rotation)
            .clip(CircleShape)
            .clickable(
                indication = ripple(bounded = true),
                interactionSource = interactionSource,
            ) { if (!isPressed) onClick(direction) },
        contentAlignment = Alignment.TopStart,
    ) {
        // The arrow points right before the parent's rotation turns it to the direction.
        Icon(
            imageVector = Icons.Default.ArrowCircleRight,
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center).size(68.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
