/*
 * Holds reusable composable lambdas that put together a sample SwipeToBackgroundAction, with a
 * plus icon as the background and a headline list item as the foreground. The foreground lambda
 * reads requireOffset inside the offset block, so the row shifts horizontally by the drag offset
 * rounded to whole pixels (12.6 becomes 13) and never vertically; requireOffset throws if the
 * state has no offset yet.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@Suppress("ObjectPropertyName", "MemberVisibilityCanBePrivate")
object `ComposableSingletons$SwipeToBackgroundActionKt` {

    @JvmStatic
    internal val `lambda$157114819` = 
        @Composable
        {
            // Fixed headline text, passed to the foreground ListItem as its headlineContent slot.
            Text(text = "Headline Content")
        }

    // Foreground row that follows the current swipe offset
    @JvmStatic
    internal val `lambda$-442253855`: @Composable BoxWithConstraintsScope.(AnchoredDraggableState<*>) -> Unit = 
        @Composable
        { anchoredState ->
            ListItem(
                headlineContent = `lambda$157114819`,
                modifier = Modifier
                    .offset { IntOffset(x = anchoredState.requireOffset().roundToInt(), y = 0) }
            )
        }

    /**
     * Background content shown behind the row; the icon has a null contentDescription, so
     * accessibility services read no label for it.
     */
    @JvmStatic
    internal val `lambda$-1673451926`: @Composable BoxWithConstraintsScope.() -> Unit = 
        @Composable
        {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = null
            )
        }

    private val `lambda$-404788929` = 
        @Composable
        {
            // Passes true, a no-op callback, then the background and foreground lambdas, in that
            // order.
            SwipeToBackgroundAction(
                true,
                {},
                `lambda$-1673451926`,
                `lambda$-442253855`
            )
        }
}
