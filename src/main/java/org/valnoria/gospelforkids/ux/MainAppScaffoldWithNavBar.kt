/*
 * Builds the main screen shell: an adaptive navigation scaffold whose items come from every
 * NavBarItem entry, wrapped around a scaffold with a top app bar, an optional floating action
 * button and the caller's content. The first overload adds a single settings action to the app
 * bar, then hands everything to the second overload, which does the layout. The highlighted item
 * comes from uiState.selectedNavBarItemFlow, and item clicks go back through
 * uiState.onNavBarItemSelected, so the highlight changes only when that flow emits a new item.
 * Dialog states from uiState.dialogUiStateFlow are rendered alongside the scaffold.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowSize
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffold
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialog
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogUiState
import org.valnoria.gospelforkids.ui.compose.widget.AppTopAppBar
import org.valnoria.gospelforkids.ux.main.MainUiState
import org.valnoria.gospelforkids.ux.main.NavBarItem
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenu
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenuItem
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.LibraryDialogs

/**
 * Convenience overload with defaults for breadcrumbs (an empty BreadcrumbUiState) and back
 * handling (null), and a settings icon as the only app bar action.
 */
@Composable
fun MainAppScaffoldWithNavBar(
    title: String,
    uiState: MainUiState,
    modifier: Modifier = Modifier,
    breadcrumbUiState: BreadcrumbUiState = BreadcrumbUiState(),
    navigationIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back))
    },
    onNavigationClick: (() -> Unit)? = null,
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    content: @Composable () -> Unit
) {
    // The list is rebuilt on each recomposition; the label is a composable lambda, so the string
    // resource is resolved inside composition, and a tap calls uiState.onSettingsClicked.
    val menuItems = listOf(
        AppBarMenuItem.Icon(Icons.Default.Settings, { stringResource(R.string.settings) }, uiState.onSettingsClicked),
    )

    // Passing the named argument actions makes this call resolve to the second overload, not
    // recurse into this one.
    MainAppScaffoldWithNavBar(
        title = title,
        actions = {
            AppBarMenu(menuItems)
        },
        uiState = uiState,
        modifier = modifier,
        breadcrumbUiState = breadcrumbUiState,
        navigationIcon = navigationIcon,
        onNavigationClick = onNavigationClick,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        content = content,
    )
}

/**
 * Unlike the first overload, callers must pass actions, breadcrumbUiState and onNavigationClick
 * explicitly; null for onNavigationClick is forwarded as is to the top bar.
 */
@Composable
fun MainAppScaffoldWithNavBar(
    title: String,
    actions: @Composable RowScope.() -> Unit,
    uiState: MainUiState,
    modifier: Modifier = Modifier,
    breadcrumbUiState: BreadcrumbUiState,
    navigationIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back))
    },
    onNavigationClick: (() -> Unit)?,
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    content: @Composable () -> Unit
) {
    // Collection follows the lifecycle, and each new emission recomposes the item list with the
    // new selection.
    val selectedNavBarItem by uiState.selectedNavBarItemFlow.collectAsStateWithLifecycle()

    // The same selected, unselected and indicator colors are given to bar, rail and drawer items,
    // so selection looks alike whichever layout the width picks; drawer items take the highlight
    // as selectedContainerColor and also set a selected text color.
    val navigationSuiteItemColors = NavigationSuiteDefaults.itemColors(
        navigationBarItemColors = NavigationBarItemDefaults.colors(
            selectedIconColor = MaterialTheme.colorScheme.onPrimaryContainer,
            unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
            indicatorColor = MaterialTheme.colorScheme.primaryContainer,
        ),
        navigationRailItemColors = NavigationRailItemDefaults.colors(
            selectedIconColor = MaterialTheme.colorScheme.onPrimaryContainer,
            unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
            indicatorColor = MaterialTheme.colorScheme.primaryContainer,
        ),
        navigationDrawerItemColors = NavigationDrawerItemDefaults.colors(
            selectedIconColor = MaterialTheme.colorScheme.onPrimaryContainer,
            unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
            selectedContainerColor = MaterialTheme.colorScheme.primaryContainer,
            selectedTextColor = MaterialTheme.colorScheme.onPrimaryContainer,
        ),
    )

    // A ParentGateDialogUiState is shown with the app's own parent gate dialog; every other dialog
    // state falls through to LibraryDialogs.
    HandleDialogUiState(uiState.dialogUiStateFlow) { dialogUiState ->
        when (dialogUiState) {
            is ParentGateDialogUiState -> ParentGateDialog(dialogUiState)
            else -> LibraryDialogs(dialogUiState)
        }
    }

    // Pick the navigation layout from the current window width
    val windowSize = currentWindowSize()
    // currentWindowSize reports pixels, so it is converted with the current density before
    // comparing to dp thresholds; for example 1080 px wide at density 2.625 is about 411 dp.
    val windowDpSize = with(LocalDensity.current) { DpSize(windowSize.width.toDp(), windowSize.height.toDp()) }
    // Widths above 1240 dp get a drawer, 600 dp to 1240 dp inclusive get a rail, anything narrower
    // gets a bottom bar; so 411 dp gives a bar and exactly 1240 dp still gives a rail.
    val layoutType = when {
        windowDpSize.width > 1240.dp -> NavigationSuiteType.NavigationDrawer
        windowDpSize.width >= 600.dp -> NavigationSuiteType.NavigationRail
        else -> NavigationSuiteType.NavigationBar
    }

    NavigationSuiteScaffold(
        navigationSuiteItems = {
            NavBarItem.entries
                .forEach { navBarItem ->
                    val isSelected = selectedNavBarItem == navBarItem
                    // Each item switches between its selected and unselected icon, recomputed
                    // whenever selectedNavBarItem changes.
                    val imageVector = if (isSelected) navBarItem.selectedImageVector else navBarItem.unselectedImageVector
                    // The icon has no content description; when textResId is null the label lambda
                    // emits nothing, so the item shows an icon only.
                    item(
                        selected = isSelected,
                        onClick = {
                            uiState.onNavBarItemSelected(navBarItem)
                        },
                        icon = {
                            Icon(
                                imageVector = imageVector,
                                contentDescription = null
                            )
                        },
                        label = {
                            val textResId = navBarItem.textResId
                            if (textResId != null)
                                Text(stringResource(textResId), maxLines = 1)
                        },
                        colors = navigationSuiteItemColors
                    )
                }
        },
        layoutType = layoutType,
    ) {
        // The top bar receives the breadcrumb state, the back callback, the navigation icon and
        // the actions row, either built by the first overload or passed in.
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
            floatingActionButton = floatingActionButton,
            floatingActionButtonPosition = floatingActionButtonPosition,
        ) { innerPadding ->
            Box(
                modifier = Modifier.padding(innerPadding),
                contentAlignment = Alignment.TopStart
            ) {
                // Content sits in a Box padded by the inner padding that MainAppScaffold supplies,
                // aligned to the top start corner.
                content()
            }
        }
    }
}
