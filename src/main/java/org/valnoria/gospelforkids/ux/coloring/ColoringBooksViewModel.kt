/*
 * Drives the coloring-books landing screen by reading its title from the navigation route,
 * following the preferred language to stream that language's coloring books from the repository,
 * and bundling list, dialog, refresh and title state into one ColoringBookUiState. Taps are routed
 * by each book's download state. Books not yet downloaded schedule a background download, or raise
 * a no-network dialog when offline. Downloaded books load their page ids and navigate to the pages
 * screen. Pull-to-refresh tracks the content-update work to drive the refreshing flag, and the
 * retry dialog, on dismiss, resets a book to INITIAL.
 */
package org.valnoria.gospelforkids.ux.coloring

import android.app.Application
import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.work.WorkInfo

import co.touchlab.kermit.Logger

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

import org.valnoria.gospelforkids.util.toastLong
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringBookEntity
import org.valnoria.gospelforkids.model.repository.ColoringContentRepository
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.coloring.pages.ColoringPagesRoute
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.mobile.ui.compose.material3.dialog.MessageDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog

class ColoringBooksViewModel(
    analytics: Analytics,
    private val appContentUtil: AppContentUtil,
    private val application: Application,
    breadcrumbManager: BreadcrumbManager,
    private val contentRepository: ColoringContentRepository,
    private val internalPreferences: InternalPreferencesDataSource,
    private val networkUtil: NetworkUtil,
    savedStateHandle: SavedStateHandle,
    private val workScheduler: WorkScheduler,
) : LifeCycleViewModel(analytics), ViewModelNavigation by ViewModelNavigationImpl() {

    private val coloringBooksRoute = savedStateHandle.toRoute<ColoringBooksRoute>(NavTypeMaps.typeMap)
    /**
     * Until the preference flow emits, the locale reads as "eng", so early cover lookups and page
     * loads use that default.
     */
    val iso3LocaleFlow: StateFlow<Iso3Locale> = internalPreferences.isoLanguageFlow.stateInDefault(viewModelScope, Iso3Locale("eng"))
    /**
     * flatMapLatest drops the previous repository query whenever the locale changes, so the list
     * only ever reflects the current language; it starts as an empty list.
     */
    private val coloringBooksFlow: StateFlow<List<ColoringBookEntity>> =
        iso3LocaleFlow.flatMapLatest { locale -> contentRepository.getColoringBooksFlow(locale) }.stateInDefault(viewModelScope, emptyList())

    /**
     * True only while the refresh work is ENQUEUED or RUNNING; only onRefresh writes it.
     */
    private val isRefreshingFlow = MutableStateFlow(false)
    /**
     * A null value means no dialog is shown; dismissDialog is what clears a shown dialog.
     */
    private val dialogUiStateFlow = MutableStateFlow<MessageDialogUiState?>(null)

    /**
     * titleFlow is seeded once from the route title and nothing here updates it later.
     */
    val uiState = ColoringBookUiState(
        breadcrumbUiState = BreadcrumbUiState(
            breadcrumbRoutesFlow = breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(viewModelScope, emptyList()),
            onPopRoute = { popBackStack(it) },
        ),
        coloringBooksFlow = coloringBooksFlow,
        dialogUiStateFlow = dialogUiStateFlow,
        isRefreshingFlow = isRefreshingFlow,
        titleFlow = MutableStateFlow(coloringBooksRoute.title),
        onColoringBookClicked = ::onColoringBookClicked,
        getPainter = { context: Context, book: ColoringBookEntity ->
            getPainter(context, book)
        },
        onRefresh = ::onRefresh,
        onRetry = ::onRetry,
    )

    @Composable
    private fun getPainter(context: Context, coloringBook: ColoringBookEntity): AsyncImagePainter {
        // runBlocking blocks the composing thread until first() returns; because iso3LocaleFlow is
        // a StateFlow, first() yields its current value without waiting for a new emission.
        val iso3Locale = runBlocking { iso3LocaleFlow.first() }
        val coloringBookCoverPath = appContentUtil.getColoringBookCoverPath(coloringBook.coverAssetId, iso3Locale)
        // The painter is remembered across recompositions and loads the cover from a local file
        // path resolved from the book's cover asset id and the locale.
        return rememberAsyncImagePainter(
            model = ImageRequest.Builder(context)
                .data(coloringBookCoverPath.toFile())
                .build()
        )
    }

    private fun onColoringBookClicked(coloringBook: ColoringBookEntity) {
        when (coloringBook.downloadState) {
            DownloadState.INITIAL,
            DownloadState.MISSING,
                -> {
                // When offline, only a dialog is shown and no download is scheduled; its dismiss
                // button clears the dialog.
                if (!networkUtil.isConnected()) {
                    dialogUiStateFlow.value = MessageDialogUiState(
                        title = { stringResource(R.string.no_network_connection_title) },
                        text = { stringResource(R.string.no_network_connection_message) },
                        dismissButtonText = { stringResource(R.string.download_dismiss) },
                        onConfirm = null,
                        onDismiss = { dialogUiStateFlow.dismissDialog() }
                    )
                    return
                }

                workScheduler.scheduleColoringBookDownload(coloringBook)
            }

            DownloadState.DOWNLOADING -> {
                // Taps on a book that is still downloading do nothing beyond this log line.
                Logger.i { "Coloring book is downloading" }
            }

            DownloadState.DOWNLOADED -> {
                viewModelScope.launch {
                    // Pages are read with the locale current at click time, and only their ids go
                    // into the route, e.g. pages with ids 4 and 9 become coloringPageIds [4, 9].
                    val coloringBookContent = contentRepository.getColoringPages(coloringBook.id, iso3LocaleFlow.value)
                    navigate(
                        ColoringPagesRoute(
                            title = coloringBook.title,
                            coloringPageIds = coloringBookContent.map { it.id }
                        )
                    )
                }
            }
        }
    }

    private fun onRefresh() = viewModelScope.launch {
        if (networkUtil.isConnected()) {
            // Each emitted WorkInfo updates the flag, and collection lasts as long as this flow
            // keeps emitting. A null WorkInfo or any state other than ENQUEUED or RUNNING, such as
            // SUCCEEDED or FAILED, hides the indicator.
            workScheduler.updateColoringContent(true).collect {
                isRefreshingFlow.value = when (it?.state) {
                    WorkInfo.State.ENQUEUED -> true
                    WorkInfo.State.RUNNING -> true
                    else -> false
                }
            }
        } else {
            // An offline refresh shows a toast and leaves isRefreshingFlow unchanged.
            application.toastLong(R.string.no_internet)
        }
    }

    /**
     * The dialog has no confirm action. Dismissing it stores the book with state INITIAL, so the
     * next tap takes the download path again.
     */
    private fun onRetry(coloringBook: ColoringBookEntity) {
        dialogUiStateFlow.value = MessageDialogUiState(
            title = { stringResource(R.string.download_failed) },
            text = { stringResource(R.string.download_try_again) },
            dismissButtonText = { stringResource(R.string.download_dismiss) },
            onConfirm = null,
            onDismiss = {
                viewModelScope.launch {
                    contentRepository.upsert(
                        coloringBook.copy(
                            downloadState = DownloadState.INITIAL
                        )
                    )
                    // The dialog is cleared only after the upsert returns, so it stays visible
                    // while the write is in progress.
                    dialogUiStateFlow.dismissDialog()
                }
            },
        )
    }

    /**
     * Screen name for analytics, sent with no extra parameters.
     */
    override suspend fun getScreenInfo(): Pair<String, Map<String, Any>> =
        Pair("Coloring Books Landing Page", emptyMap())
}
