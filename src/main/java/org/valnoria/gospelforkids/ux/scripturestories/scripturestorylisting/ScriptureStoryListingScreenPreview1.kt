/*
 * Renders the story listing for the Compose preview tool from a hand-built
 * ScriptureStoryListingUiState, with fixed flows and no-op callbacks and no view model or
 * navigation controller.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryPreviewParameter
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ux.main.MainUiState

@Preview
@Composable
fun Preview(
    scriptureStories: List<ScriptureStoryEntity> = ScriptureStoryPreviewParameter().values.toList()
) {
    // The flow is never updated here, so the preview always shows this one heading.
    val titleFlow = MutableStateFlow(Title("Doctrine and Covenants"))

    val uiState = ScriptureStoryListingUiState(
        breadcrumbUiState = BreadcrumbUiState(),
        dialogUiStateFlow = MutableStateFlow(null),
        scriptureStoriesFlow = MutableStateFlow(scriptureStories),
        titleFlow = titleFlow,
        getPainter = { painterResource(id = R.drawable.christ_with_light_rays) },
        onStoryClicked = {},
        onWarningClicked = {},
        onRemoveClicked = {}
    )

    val mainUiState = MainUiState()

    ScriptureStoryListingContent(
        uiState = uiState,
        mainUiState = mainUiState,
        onClickBack = {}
    )
}
