/*
 * Builds the About top bar's action row of two icon buttons, info and then settings, using icons
 * from AboutTopAppBarIcons.
 */
package org.valnoria.mobile.about.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

object AboutTopAppBarActions {
    @Composable
    fun RowScope.Actions() {
        IconButton(
            onClick = { },
        ) {
            AboutTopAppBarIcons.info()
        }
        IconButton(
            onClick = { },
        ) {
            AboutTopAppBarIcons.settings()
        }
    }
}
