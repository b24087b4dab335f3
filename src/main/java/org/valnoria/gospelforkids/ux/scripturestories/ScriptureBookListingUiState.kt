/*
 * Bundles the listing screen's observable state (refreshing flag, books, title) with the callbacks
 * it invokes for cover images, refreshing and book clicks.
 */
package org.valnoria.gospelforkids.ux.scripturestories

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureBookEntity
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

/**
 * Only getImage has a default, which returns no image for any book unless a loader is passed in.
 */
data class ScriptureBookListingUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val isRefreshingFlow: StateFlow<Boolean>,
    val storyBooksFlow: StateFlow<List<ScriptureBookEntity>>,
    val titleFlow: StateFlow<Title>,
    val getImage: @Composable (ScriptureBookEntity) -> Painter? = { null },
    val onRefresh: () -> Unit,
    val onScriptureBookClicked: (ScriptureBookEntity) -> Unit,
)
