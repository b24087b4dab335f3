/*
 * Provides a click modifier that reacts to taps without drawing a press ripple.
 */
package org.valnoria.gospelforkids.ui.ext

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier = composed {
    // composed gives each use site its own remembered interaction source, and indication = null
    // below is what removes the ripple.
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = true,
        onClick = onClick
    )
}
