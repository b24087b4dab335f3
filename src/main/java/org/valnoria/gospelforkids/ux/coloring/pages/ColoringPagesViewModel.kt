/*
 * Builds the state of a screen that lists coloring pages. At construction the route read from the
 * saved state supplies the title and the page ids. Each loadPages call looks those ids up for the
 * current language and publishes them as one list on a state flow. The UI calls getPageImages for
 * each listed page and opens a page through onPageClick. Reset confirms through the shared dialog
 * flow, deletes the coloring for the listed books, then runs loadPages again.
 */
package org.valnoria.gospelforkids.ux.coloring.pages

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringPageEntity
import org.valnoria.gospelforkids.model.repository.ColoringContentRepository
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.util.UserContentUtil
import org.valnoria.gospelforkids.util.Versioned
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.coloring.detail.ColoringPageDetailRoute
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.showMessageDialog

/**
 * The pages the route names (one coloring book's, or a covenant category's), each shown with the
 * user's own coloring over its outline.
 */
class ColoringPagesViewModel(
    analytics: Analytics,
    breadcrumbManager: BreadcrumbManager,
    private val contentRepository: ColoringContentRepository,
    private val internalPreferences: InternalPreferencesDataSource,
    savedStateHandle: SavedStateHandle,
    private val userContentUtil: UserContentUtil,
) : LifeCycleViewModel(analytics), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Decoded once, at construction. The type map is passed so that route fields of non-primitive
     * types can be read back from the saved state.
     */
    private val coloringPagesRoute = savedStateHandle.toRoute<ColoringPagesRoute>(NavTypeMaps.typeMap)

    /**
     * Starts empty, so the screen shows no pages until the first loadPages finishes.
     */
    private val versionedColoringPagesFlow = MutableStateFlow<List<Versioned<ColoringPageEntity>>>(emptyList())
    /**
     * Stays null until showMessageDialog puts a dialog here; null means no dialog is shown.
     */
    private val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    /**
     * The title flow is built once from the route and nothing here changes it. The breadcrumb list
     * is shared in viewModelScope and starts as an empty list until the manager emits.
     */
    val uiState = ColoringPagesUiState(
        breadcrumbUiState = BreadcrumbUiState(
            breadcrumbRoutesFlow = breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(viewModelScope, emptyList()),
            onPopRoute = { popBackStack(it) },
        ),
        coloringBookTitleFlow = MutableStateFlow(coloringPagesRoute.title),
        versionedColoringPagesFlow = versionedColoringPagesFlow,
        dialogUiStateFlow = dialogUiStateFlow,
        getItemImages = ::getPageImages,
        onPageClick = ::onPageClick,
        onResetColoringBook = ::onResetColoringBook,
    )

    /**
     * Every resume wraps the pages anew, so the list reads the thumbnails again after a page was
     * colored.
     */
    override fun onResume() {
        loadPages()
    }

    /**
     * The language is read once with first() rather than observed, so a language change shows only
     * at the next load. mapNotNull drops the ids the repository has no page for and keeps the
     * order of the rest. For example, ids a, b, c with no page for b give a, c.
     */
    private fun loadPages() = viewModelScope.launch {
        val iso3Locale = internalPreferences.isoLanguageFlow.first()
        // Replaces the whole list rather than merging, so pages dropped since the last load
        // disappear.
        versionedColoringPagesFlow.value = coloringPagesRoute.coloringPageIds
            .mapNotNull { contentRepository.getColoringPage(it, iso3Locale) }
            .map { Versioned(it) }
    }

    /**
     * The outline the book download saved, and the user's coloring; either is null while missing.
     */
    private fun getPageImages(coloringPage: ColoringPageEntity): Pair<ImageBitmap?, ImageBitmap?> {
        // The path uses the page's own locale, not the current language preference.
        val outlinePagePath = userContentUtil.getOutlinePagePath(coloringPage.coloringBookId, coloringPage.id, coloringPage.iso3Locale)
        // Checking existence first makes a missing outline yield null instead of a
        // FileNotFoundException from inputStream.
        val outlineBitmap = if (userContentUtil.exists(outlinePagePath)) {
            // decodeStream returns null for a file it cannot decode, so an existing file can still
            // give a null outline. use closes the stream either way.
            outlinePagePath.toFile().inputStream().use { BitmapFactory.decodeStream(it) }
        } else {
            null
        }
        val userBitmap = userContentUtil.getUserPageBitmap(coloringPage.coloringBookId, coloringPage.id, coloringPage.iso3Locale)
        // The first value is the outline and the second is the user's coloring. Each is converted
        // only when present.
        return Pair(outlineBitmap?.asImageBitmap(), userBitmap?.asImageBitmap())
    }

    /**
     * The detail route gets the page's own title and, as bookTitle, the title this list was opened
     * with.
     */
    private fun onPageClick(coloringPage: ColoringPageEntity) {
        navigate(
            ColoringPageDetailRoute(
                coloringBookId = coloringPage.coloringBookId,
                coloringPageId = coloringPage.id,
                title = coloringPage.title,
                bookTitle = coloringPagesRoute.title,
            )
        )
    }

    /**
     * After confirmation, deletes the user's coloring of every page of the books shown.
     */
    private fun onResetColoringBook() {
        // Nothing is deleted until the user confirms; dismissing only closes the dialog.
        dialogUiStateFlow.showMessageDialog(
            title = { stringResource(R.string.reset_coloring_book) },
            onConfirm = {
                viewModelScope.launch {
                    // The book ids come from the pages loaded now, with duplicates removed. A list
                    // of pages from books X, X and Y resets X and Y. An empty list passes no ids.
                    val coloringBookIds = versionedColoringPagesFlow.value.map { it.obj.coloringBookId }.distinct()
                    // The language is read again when the user confirms, not when the pages were
                    // loaded.
                    contentRepository.removeUserPages(internalPreferences.isoLanguageFlow.first(), coloringBookIds)
                    // Runs after removeUserPages returns, so the reloaded thumbnails no longer
                    // show the removed coloring.
                    loadPages()
                }
            },
            onDismiss = {},
        )
    }

    /**
     * Reports the screen name and the route's title under the key "Book Name".
     */
    override suspend fun getScreenInfo(): Pair<String, Map<String, Any>> =
        Pair("Coloring Pages", mapOf("Book Name" to coloringPagesRoute.title.value))
}
