/*
 * Pairs a value with whether it is selected; covariant in T.
 */
package org.valnoria.mobile.ui.selection

data class SelectableItem<out T>(val item: T, val selected: Boolean)
