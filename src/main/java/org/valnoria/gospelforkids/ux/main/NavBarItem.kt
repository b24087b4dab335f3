/*
 * Each entry pairs a filled icon for the selected state with an outlined icon for the unselected
 * state, plus a string resource for its label.
 */
package org.valnoria.gospelforkids.ux.main

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material.icons.filled.Route
import androidx.compose.material.icons.outlined.Extension
import androidx.compose.material.icons.outlined.Route
import androidx.compose.ui.graphics.vector.ImageVector
import org.valnoria.gospelforkids.R

/**
 * The items of the navigation bar, in the order they are shown.
 */
enum class NavBarItem(
    val selectedImageVector: ImageVector,
    val unselectedImageVector: ImageVector,
    @StringRes val textResId: Int?,
) {
    /**
     * Declared first, so it has ordinal 0 and comes first whenever the entries are iterated.
     */
    COVENANT(Icons.Filled.Route, Icons.Outlined.Route, R.string.covenant_path),
    /**
     * textResId is nullable, but both entries set it.
     */
    ACTIVITIES(Icons.Filled.Extension, Icons.Outlined.Extension, R.string.activities),
}
