/*
 * Builds the Find It detail screen state by turning the repository's game and hidden-image flows
 * into state flows held in the caller's scope, then wiring callbacks for taps, clearing, printing,
 * sharing and the info dialog. invoke must run first, because it assigns the lateinit game and
 * image flows that showInfo and onImageClicked read. A tap is converted to the game's stored image
 * size, tested against unfound images, and any hit is saved. The congratulations dialog appears
 * once no image remains unfound. The infoShown flag lives on the instance, so the automatic info
 * dialog opens only once per use-case object.
 */
package org.valnoria.gospelforkids.ux.findit.detail

import android.content.Context
import android.graphics.PointF
import android.util.SizeF
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.StringResource
import org.valnoria.gospelforkids.domain.usecase.GetClearConfirmationDialogUseCase
import org.valnoria.gospelforkids.domain.usecase.GetFindItBitmapUseCase
import org.valnoria.gospelforkids.domain.usecase.GetInfoDialogUiStateUseCase
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase
import org.valnoria.gospelforkids.model.db.content.findit.FindItGameEntity
import org.valnoria.gospelforkids.model.db.content.findit.FindItImageEntity
import org.valnoria.gospelforkids.model.repository.FindItContentRepository
import org.valnoria.gospelforkids.model.value.FindItGameId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.util.scale
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

