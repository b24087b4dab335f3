/*
 * Models app bar actions as a sealed hierarchy. Each item's text is resolved later, in
 * composition, and its action is a plain callback. The subtype alone decides placement, since
 * isOverFlowItem is true for every kind except Icon.
 */
package org.valnoria.mobile.ui.compose.material3.appbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * An app bar action. Icon items stand in the bar; every other kind goes to the overflow menu.
 */
sealed class AppBarMenuItem(
    val text: @Composable () -> String,
    val action: () -> Unit,
) {
    fun isOverFlowItem(): Boolean = this !is Icon

    class Icon(
        val imageVector: ImageVector?,
        text: @Composable () -> String,
        action: () -> Unit,
    ) : AppBarMenuItem(text, action)

    open class Text(
        text: @Composable () -> String,
        action: () -> Unit,
    ) : AppBarMenuItem(text, action)

    class Dropdown(
        text: @Composable () -> String,
        action: () -> Unit,
    ) : AppBarMenuItem(text, action)

    /**
     * onClick is also passed to Text as action, so both properties hold the same callback.
     */
    class OverflowMenuItem(
        text: @Composable () -> String,
        val leadingIcon: ImageVector? = null,
        val onClick: () -> Unit,
    ) : Text(text, onClick)
}
