/*
 * Pairs one radio choice's value with its composable label.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.Composable

data class RadioDialogDataItem<T>(
    val item: T,
    val text: @Composable () -> String?,
)
