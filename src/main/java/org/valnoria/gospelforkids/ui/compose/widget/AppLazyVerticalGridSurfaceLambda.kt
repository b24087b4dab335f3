/*
 * Wraps AppLazyVerticalGridContentLambda in a Material 3 Surface, which takes its default
 * background and content colors from the theme.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val AppLazyVerticalGridSurfaceLambda: @Composable () -> Unit = { Surface { AppLazyVerticalGridContentLambda() } }
