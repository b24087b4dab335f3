/*
 * Shows both TextToSpeechPlayer layouts stacked in a start-aligned column, the toolbar form first,
 * and the private lambda draws that column on a Surface.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("ObjectPropertyName", "MemberVisibilityCanBePrivate")
object `ComposableSingletons$TextToSpeechPlayerKt` {

    @JvmStatic
    internal val `lambda$150149008` = 
        @Composable
        {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                
            ) {
                // Each player gets an empty trailing lambda, so nothing happens when it is
                // invoked.
                TextToSpeechPlayer(
                    forToolbar = true
                ) {}
                TextToSpeechPlayer(
                    forToolbar = false
                ) {}
            }
        }

    private val `lambda$1606952523` = 
        @Composable
        {
            Surface(
                modifier = Modifier
                
            ) {
                // Reuses the shared column lambda instead of repeating its content.
                `lambda$150149008`()
            }
        }
}
