/*
 * ViewModel for a single dot-to-dot screen: it decodes its route from saved state, builds the
 * screen state through a use case, and renders bitmaps for printing and sharing. One dialog flow
 * is shared by the screen callbacks, printing and sharing, so any of them can show or dismiss a
 * dialog. The language is read once at construction and reused for every content lookup and bitmap
 * render. Navigation is delegated to ViewModelNavigationImpl, and text-to-speech playback comes
 * from the parent class.
 */
package org.valnoria.gospelforkids.ux.dottodot.detail

import android.app.Application
import android.content.Context
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import coil.compose.rememberAsyncImagePainter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.usecase.GetDotToDotBitmapUseCase
import org.valnoria.gospelforkids.model.data.coloring.crayons
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.UserPreferenceDataSource
import org.valnoria.gospelforkids.model.repository.DotToDotContentRepository
import org.valnoria.gospelforkids.util.PrintImageUtil
import org.valnoria.gospelforkids.util.ShareImageUtil
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.media.texttospeech.TextToSpeechViewModel
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog

@HiltViewModel
class DotToDotDetailViewModel @Inject constructor(
    analytics: Analytics,
    application: Application,
    private val contentRepository: DotToDotContentRepository,
    private val getDotToDotBitmap: GetDotToDotBitmapUseCase,
    getDotToDotDetailUiState: GetDotToDotDetailUiStateUseCase,
    private val internalPreferences: InternalPreferencesDataSource,
    private val printImageUtil: PrintImageUtil,
    private val shareImageUtil: ShareImageUtil,
    private val userPreferences: UserPreferenceDataSource,
    savedStateHandle: SavedStateHandle,
) : TextToSpeechViewModel(analytics, application, internalPreferences),
    ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * The title field is read through .value, so it is a custom type, and decoding it relies on
     * NavTypeMaps.typeMap.
     */
    private val dotToDotDetailRoute = savedStateHandle.toRoute<DotToDotDetailRoute>(NavTypeMaps.typeMap)
    private val dotToDotId = dotToDotDetailRoute.dotToDotId
    /**
     * runBlocking holds the constructing thread until the first language value arrives. Later
     * language changes are not seen by this instance.
     */
    private val iso3Locale = runBlocking {
        internalPreferences.isoLanguageFlow.first()
    }

    /**
     * Null means no dialog is shown. Each showDialog call replaces whatever dialog was there
     * before.
     */
    private val _dialogUiStateFlow: MutableStateFlow<DialogUiState?> = MutableStateFlow(null)
    val dialogUiStateFlow: StateFlow<DialogUiState?> = _dialogUiStateFlow.asStateFlow()

    /**
     * Built once at construction. Each lambda hands the use case a way back into this ViewModel,
     * so screen actions reach the same dialog flow, navigation and playback. A null crayon falls
     * back to the first entry of crayons.
     */
    val uiState = getDotToDotDetailUiState(
        viewModelScope = viewModelScope,
        dotToDotId = dotToDotId,
        isPlayingTextToSpeechFlow = isPlayingFlow(),
        title = dotToDotDetailRoute.title,
        iso3Locale = iso3Locale,
        dismissDialog = { _dialogUiStateFlow.dismissDialog() },
        // Falls back to an empty async painter when no bitmap could be drawn
        getBackgroundPainter = { coordinates, crayon ->
            getDotToDotBitmap(
                dotToDotId = dotToDotId,
                iso3Locale = iso3Locale,
                crayon = (crayon ?: crayons.first()).toInt(),
                coordinates = coordinates,
                whiteBackground = false,
            )?.let { BitmapPainter(it.asImageBitmap()) } ?: rememberAsyncImagePainter(model = null)
        },
        navigate = { navigationAction -> navigate(navigationAction) },
        onPlayTextToSpeech = { text -> onPlayPauseText("0", text) },
        onPrint = this::onPrint,
        onShare = this::onShare,
        showDialog = { dialogUiState -> _dialogUiStateFlow.value = dialogUiState },
    )

    /**
     * The title, coordinates and crayon are each taken as a single current value, not observed. A
     * missing dot-to-dot gives an empty title. The returned Job lets callers wait for or cancel
     * the print.
     */
    fun onPrint(context: Context): Job = viewModelScope.launch {
        val title =
            contentRepository.getDotToDotFlow(dotToDotId, iso3Locale).first()?.info ?: ""
        val coordinates = contentRepository.getCoordinatesFlow(dotToDotId, iso3Locale).first()
        val currentCrayon = userPreferences.currentCrayonFlow.first()
        // Drawn without a white background, the same way as the on-screen painter. If no bitmap
        // can be drawn, the coroutine ends quietly with no dialog.
        val bitmap = getDotToDotBitmap(
            dotToDotId = dotToDotId,
            iso3Locale = iso3Locale,
            crayon = currentCrayon.toInt(),
            coordinates = coordinates,
            whiteBackground = false,
        ) ?: return@launch

        printImageUtil(
            context = context,
            bitmap = bitmap,
            title = title,
            dismissDialog = { _dialogUiStateFlow.dismissDialog() },
            showDialog = { dialogUiState -> _dialogUiStateFlow.value = dialogUiState },
        )
    }

    /**
     * Works like onPrint, except that no title is looked up and the image is drawn on a white
     * background.
     */
    fun onShare(): Job = viewModelScope.launch {
        val coordinates = contentRepository.getCoordinatesFlow(dotToDotId, iso3Locale).first()
        val currentCrayon = userPreferences.currentCrayonFlow.first()
        val bitmap = getDotToDotBitmap(
            dotToDotId = dotToDotId,
            iso3Locale = iso3Locale,
            crayon = currentCrayon.toInt(),
            coordinates = coordinates,
            whiteBackground = true,
        ) ?: return@launch

        // The ViewModel's own navigate is passed in, so the share helper can move to another
        // screen as well as show or dismiss dialogs.
        shareImageUtil(
            bitmap = bitmap,
            dismissDialog = { _dialogUiStateFlow.dismissDialog() },
            navigate = this@DotToDotDetailViewModel::navigate,
            showDialog = { dialogUiState -> _dialogUiStateFlow.value = dialogUiState },
        )
    }

    /**
     * The route title is reported as the analytics page name, so every dot-to-dot shares one
     * screen label but is told apart by its title.
     */
    override suspend fun getScreenInfo(): Pair<String, Map<String, String>> {
        return "Dot-to-Dots Page" to mapOf("Page Name" to dotToDotDetailRoute.title.value)
    }
}
