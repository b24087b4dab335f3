/*
 * Two composable overloads build a Material 3 screen frame. The title-based overload assembles an
 * AppTopAppBar from the title, breadcrumb state, back handler, navigation icon and actions, then
 * hands that bar to the topBar overload. The topBar overload passes each of its slots straight to
 * Scaffold. Callers that need a custom bar call the second overload directly. Both overloads share
 * the same defaults: empty bottom bar, no floating button, floating button at the end, and an
 * empty snackbar host.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ui.compose.widget.AppTopAppBar

/**
 * A screen with the app's top bar: the title, the breadcrumb of the screens below it, a back
 * button when onNavigationClick is given, and the actions.
 */
@Composable
fun MainAppScaffold(
    title: String,
    modifier: Modifier = Modifier,
    breadcrumbUiState: BreadcrumbUiState = BreadcrumbUiState(),
    navigationIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back))
    },
    onNavigationClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    snackbarHost: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // Delegating keeps one Scaffold call for both variants; onNavigationClick is forwarded
    // unchanged as onBack, null included, while the default navigationIcon is an auto-mirrored
    // back arrow labelled with the action_back string.
    MainAppScaffold(
        modifier = modifier,
        topBar = {
            AppTopAppBar(
                title = title,
                state = breadcrumbUiState,
                onBack = onNavigationClick,
                navigationIcon = navigationIcon,
                actions = actions,
            )
        },
        bottomBar = bottomBar,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        snackbarHost = snackbarHost,
        content = content,
    )
}

/**
 * A screen with its own top bar.
 */
@Composable
fun MainAppScaffold(
    topBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    snackbarHost: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // The content lambda receives Scaffold's inner padding, which callers apply so their content
    // is not drawn under the top or bottom bar.
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        content = content,
    )
}
