/*
 * Embeds a media3 PlayerView in Compose to show the given Player's video, filling its parent with
 * the built-in controls turned off.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView

@Composable
fun VideoPlayer(player: Player) {
    val context = LocalContext.current
    // factory builds the view once, while update runs again on recomposition and re-attaches the
    // current player, so passing a different Player switches the view to it.
    AndroidView(factory = {
        PlayerView(context).apply {
            hideController()
            useController = false
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }, update = {
        it.player = player
    })
}
