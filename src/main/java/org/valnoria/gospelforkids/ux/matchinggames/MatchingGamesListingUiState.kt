/*
 * Bundles everything the matching games listing screen draws and triggers: state flows for the
 * refresh flag, the games and the title, plus callbacks for image loading, taps and
 * pull-to-refresh.
 */
package org.valnoria.gospelforkids.ux.matchinggames

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.db.content.matchinggames.MatchingGameEntity
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

/**
 * The default getPainter hands Coil a null model, so a state built without an image loader still
 * compiles and renders without a game thumbnail.
 */
data class MatchingGamesListingUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val isRefreshingFlow: StateFlow<Boolean>,
    val matchingGamesFlow: StateFlow<List<MatchingGameEntity>>,
    val titleFlow: StateFlow<Title>,
    val getPainter: @Composable (MatchingGameEntity) -> AsyncImagePainter = { rememberAsyncImagePainter(null) },
    val onClicked: (MatchingGameEntity) -> Unit,
    val onRefresh: () -> Unit,
)
