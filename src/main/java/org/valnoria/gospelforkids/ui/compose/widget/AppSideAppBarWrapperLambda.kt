/*
 * Renders AppSideAppBar with AppSideAppBarColumnLambda passed as its content slot.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.runtime.Composable

internal val AppSideAppBarWrapperLambda: @Composable () -> Unit = {
            AppSideAppBar(content = AppSideAppBarColumnLambda)
        }
