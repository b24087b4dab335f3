/*
 * A Material 3 Scaffold whose top bar is AboutTopAppBar. The content lambda receives the
 * scaffold's inner padding and must apply that padding itself.
 */
package org.valnoria.mobile.about.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/**
 * The about screens' scaffold: a top app bar with the title, a back button when [onNavigateUp] is
 * given, and the actions.
 */
@Composable
fun AboutScaffold(
    title: String,
    onNavigateUp: (() -> Unit)?,
    actions: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = { AboutTopAppBar(title, onNavigateUp, actions) },
        content = content,
    )
}

/**
 * The navigation icon slot stays empty when onBack is null, and the optional actions run in the
 * bar's RowScope.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutTopAppBar(
    title: String,
    onBack: (() -> Unit)?,
    actions: (@Composable RowScope.() -> Unit)?,
) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            if (onBack != null) {
                IconButton(onClick = onBack) {
                    AboutTopAppBarIcons.back()
                }
            }
        },
        actions = { actions?.invoke(this) },
    )
}
