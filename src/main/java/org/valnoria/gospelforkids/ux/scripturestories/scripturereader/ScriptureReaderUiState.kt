package org.valnoria.gospelforkids.ux.scripturestories.scripturereader

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.db.content.scriptures.ScripturePageEntity

data class ScriptureReaderUiState(
    val pagesFlow: StateFlow<List<ScripturePageEntity>?>,
    val currentPageIndexFlow: StateFlow<Int?>,
    val isPlayingFlow: StateFlow<Boolean>,
    val animateGestureFlow: StateFlow<Int>,
    val getPainter: @Composable (page: ScripturePageEntity) -> Painter = { rememberAsyncImagePainter(null) },
    val onPageSelected: (page: Int) -> Unit,
    val togglePlayPause: () -> Unit,
)
