package org.valnoria.gospelforkids.ux.scripturestories

import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureBookEntity
import org.valnoria.gospelforkids.model.value.Title

internal class ScriptureBookListingPreviewParameter : PreviewParameterProvider<ScriptureBookListingUiState> {
    private val books: List<ScriptureBookEntity> = emptyList()
    /**
     * A blank coverAssetId gives no image. Any other value must parse as an Int resource id, or
     * toInt throws.
     */
    private var uiState = ScriptureBookListingUiState(
        breadcrumbUiState = BreadcrumbPreviewData.uiState(),
        isRefreshingFlow = MutableStateFlow(false),
        storyBooksFlow = MutableStateFlow(books),
        title = MutableStateFlow(Title("Scripture Stories")),
        previewImage = {
            if (it.coverAssetId.isBlank()) null else painterResource(id = it.coverAssetId.toInt())
        },
        onRefresh = {},
        onScriptureBookSelected = {},
    )
    /**
     * The second entry copies uiState and replaces only the books, with an empty list.
     */
    override val values: Sequence<ScriptureBookListingUiState>
        get() = sequenceOf(uiState, uiState.copy(storyBooksFlow = MutableStateFlow(emptyList())))
}
