/*
 * Shows a memorize screen with a play/pause button and keeps its icon in step with playback state.
 * MemorizeScreen gets a Hilt view model and hands its uiState to MemorizeContent. MemorizeContent
 * collects the title and playing flows from that state, then lays them out in the app scaffold.
 * The screen also links the model to navigation and lifecycle handling. The preview wrapper reuses
 * the same content with a back action that does nothing.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith.memorize

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ux.MainAppScaffold
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.HandleLifecycle

@Composable
fun MemorizeScreen(
    navController: NavController,
    model: MemorizeViewModel = hiltViewModel(),
) {
    // State is read once here; the content below collects its flows itself, so this function needs
    // no recomposition for flow updates.
    val state = model.uiState

    MemorizeContent(state) {
        // Back navigation pops the back stack directly rather than going through the model.
        navController.popBackStack()
    }

    // The model is handed to navigation handling along with the controller, and its
    // handleLifecycle method receives lifecycle events.
    HandleNavigation(model, navController)
    HandleLifecycle(model::handleLifecycle)
}

@Composable
fun MemorizeContent(
    state: MemorizeUiState,
    onNavigateBack: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so updates arriving in the
    // background appear only after the screen is visible again.
    val title by state.titleFlow.collectAsStateWithLifecycle()
    val isPlaying by state.isPlayingFlow.collectAsStateWithLifecycle()

    MainAppScaffold(
        title = title,
        breadcrumbUiState = state.breadcrumbUiState,
        onNavigationClick = onNavigateBack,
        floatingActionButton = {
            FloatingActionButton(
                onClick = { state.onPlayPause() },
                modifier = Modifier.padding(bottom = 56.dp),
                shape = RoundedCornerShape(16.dp),
                containerColor = MaterialTheme.colorScheme.primary,
            ) {
                // The icon shows the action a tap would take: pause while playing, play otherwise.
                // Every tap calls onPlayPause, so the state decides the actual toggle.
                if (isPlaying) {
                    Icon(
                        imageVector = Icons.Default.Pause,
                        contentDescription = stringResource(R.string.content_description_pause)
                    )
                } else {
                    Icon(
                        imageVector = Icons.Default.PlayArrow,
                        contentDescription = stringResource(R.string.content_description_play)
                    )
                }
            }
        }
    ) { paddingValues ->
        MemorizeContent(state, Modifier.padding(paddingValues))
    }
}

@Composable
internal fun MemorizeContentPreview(uiState: MemorizeUiState) {
    // Previews pass an empty back action, so tapping navigation does nothing.
    MemorizeContent(uiState) {}
}
