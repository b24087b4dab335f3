/*
 * Stacks seven top bars in a column so the overloads and their slot combinations can be compared
 * in one preview. The first three use the plain-title overload; since they pass no print or share
 * callbacks, they resolve to the breadcrumb version rather than the menu version. The middle three
 * pass composable titles and bare navigation icons to the last overload. Only the final bar
 * receives the caller's BreadcrumbUiState, so it is the one that can show a breadcrumb subtitle
 * and dropdown.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

/**
 * Internal, so only this module can call it; the caller supplies the breadcrumb state used by the
 * last bar.
 */
@Composable
internal fun AppTopAppBarPreview1(
    bcUiState: BreadcrumbUiState,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With onBack set, the default back arrow is drawn inside a clickable IconButton.
        AppTopAppBar(
            title = "Gospel For Kids",
            onBack = {},
        )
        // Without onBack the navigation slot stays empty.
        AppTopAppBar(
            title = "Gospel For Kids",
        )
        // Replaces the default arrow with the launcher drawable, still wrapped in the IconButton.
        AppTopAppBar(
            title = "Gospel For Kids",
            onBack = {},
            navigationIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_launcher_foreground),
                    contentDescription = null,
                )
            }
        )
        // Here the navigation slot gets a bare Icon, so it is not wrapped in a button and does not
        // respond to taps.
        AppTopAppBar(
            title = {
                Text(text = "Custom App Bar")
            },
            navigationButton = {
                Icon(
                    painter = painterResource(R.drawable.ic_launcher_foreground),
                    contentDescription = null,
                )
            }
        )
        // Same layout as the next bar except for the row arrangement; the text takes half the
        // available width in both.
        AppTopAppBar(
            title = {
                Row(
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(modifier = Modifier.fillMaxWidth(.5f), text = "Custom App Bar Row")
                    Icon(
                        painter = painterResource(R.drawable.ic_launcher_foreground),
                        contentDescription = null,
                    )
                }
            },
            navigationButton = {
                Icon(
                    painter = painterResource(R.drawable.ic_launcher_foreground),
                    contentDescription = null,
                )
            }
        )
        AppTopAppBar(
            title = {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(modifier = Modifier.fillMaxWidth(.5f), text = "Custom App Bar Row")
                    Icon(
                        painter = painterResource(R.drawable.ic_launcher_foreground),
                        contentDescription = null,
                    )
                }
            },
            navigationButton = {
                Icon(
                    painter = painterResource(R.drawable.ic_launcher_foreground),
                    contentDescription = null,
                )
            }
        )
        // The only bar given bcUiState; the others use the default BreadcrumbUiState().
        AppTopAppBar(
            title = "AppTopAppBar with Breadcrumbs",
            state = bcUiState,
            onBack = {},
        )
    }
}
