/*
 * Shows a RoundButton that gets DecodeUtils.getClose() first, null second, 8dp of horizontal
 * padding on both sides and an empty trailing lambda.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.decode.DecodeUtils

internal val AppTopAppBarRoundButtonLambda: @Composable () -> Unit = {
            RoundButton(
                DecodeUtils.getClose(), null, Modifier.padding(horizontal = 8.dp), {}
            )
        }
