/*
 * Composable slot that renders AppLazyVerticalGrid with an empty trailing lambda.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.runtime.Composable

internal val AppLazyVerticalGridContentLambda: @Composable () -> Unit = {
            AppLazyVerticalGrid {}
        }
