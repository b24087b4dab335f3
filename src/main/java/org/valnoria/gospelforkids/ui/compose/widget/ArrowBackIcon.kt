/*
 * Draws the Material back arrow in its auto-mirrored form, so it flips in right-to-left layouts,
 * and labels it with the action_back string for accessibility.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.gospelforkids.R

@Composable
fun ArrowBackIcon() = Icon(
    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
    contentDescription = stringResource(R.string.action_back),
)
