/*
 * Provides two composable lambdas for a move-and-zoom tutorial sample. One draws a button label.
 * The other remembers a visibility flag that starts true and passes it to MoveAndZoomTutorial with
 * a callback that clears it. It also supplies centered content whose button sets the flag back to
 * true.
 */
package org.valnoria.gospelforkids.ux.coloring.detail.tutorial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object `ComposableSingletons$MoveAndZoomTutorialKt` {
    /**
     * Kept as a value and handed to the Button as its content, which runs with RowScope as
     * receiver.
     */
    internal val `lambda$232192637`: @Composable RowScope.() -> Unit = {
        Text(text = "Show tutorial")
    }

    // Sample tutorial with placeholder content and a button to show it again once dismissed
    private val `lambda$1121957973`: @Composable () -> Unit = {
        var visible by remember { mutableStateOf(true) }
        MoveAndZoomTutorial(
            visible,
            { visible = false },
        ) {
            // Fills the tutorial's content area and centers the text and button both ways.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = "This is where the content goes",
                    color = Color.Black,
                    fontSize = 32.sp,
                    textAlign = TextAlign.Center,
                )
                // Setting visible to true makes MoveAndZoomTutorial receive true again on the next
                // recomposition.
                Button(
                    onClick = { visible = true },
                    content = `lambda$232192637`,
                )
            }
        }
    }
}
