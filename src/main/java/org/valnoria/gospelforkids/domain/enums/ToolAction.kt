package org.valnoria.gospelforkids.domain.enums

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Redo
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.material.icons.filled.CenterFocusStrong
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.ui.graphics.vector.ImageVector
import org.valnoria.gospelforkids.R

/**
 * The actions of the activity tool bars (coloring, dot-to-dot, find-it). An action without an icon
 * gets its button from the screen (the coloring tools panel opens from the brush button).
 */
enum class ToolAction(val imageVector: ImageVector?, val contentDescriptionId: Int?) {
    CENTER(Icons.Filled.CenterFocusStrong, R.string.tool_center),
    CLEAR(Icons.Filled.Delete, R.string.tool_clear),
    HINT(Icons.Filled.Lightbulb, R.string.tool_hint),
    OPEN_TOOLS_PANEL(null, null),
    REDO(Icons.AutoMirrored.Filled.Redo, R.string.tool_redo),
    UNDO(Icons.AutoMirrored.Filled.Undo, R.string.tool_undo),
}
