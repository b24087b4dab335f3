/*
 * Pairs an option's composable label with the action run when it is clicked.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.Composable

data class MenuOptionsDialogItem(
    val text: @Composable () -> String?,
    val onClick: () -> Unit,
)
