/*
 * Bundles the scripture reader's state as read-only flows plus the callbacks that act on it; every
 * field has a default, so an instance built with no arguments is empty, paused, on page 0 and
 * ignores all actions.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturereader

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.db.content.scriptures.ScripturePageEntity

data class ScriptureReaderUiState(
    val pagesFlow: StateFlow<List<ScripturePageEntity>> = MutableStateFlow(emptyList()),
    val currentPageIndexFlow: StateFlow<Int> = MutableStateFlow(0),
    val isPlayingFlow: StateFlow<Boolean> = MutableStateFlow(false),
    val animateGestureFlow: StateFlow<Boolean> = MutableStateFlow(false),
    val getPainter: @Composable (page: ScripturePageEntity) -> Painter = { rememberAsyncImagePainter(null) },
    val onPageSelected: (page: ScripturePageEntity) -> Unit = {},
    val togglePlayPause: () -> Unit = {},
)
