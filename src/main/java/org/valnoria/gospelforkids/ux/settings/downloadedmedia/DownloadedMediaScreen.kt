/*
 * Renders the downloaded-media settings screen from a DownloadedMediaUiState. The top bar has a
 * fixed title, an optional subtitle, a back button and a menu, and a lazy list of items sits below
 * it. DownloadedMediaScreen gets its view model from Hilt, passes the model's uiState to
 * DownloadedMediaContent, and attaches navigation, dialog and lifecycle handling to that model.
 * DownloadedMediaContent only reads the state's flows and sends clicks and check changes back
 * through the state's callbacks. The private Preview wraps a fixed item in a MutableStateFlow.
 */
package org.valnoria.gospelforkids.ux.settings.downloadedmedia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.compose.widget.AppTopAppBar
import org.valnoria.gospelforkids.ux.MainAppScaffold
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenu
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.HandleLifecycle

@Composable
fun DownloadedMediaContent(
    state: DownloadedMediaUiState,
) {
    // Collection is lifecycle-aware, so new emissions reach the UI only while the lifecycle is
    // active; the subtitle and the list rows both come from this one value.
    val downloadedItem by state.downloadedItemFlow.collectAsStateWithLifecycle()
    val appBarSubtitle = downloadedItem.title
    val menuItems by state.menuItemsFlow.collectAsStateWithLifecycle()

    MainAppScaffold(
        topBar = {
            AppTopAppBar(
                title = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            stringResource(R.string.downloaded_media),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // A blank or whitespace-only title adds no second line, so the bar then
                        // shows only the fixed screen title.
                        if (appBarSubtitle.value.isNotBlank()) {
                            Text(
                                appBarSubtitle.value,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.titleSmall,
                            )
                        }
                    }
                },
                navigationButton = {
                    IconButton(onClick = state.onBack) {
                        // The content description gives screen readers a spoken label for the back
                        // icon.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back))
                    }
                },
                actions = {
                    AppBarMenu(menuItems)
                },
            )
        },
        content = { topPadding ->
            LazyColumn(
                modifier = Modifier.padding(topPadding)
            ) {
                // Each row passes its own item to the state's callbacks: the item alone on click,
                // and the item with the new checked flag on a check change.
                items(downloadedItem.items) { thisItem ->
                    DownloadedMediaItem(
                        downloadedItem = thisItem,
                        onClick = { state.onItemClicked(thisItem) },
                        onCheckedChanged = { state.onCheckedChanged(thisItem, it) },
                    )
                }
            }
        },
    )
}

@Composable
fun DownloadedMediaScreen(
    controller: NavController,
    model: DownloadedMediaViewModel = hiltViewModel(),
) {
    // The same uiState instance drives the content here and the dialog handler below, so both read
    // one source.
    DownloadedMediaContent(model.uiState)

    HandleNavigation(model, controller)
    HandleDialogUiState(model.uiState.dialogUiStateFlow)
    // The view model's handleLifecycle is passed as a function reference.
    HandleLifecycle(model::handleLifecycle)
}

@Composable
private fun Preview(downloadedItem: DownloadedItem) {
    MaterialTheme {
        // Only downloadedItemFlow is supplied, so every other member of DownloadedMediaUiState
        // keeps its constructor default in the preview.
        DownloadedMediaContent(
            state = DownloadedMediaUiState(
                downloadedItemFlow = MutableStateFlow(downloadedItem),
            )
        )
    }
}
