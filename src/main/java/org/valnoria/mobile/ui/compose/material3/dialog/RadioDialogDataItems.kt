/*
 * Groups the radio choices with the value currently marked selected.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

data class RadioDialogDataItems<T>(
    val items: List<RadioDialogDataItem<out T>>,
    val selectedItem: T,
)
