/*
 * Shows FindItContent in the IDE preview with a fixed state. The background and every hidden image
 * come from preview drawables. The title is empty and info is off. The find-it image list comes
 * from the function parameter.
 */
package org.valnoria.gospelforkids.ux.findit.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.db.content.findit.FindItImageEntity
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

/**
 * Each flow is a MutableStateFlow that holds one value and is never updated, so the preview shows
 * a single static frame. Because hasInfoFlow is false, the top bar gets a null onInfo.
 */
@Preview
@Composable
private fun FindItContentPreview(findItImages: List<FindItImageEntity>) {
    // All callbacks do nothing.
    FindItContent(
        state = FindItDetailUiState(
            backgroundPainterFlow = MutableStateFlow(painterResource(id = R.drawable.preview_find_it)),
            findItImagesFlow = MutableStateFlow(findItImages),
            breadcrumbUiState = BreadcrumbUiState(),
            hasInfoFlow = MutableStateFlow(false),
            titleFlow = MutableStateFlow(Title("")),
            getHiddenImagePainter = { painterResource(id = R.drawable.preview_find_it_image) },
            onReset = {},
            onPrint = {},
            onShare = {},
            onImageClicked = { _, _, _, _ -> },
            onShowInfo = {},
        ),
        onBack = {},
    )
}
