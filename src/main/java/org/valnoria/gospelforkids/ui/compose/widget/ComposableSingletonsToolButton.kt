/*
 * Draws one ToolButton for every ToolAction entry in a column, alternating button states by
 * position, and the private lambda places that column on a Surface.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.valnoria.gospelforkids.domain.enums.ToolAction

@Suppress("ObjectPropertyName", "MemberVisibilityCanBePrivate")
object `ComposableSingletons$ToolButtonKt` {

    @JvmStatic
    internal val `lambda$-177164463` = 
        @Composable
        {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                
            ) {
                // Entries follow declaration order; even indices (0, 2, …) are selected with a red
                // notification, and odd ones are unselected with no notification, so with three
                // actions the first and third get a badge and the second does not.
                ToolAction.entries.forEachIndexed { index, action ->
                    ToolButton(
                        tool = action,
                        selected = (index % 2 == 0),
                        hasNotification = (index % 2 == 0),
                        notificationColor = (if (index % 2 == 0) {
                            Color.Red
                        } else {
                            // Odd indices pass null together with hasNotification false.
                            null
                        }),
                        onClick = {}
                    )
                }
            }
        }

    private val `lambda$1313974540` = 
        @Composable
        {
            Surface(
                modifier = Modifier
                
            ) {
                // Reuses the shared column lambda, so both entry points render the same button
                // list.
                `lambda$-177164463`()
            }
        }
}
