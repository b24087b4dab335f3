/*
 * Wraps outlined Material icons as composables for the About top bar.
 */
package org.valnoria.mobile.about.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.valnoria.mobile.about.R

object AboutTopAppBarIcons {
    /**
     * A null content description marks the icon as decorative for accessibility services.
     */
    @Composable
    fun info() = Icon(Icons.Outlined.Info, null)

    @Composable
    fun settings() = Icon(Icons.Outlined.Settings, null)

    /**
     * This is the only icon here with a localized description, read from the about_back string
     * resource.
     */
    @Composable
    fun back() = Icon(Icons.Outlined.ArrowBack, stringResource(R.string.about_back), Modifier)
}
