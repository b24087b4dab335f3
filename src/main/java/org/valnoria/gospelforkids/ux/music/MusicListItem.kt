/*
 * Defines the rows of a music list, each a subclass of one abstract base whose invoke draws that
 * row in Compose. Most subclasses override the no-argument invoke. ReorderableListItem instead
 * adds an overload that takes reorder state and a key, so its plain invoke draws nothing. The
 * clickable, selectable and reorderable rows share two helpers on the base: MusicalListItem builds
 * a single-line Material ListItem, and DefaultLeadingContent draws a cropped 64dp image. Header
 * and empty-state rows call ListItem directly.
 */
package org.valnoria.gospelforkids.ux.music

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.valnoria.gospelforkids.R

/**
 * headlineText is shown as the row title and is also used as the leading image's content
 * description.
 */
abstract class MusicListItem(open val headlineText: String) {

    /**
     * The base version emits nothing, so a subclass that does not override it renders an empty
     * slot.
     */
    @Composable
    open operator fun invoke() {
    }

    /**
     * The painter lambda is composable, so it is called here inside composition rather than by the
     * caller.
     */
    @Composable
    fun DefaultLeadingContent(leadingPainter: @Composable () -> Painter) {
        Image(
            painter = leadingPainter.invoke(),
            contentDescription = headlineText,
            modifier = Modifier
                .size(64.dp)
                .clip(RectangleShape),
            contentScale = ContentScale.Crop
        )
    }

    /**
     * Renders as a one-line title in the primary color with the larger title style and has no
     * click handling.
     */
    class HeaderListItem(headlineText: String) : MusicListItem(headlineText) {

        @Composable
        override operator fun invoke() {
            ListItem(headlineContent = {
                Text(
                    text = headlineText,
                    color = MaterialTheme.colorScheme.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge
                )
            })
        }
    }

    /**
     * Passes an empty headline because the row shows the string resource instead of headlineText.
     */
    class NoPlaylistListItem : MusicListItem("") {

        @Composable
        override operator fun invoke() {
            ListItem(headlineContent = { Text(text = stringResource(R.string.no_playlists)) })
        }
    }

    /**
     * Shared row layout where the headline is always headlineText, clipped to one line with an
     * ellipsis.
     */
    @Composable
    @Suppress("LongParameterList")
    fun MusicalListItem(
        supportingText: String?,
        trailingContent: @Composable (() -> Unit)? = null,
        leadingContent: @Composable () -> Unit,
        onClick: () -> Unit
    ) {
        // The whole row is clickable. The selectable and reorderable rows pass an empty lambda, so
        // a tap runs nothing for them.
        val modifier = Modifier.clickable(onClick = onClick)
        // A null supportingText yields a null slot, so ListItem drops the second line rather than
        // showing an empty one.
        val supportingContent: (@Composable () -> Unit)? = supportingText?.let {
            {
                Text(
                    text = it,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        ListItem(
            headlineContent = {
                Text(
                    text = headlineText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium
                )
            },
            modifier = modifier,
            supportingContent = supportingContent,
            leadingContent = leadingContent,
            trailingContent = trailingContent,
        )
    }

    /**
     * A tap anywhere on the row hands obj to onClicked, and getPainter maps the same obj to its
     * leading image.
     */
    class ClickableListItem<T>(
        headlineText: String,
        val obj: T,
        private val supportingText: String?,
        private val onClicked: (T) -> Unit,
        val getPainter: @Composable (T) -> Painter,
    ) : MusicListItem(headlineText) {
        @Composable
        override operator fun invoke() {
            MusicalListItem(
                leadingContent = { DefaultLeadingContent { getPainter(obj) } },
                supportingText = supportingText,
                onClick = { onClicked(obj) }
            )
        }
    }

    /**
     * isSelected is fixed when the item is built. The checkbox shows that value, so the selection
     * only changes on screen once a new item with the flipped flag replaces this one.
     */
    data class SelectableListItem<T>(
        override val headlineText: String,
        val obj: T,
        val isSelected: Boolean,
        val supportingText: String?,
        val onSelected: (T) -> Unit,
        val getPainter: @Composable (T) -> Painter,
    ) : MusicListItem(headlineText) {
        @Composable
        override operator fun invoke() {
            // The checkbox callback ignores the new checked value and only passes obj, leaving the
            // toggle logic to the caller.
            MusicalListItem(
                trailingContent = {
                    Checkbox(checked = isSelected, onCheckedChange = { onSelected(obj) })
                },
                leadingContent = { DefaultLeadingContent { getPainter(obj) } },
                supportingText = supportingText,
                onClick = { }
            )
        }
    }

    data class ReorderableListItem<T>(
        override val headlineText: String,
        val obj: T,
        val isSelected: Boolean,
        val supportingText: String?,
        val onSelected: (T) -> Unit,
        val getPainter: @Composable (T) -> Painter,
    ) : MusicListItem(headlineText) {
        /**
         * This overload does not override the base invoke, so this row must be drawn with a
         * reorder state and a key.
         */
        @Suppress("LongMethod")
        @Composable
        operator fun invoke(reorderableState: ReorderableState<*>, id: String) {
            // id is the key that reorderableState uses to find this row. isDragging is true only
            // while this row is being dragged, which animates its elevation from 0 to 16dp.
            ReorderableItem(state = reorderableState, key = id) { isDragging ->
                val elevation by animateDpAsState(
                    targetValue = if (isDragging) 16.dp else 0.dp,
                    label = "animateDpAsState"
                )

                // The long-press detector is on the whole row box, so holding anywhere on the row
                // starts a drag, not just the handle icon.
                Box(
                    modifier = Modifier
                        .shadow(elevation)
                        .detectReorderAfterLongPress(reorderableState),
                    contentAlignment = Alignment.TopStart
                ) {
                    MusicalListItem(
                        trailingContent = {
                            Checkbox(
                                checked = isSelected,
                                onCheckedChange = { onSelected(obj) }
                            )
                        },
                        leadingContent = {
                            // Image dimmed by a translucent white layer with a drag handle on top
                            Box(contentAlignment = Alignment.TopStart) {
                                DefaultLeadingContent { getPainter(obj) }
                                // matchParentSize makes the translucent layer cover exactly the
                                // 64dp image beneath it.
                                Box(
                                    modifier = Modifier
                                        .matchParentSize()
                                        .background(
                                            color = Color.White.copy(alpha = 0.5f),
                                            shape = RectangleShape
                                        )
                                )
                                // This is declared last in the Box so it draws above the white
                                // layer. It has no content description, leaving the image's own
                                // description to speak for the row.
                                Image(
                                    imageVector = Icons.Filled.DragHandle,
                                    contentDescription = null,
                                    modifier = Modifier.align(Alignment.Center)
                                )
                            }
                        },
                        supportingText = supportingText,
                        onClick = { }
                    )
                }
            }
        }
    }
}
