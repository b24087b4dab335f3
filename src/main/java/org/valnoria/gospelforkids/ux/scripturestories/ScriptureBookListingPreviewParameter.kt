/*
 * Supplies preview UI states for the scripture book listing screen: a base state and a copy with a
 * fresh empty book flow.
 */
package org.valnoria.gospelforkids.ux.scripturestories

import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureBookEntity
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

internal class ScriptureBookListingPreviewParameter : PreviewParameterProvider<ScriptureBookListingUiState> {
    private val books: List<ScriptureBookEntity> = emptyList()
    private var uiState = ScriptureBookListingUiState(
        breadcrumbUiState = BreadcrumbUiState(),
        isRefreshingFlow = MutableStateFlow(false),
        storyBooksFlow = MutableStateFlow(books),
        titleFlow = MutableStateFlow(Title("Scripture Stories")),
        getImage = {
            if (it.coverAssetId.value.isBlank()) null else painterResource(id = it.coverAssetId.value.toInt())
        },
        onRefresh = {},
        onScriptureBookClicked = {},
    )
    /**
     * The copy swaps only the book flow and shares every other field with the base state.
     */
    override val values: Sequence<ScriptureBookListingUiState>
        get() = sequenceOf(uiState, uiState.copy(storyBooksFlow = MutableStateFlow(emptyList())))
}
