/*
 * Shows a Material 3 Icon built from DecodeUtils.getClose(), with a null description that marks it
 * as decorative.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import coil.decode.DecodeUtils

internal val AppTopAppBarIconLambda: @Composable () -> Unit = {
            Icon(DecodeUtils.getClose(), null)
        }
