package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * A RowScope extension that adds no children, for blank Row slot parameters.
 */
@Composable
fun RowScope.EmptyRowScopeAlt() {

}
