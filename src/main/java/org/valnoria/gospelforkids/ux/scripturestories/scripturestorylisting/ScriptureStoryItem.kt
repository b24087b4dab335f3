/*
 * Renders one scripture story as a list row that can be swiped to remove once downloaded, with a
 * thumbnail whose look follows the story's download state. ScriptureStoryItem wraps a Material
 * ListItem in SwipeToBackgroundAction and moves the row sideways by the swipe state's offset, so
 * the delete icon behind it shows through. Callers supply the image through getPainter and get the
 * story back from each of the three callbacks.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryPreviewParameter
import org.valnoria.gospelforkids.ui.compose.widget.SwipeToBackgroundAction
import org.valnoria.gospelforkids.ui.compose.widget.WarningOverlay
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme

@Preview
@Composable
private fun Preview(
    @PreviewParameter(ScriptureStoryPreviewParameter::class)
    scriptureStory: ScriptureStoryEntity,
) {
    // The preview painter ignores the story and returns the same drawable for every parameter
    // value.
    val getPainter: @Composable ((ScriptureStoryEntity) -> Painter) = {
        painterResource(R.drawable.christ_with_light_rays)
    }
    AppTheme {
        ScriptureStoryItem(
            story = scriptureStory,
            getPainter = getPainter,
            onClicked = {},
            onWarningClicked = {},
            onRemoveClicked = {},
        )
    }
}

/**
 * When scriptureReference is null, the let yields null for supportingContent, so the row shows
 * only the title line.
 */
@Composable
internal fun ScriptureStoryItem(
    story: ScriptureStoryEntity,
    getPainter: @Composable ((ScriptureStoryEntity) -> Painter),
    onClicked: (ScriptureStoryEntity) -> Unit,
    onWarningClicked: (ScriptureStoryEntity) -> Unit,
    onRemoveClicked: (ScriptureStoryEntity) -> Unit,
) {
    // Swiping is enabled only for DOWNLOADED stories, and a swipe calls onRemoveClicked with this
    // story. The remember keyed on story and callback keeps the same lambda across recompositions
    // until either key changes. The row's x offset is taken from anchoredState and rounded to
    // whole pixels, which lets it slide with the finger.
    SwipeToBackgroundAction(
        enabled = story.downloadState == DownloadState.DOWNLOADED,
        background = {
            Icon(imageVector = Icons.Default.Delete, contentDescription = null)
        },
        onSwipe = remember(story, onRemoveClicked) { { onRemoveClicked(story) } },
    ) { anchoredState ->
        ListItem(
            modifier = Modifier
                .offset { IntOffset(x = anchoredState.requireOffset().roundToInt(), y = 0) }
                .clickable { onClicked(story) },
            headlineContent = {
                Text(story.title.value)
            },
            supportingContent = story.scriptureReference?.let { scriptureReference ->
                { Text(scriptureReference, maxLines = 1, overflow = TextOverflow.Ellipsis) }
            },
            leadingContent = {
                Box {
                    // Alpha is 1 only for DOWNLOADED; every other state, including DOWNLOADING and
                    // MISSING, draws the thumbnail at half opacity.
                    Image(
                        painter = getPainter(story),
                        contentDescription = story.title.value,
                        modifier = Modifier.size(64.dp),
                        contentScale = ContentScale.Crop,
                        alpha = if (story.downloadState == DownloadState.DOWNLOADED) 1f else .5f,
                    )
                    // The spinner is centered over the 64dp thumbnail inside the Box while the
                    // download runs.
                    if (story.downloadState == DownloadState.DOWNLOADING) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }

                    if (story.downloadState == DownloadState.MISSING) {
                        // The MISSING warning overlay passes the story to onWarningClicked. Its
                        // lambda is remembered with the same keys as the swipe handler.
                        WarningOverlay(onClicked = remember(onWarningClicked, story) { { onWarningClicked(story) } })
                    }
                }
            },
        )
    }
}
