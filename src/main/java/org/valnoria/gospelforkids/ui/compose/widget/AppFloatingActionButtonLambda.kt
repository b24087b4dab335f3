/*
 * A no-argument composable slot that emits no UI, usable wherever such a slot is required.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.runtime.Composable

internal val AppFloatingActionButtonLambda: @Composable () -> Unit = { }
