/*
 * Gives screens short names for Material icons, so the icon choices are made in one place.
 */
package org.valnoria.gospelforkids.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistAdd
import androidx.compose.material.icons.filled.PlaylistRemove
import androidx.compose.material.icons.filled.Search

/**
 * The icons the app's screens use by name.
 */
object AppIcons {
    /**
     * This icon is from the auto-mirrored set, so it flips in right-to-left layouts. The other two
     * icons do not.
     */
    val PlaylistAdd = Icons.AutoMirrored.Filled.PlaylistAdd
    val PlaylistRemove = Icons.Filled.PlaylistRemove
    val Search = Icons.Filled.Search
}
