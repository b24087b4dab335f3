package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.runtime.Composable

/**
 * An empty composable that draws nothing, for filling optional content slots.
 */
@Composable
fun EmptyContentAlt() {}
