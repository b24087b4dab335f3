package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Emits nothing inside a Row, for slots typed as RowScope composable lambdas.
 */
@Composable
fun RowScope.EmptyRowScope() {}