class GetFindItDetailUiStateUseCase(
    private val breadcrumbManager: BreadcrumbManager,
    private val contentRepository: FindItContentRepository,
    private val getClearConfirmationDialog: GetClearConfirmationDialogUseCase,
    private val getFindItBitmap: GetFindItBitmapUseCase,
    private val getInfoDialogUiState: GetInfoDialogUiStateUseCase,
    private val showCongratulationsDialog: ShowCongratulationsDialogUseCase,
    private val stringResource: StringResource,
) {
    /**
     * Set after the first automatic info dialog and never cleared, so calling invoke again on the
     * same instance will not open it automatically again.
     */
    private var infoShown = false
    /**
     * Assigned only in invoke, and reading it earlier throws; it holds null until the repository
     * emits the game.
     */
    private lateinit var findItGameFlow: StateFlow<FindItGameEntity?>
    private lateinit var findItImagesFlow: StateFlow<List<FindItImageEntity>>

    operator fun invoke(
        viewModelScope: CoroutineScope,
        findItGameId: FindItGameId,
        getHiddenImagePainter: (FindItImageEntity) -> Painter,
        isPlayingTextToSpeechFlow: MutableStateFlow<Boolean>,
        iso3Locale: Iso3Locale,
        printImage: (Context, FindItGameEntity) -> Unit,
        onShare: () -> Unit,
        showDialog: (DialogUiState?) -> Unit,
        dismissDialog: () -> Unit,
        onPlayTextToSpeech: (String) -> Unit,
        navigate: (NavigationAction) -> Unit,
    ): FindItDetailUiState {
        // The null start value makes printing, showInfo and tap handling do nothing until the game
        // arrives.
        findItGameFlow = contentRepository.getFindItGameFlow(findItGameId, iso3Locale)
            .stateInDefault(viewModelScope, null)

        // Null games are filtered out, so the title stays an empty Title until the game loads.
        val titleFlow = findItGameFlow
            .filterNotNull()
            .map { it.title }
            .stateInDefault(viewModelScope, Title(""))

        findItImagesFlow = contentRepository.getFindItImagesFlow(findItGameId, iso3Locale)
            .stateInDefault(viewModelScope, emptyList())

        // Shows the info dialog automatically the first time a game with info is loaded
        val hasInfoFlow = findItGameFlow
            .filterNotNull()
            .map {
                // Info that is empty or only whitespace counts as none, so no dialog opens for it.
                it.info.isNotBlank().also { hasInfo ->
                    if (hasInfo && !infoShown) {
                        showInfo(isPlayingTextToSpeechFlow, showDialog, dismissDialog, onPlayTextToSpeech)
                        // Set after showing the dialog so that later emissions of the game do not
                        // reopen it.
                        infoShown = true
                    }
                }
            }
            .stateInDefault(viewModelScope, false)

        // The bitmap is fetched again whenever the game or the image list emits, so found-state
        // changes can yield a new painter; a null bitmap leaves the background null.
        val backgroundPainterFlow = findItGameFlow
            .filterNotNull()
            .combine(findItImagesFlow) { _, _ ->
                getFindItBitmap(findItGameId, iso3Locale)
                    ?.let { bitmap -> BitmapPainter(bitmap.asImageBitmap()) }
            }
            .stateInDefault(viewModelScope, null)

        val breadcrumbUiState = BreadcrumbUiState(
            breadcrumbManager.breadcrumbRoutesFlow()
                .stateInDefault(viewModelScope, emptyList()),
            { route -> navigate(NavigationAction.Pop(route)) },
        )

        // Receives the tap point and the size the image is displayed at; the handling runs in a
        // coroutine because saving a hit suspends.
        val onImageClick: (Float, Float, Float, Float) -> Unit = { x: Float, y: Float, width: Float, height: Float ->
            viewModelScope.launch {
                onImageClicked(
                    x = x,
                    y = y,
                    imageWidth = width,
                    imageHeight = height,
                    showDialog = showDialog,
                    navigate = navigate,
                    title = titleFlow.value.value,
                )
            }
        }

        val onClearConfirmation: () -> Unit = {
            getClearConfirmationDialog(
                {
                    // Runs only after the user confirms; every image gets found = false and the
                    // whole list is saved in one upsert.
                    viewModelScope.launch {
                        findItImagesFlow.value
                            .mapTo(ArrayList()) { it.copy(found = false) }
                            .also { updateFoundStatuses ->
                                contentRepository.upsertFindItImages(updateFoundStatuses)
                            }
                    }
                },
                dismissDialog,
            ).also(showDialog)
        }

        // The print callback uses the current game value and does nothing while it is still null.
        return FindItDetailUiState(
            backgroundPainterFlow,
            breadcrumbUiState,
            findItImagesFlow,
            hasInfoFlow,
            titleFlow,
            { getHiddenImagePainter(it) },
            onImageClick,
            { context: Context -> findItGameFlow.value?.also { findItGame -> printImage(context, findItGame) } },
            onClearConfirmation,
            onShare,
            { showInfo(isPlayingTextToSpeechFlow, showDialog, dismissDialog, onPlayTextToSpeech) },
        )
    }

    fun showInfo(
        isPlayingTextToSpeechFlow: StateFlow<Boolean>,
        showDialog: (DialogUiState?) -> Unit,
        dismissDialog: () -> Unit,
        onPlayTextToSpeech: (String) -> Unit,
    ) {
        // Unlike the automatic path, this does not check for blank info, so the info button shows
        // the dialog whenever the game has loaded.
        findItGameFlow.value?.info?.also { gameInfo ->
            getInfoDialogUiState(
                gameInfo,
                stringResource.getString(R.string.find_it_play),
                isPlayingTextToSpeechFlow,
                dismissDialog,
                onPlayTextToSpeech,
            ).also(showDialog)
        }
    }

    private suspend fun onImageClicked(
        x: Float,
        y: Float,
        imageWidth: Float,
        imageHeight: Float,
        showDialog: (DialogUiState?) -> Unit,
        navigate: (NavigationAction) -> Unit,
        title: String,
    ) {
        // Taps that arrive before the game has loaded are ignored.
        val findItGame = findItGameFlow.value ?: return
        // The game's stored width and height are paired with the displayed size so scale can
        // convert the tap point before hit testing.
        val renderImageSize = SizeF(findItGame.imageWidth.toFloat(), findItGame.imageHeight.toFloat())
        val clickedDisplayImageSize = SizeF(imageWidth, imageHeight)

        val scaledLocationClicked = PointF(x, y)
            .scale(renderImageSize, clickedDisplayImageSize)

        // A mutable copy lets this method record a hit locally, without waiting for the repository
        // flow to emit again.
        val foundImages = findItImagesFlow.value.toMutableList()
        // Only the first unfound image containing the point counts, so overlapping images need
        // separate taps, and tapping an already found image does nothing.
        val hitImage = foundImages.firstOrNull { fii ->
            fii.found.not() && fii.isHit(scaledLocationClicked)
        }
        if (hitImage != null) {
            val hitIndex = foundImages.indexOf(hitImage)
            val fii = hitImage.copy(found = true)
            contentRepository.upsertFindItImage(fii)

            // The local replacement lets the completion check below see this hit even if the image
            // flow still holds the old value.
            foundImages[hitIndex] = fii
        }

        // This is true while the list is empty or any image is still unfound. Once all images
        // are found, every tap, including a miss, shows the congratulations dialog.
        val isUnfinished = foundImages.isEmpty() || foundImages.any { fii -> fii.found.not() }
        if (!isUnfinished) {
            showCongratulationsDialog(
                showDialog,
                stringResource.getString(R.string.find_it_congratulation_message),
                { navigate(NavigationAction.Pop()) },
                type = Analytics.CongratulationsType.FIND_IT,
                title = title,
            )
        }
    }
}
