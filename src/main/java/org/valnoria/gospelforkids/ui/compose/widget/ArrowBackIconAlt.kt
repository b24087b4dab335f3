/*
 * Shows the back arrow icon, which mirrors automatically under right-to-left layout direction,
 * with the localized action_back string as its content description.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.gospelforkids.R

@Composable
fun ArrowBackIconAlt() = Icon(
    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
    contentDescription = stringResource(R.string.action_back),
)
