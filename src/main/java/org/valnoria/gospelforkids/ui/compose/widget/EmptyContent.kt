package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.runtime.Composable

/**
 * A composable that emits nothing, usable wherever a content slot needs filling.
 */
@Composable
fun EmptyContent() {}
