/*
 * Builds the dot-to-dot detail screen state for a view model: invoke turns the repository's entity
 * and coordinate flows into state flows held in the caller's scope and returns them with callbacks
 * for taps, tools, crayon choice and info. The entity, coordinate and info flows live in lateinit
 * fields that the tap and tool callbacks read later, so invoke must run before any of those
 * callbacks fires. Completed dots are written through the repository, and the coordinate flow then
 * reflects the change. Centering is published through versionedOffsetFlow, and the chosen crayon
 * is mirrored into selectedCrayonFlow by CrayonsWithSelectionFlow.
 */
package org.valnoria.gospelforkids.ux.dottodot.detail

import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.util.SizeF
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import javax.inject.Inject
import org.valnoria.mobile.ext.stateInDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.StringResource
import org.valnoria.gospelforkids.domain.enums.ToolAction
import org.valnoria.gospelforkids.domain.usecase.GetClearConfirmationDialogUseCase
import org.valnoria.gospelforkids.domain.usecase.GetInfoDialogUiStateUseCase
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase
import org.valnoria.gospelforkids.model.data.coloring.Crayon
import org.valnoria.gospelforkids.model.data.coloring.crayons
import org.valnoria.gospelforkids.model.datastore.UserPreferenceDataSource
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotCoordinateEntity
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotEntity
import org.valnoria.gospelforkids.model.repository.DotToDotContentRepository
import org.valnoria.gospelforkids.model.value.DotToDotId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.util.Versioned
import org.valnoria.gospelforkids.util.scale
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

class GetDotToDotDetailUiStateUseCase @Inject constructor(
    private val breadcrumbManager: BreadcrumbManager,
    private val contentRepository: DotToDotContentRepository,
    private val getClearConfirmationDialog: GetClearConfirmationDialogUseCase,
    private val getInfoDialogUiState: GetInfoDialogUiStateUseCase,
    private val userPreferences: UserPreferenceDataSource,
    private val showCongratulationsDialog: ShowCongratulationsDialogUseCase,
    private val stringResource: StringResource,
) {

    /**
     * Reassigned on every invoke call; reading these fields before the first call throws
     * UninitializedPropertyAccessException, which is why every reader runs from a callback that
     * invoke hands out.
     */
    private lateinit var dotToDotFlow: StateFlow<DotToDotEntity?>
    private lateinit var coordinatesFlow: StateFlow<List<DotToDotCoordinateEntity>>
    private lateinit var hasInfoFlow: StateFlow<Boolean>
    /**
     * Starts at the first crayon and is overwritten by CrayonsWithSelectionCollector each time the
     * stored current crayon emits.
     */
    internal val selectedCrayonFlow = MutableStateFlow(crayons.first())

    /**
     * Print, share and text-to-speech lambdas are passed through into the returned state or the
     * info dialog rather than called here.
     */
    operator fun invoke(
        viewModelScope: CoroutineScope,
        dotToDotId: DotToDotId,
        isPlayingTextToSpeechFlow: MutableStateFlow<Boolean>,
        title: Title,
        iso3Locale: Iso3Locale,
        dismissDialog: () -> Unit,
        getBackgroundPainter: @Composable (coordinates: List<DotToDotCoordinateEntity>, crayon: Crayon?) -> Painter,
        navigate: (NavigationAction) -> Unit,
        onPlayTextToSpeech: (textToSpeak: String) -> Unit,
        onPrint: (Context) -> Unit,
        onShare: () -> Unit,
        showDialog: (DialogUiState?) -> Unit,
    ): DotToDotDetailUiState {

        // Reset on each call so a reused instance starts with no pan offset and can show the info
        // dialog again for the new dot-to-dot.
        versionedOffsetFlow.value = Versioned(Offset.Zero)
        infoInitiallyShown = false

        // Null until the repository emits, so tap handling and center return early before the
        // entity has loaded.
        dotToDotFlow = contentRepository.getDotToDotFlow(dotToDotId, iso3Locale).stateInDefault(scope = viewModelScope, initialValue = null)
        // Shows the info dialog once, the first time a dot-to-dot with info is loaded
        hasInfoFlow = dotToDotFlow.filterNotNull().mapLatest { dotToDot ->
            val hasInfo = dotToDot.info.isNotBlank()
            // The flag is set only when info is non-blank, so an entity that first arrives with
            // blank info still lets a later emission with info open the dialog.
            if (hasInfo && !infoInitiallyShown) {
                showInfo(dotToDot.info, isPlayingTextToSpeechFlow, showDialog, dismissDialog, onPlayTextToSpeech)
                infoInitiallyShown = true
            }
            hasInfo
        }.stateInDefault(scope = viewModelScope, initialValue = false)
        // Empty until loaded; list order defines dot order, because tapping, hinting and centering
        // all pick the first uncompleted entry.
        coordinatesFlow =
            contentRepository.getCoordinatesFlow(dotToDotId, iso3Locale).stateInDefault(scope = viewModelScope, initialValue = emptyList())

        // crayonsFlow holds an empty list until the preference emits; choosing a crayon only
        // writes the preference, and the highlighted list updates when currentCrayonFlow re-emits.
        return DotToDotDetailUiState(
            breadcrumbUiState = BreadcrumbUiState(
                breadcrumbRoutesFlow = breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(scope = viewModelScope, initialValue = emptyList()),
                onPopRoute = { route -> navigate(NavigationAction.Pop(route)) },
            ),
            coordinatesFlow = coordinatesFlow,
            crayonsFlow = CrayonsWithSelectionFlow(
                flow = userPreferences.currentCrayonFlow,
                useCase = this
            ).stateInDefault(scope = viewModelScope, initialValue = emptyList()),
            hasInfoFlow = hasInfoFlow,
            titleFlow = MutableStateFlow(title),
            versionedOffsetFlow = versionedOffsetFlow,
            getBackgroundPainter = { coordinates, crayon -> getBackgroundPainter(coordinates, crayon) },
            onCrayonSelected = { userPreferences.setCurrentCrayonAsync(it) },
            onImageClicked = { x, y, currentImageWidth, currentImageHeight ->
                viewModelScope.launch {
                    // The stored image size is needed to scale the touch point, so taps are
                    // ignored until the entity arrives.
                    val dotToDot = dotToDotFlow.value ?: return@launch
                    val imageSize = SizeF(dotToDot.imageWidth.toFloat(), dotToDot.imageHeight.toFloat())
                    val currentImageDimensions = SizeF(currentImageWidth, currentImageHeight)
                    // The tap is scaled using the stored image size and the size currently
                    // displayed, giving a point comparable with the dot coordinates, which center
                    // also treats as measured in the stored size.
                    val scaledTouchPoint = PointF(x, y).scale(imageSize, currentImageDimensions)
                    val coordinates = coordinatesFlow.value.toMutableList()
                    // Only the first uncompleted dot in list order can be hit; a tap on any later
                    // dot changes nothing, so dots must be joined in sequence.
                    val currentCoordinates = coordinates.firstOrNull { !it.completed }
                    if (currentCoordinates?.isHit(scaledTouchPoint) == true) {
                        val currentCoordinatesIndex = coordinates.indexOf(currentCoordinates)
                        val updatedCurrentCoordinates = currentCoordinates.copy(completed = true)
                        contentRepository.upsertCoordinate(updatedCurrentCoordinates)
                        // The local copy is patched too, so the completion check below sees this
                        // dot as done without waiting for coordinatesFlow to re-emit.
                        coordinates[currentCoordinatesIndex] = updatedCurrentCoordinates
                    }

                    // An empty list means the coordinates have not loaded, so nothing shows;
                    // otherwise the dialog shows on every tap while all dots stay completed.
                    if (coordinates.isEmpty() || coordinates.any { !it.completed }) return@launch

                    // Reached only when every loaded dot is completed; dismissing the dialog pops
                    // the current screen.
                    showCongratulationsDialog.invoke(
                        setDialogUiState = showDialog,
                        message = stringResource.getString(R.string.dot_to_dot_congratulation_message),
                        onDismiss = { navigate(NavigationAction.Pop()) },
                        type = Analytics.CongratulationsType.DOT_TO_DOT,
                        title = title.value,
                    )
                }
            },
            onPrint = onPrint,
            onShare = onShare,
            onShowInfo = {
                showInfo(dotToDotFlow.value?.info ?: "", isPlayingTextToSpeechFlow, showDialog, dismissDialog, onPlayTextToSpeech)
            },
            onToolClicked = { toolAction, centerZoomScale -> onToolClicked(viewModelScope, dismissDialog, showDialog, toolAction, centerZoomScale) },
        )
    }

    private fun onToolClicked(
        scope: CoroutineScope,
        dismissDialog: () -> Unit,
        showDialog: (DialogUiState?) -> Unit,
        toolAction: ToolAction,
        centerZoomScale: Float
    ) {
        // ToolAction values other than these three cause no action.
        when (toolAction) {
            ToolAction.HINT -> {
                // center runs before the upsert, while coordinatesFlow still lists this dot as
                // uncompleted, so the view pans to the dot being revealed; with every dot done,
                // nothing happens.
                scope.launch {
                    val coordinates = coordinatesFlow.value
                    val nextCoordinate = coordinates.firstOrNull { !it.completed }
                    if (nextCoordinate != null) {
                        center(centerZoomScale)
                        val completedCoordinate = nextCoordinate.copy(completed = true)
                        contentRepository.upsertCoordinate(completedCoordinate)
                    }
                }
            }
            // Nothing changes until the user confirms; then every coordinate is written back with
            // completed set to false in a single upsert.
            ToolAction.CLEAR -> {
                showDialog(
                    getClearConfirmationDialog.invoke(
                        onConfirm = {
                            scope.launch {
                                val coordinates = coordinatesFlow.value.map { it.copy(completed = false) }
                                contentRepository.upsertCoordinates(coordinates)
                            }
                        },
                        dismissDialog = dismissDialog
                    )
                )
            }
            ToolAction.CENTER -> {
                center(centerZoomScale)
            }
            else -> Unit
        }
    }

    // Moves the next uncompleted dot to the center of the image
    private fun center(centerZoomScale: Float) {
        // Returns without moving the view until the entity has loaded and at least one uncompleted
        // dot exists.
        val dotToDot = dotToDotFlow.value ?: return
        val nextCoordinate = coordinatesFlow.value.firstOrNull { !it.completed } ?: return
        // Integer division drops the half pixel for odd sizes, so a width of 1001 gives a center x
        // of 500.
        val center = Point(dotToDot.imageWidth / 2, dotToDot.imageHeight / 2)
        // Example: an 800×600 image has center (400, 300); a next dot at (100, 50) gives (300,
        // 250), and a centerZoomScale of 2 makes the offset (600, 500).
        val versionedOffset = Versioned(
            Offset(
                x = (center.x.toFloat() - nextCoordinate.x.toFloat()),
                y = (center.y.toFloat() - nextCoordinate.y.toFloat()),
            ) * centerZoomScale
        )
        versionedOffsetFlow.value = versionedOffset
    }

    /**
     * Declared below the methods but initialized with the instance, before invoke can run; every
     * returned state shares this same flow object.
     */
    private val versionedOffsetFlow = MutableStateFlow<Versioned<Offset>>(Versioned(Offset.Zero))

    /**
     * Shared by the automatic first display and onShowInfo; it builds the dialog through the info
     * dialog use case with a play label from resources and hands it to showDialog.
     */
    private fun showInfo(
        info: String,
        isPlayingTextToSpeechFlow: StateFlow<Boolean>,
        showDialog: (DialogUiState?) -> Unit,
        dismissDialog: () -> Unit,
        onPlayTextToSpeech: (textToSpeak: String) -> Unit,
    ) {
        showDialog(
            getInfoDialogUiState.invoke(
                text = info,
                confirmText = stringResource.getString(R.string.dot_to_dot_play),
                isPlayingTextToSpeechFlow = isPlayingTextToSpeechFlow,
                onDismissDialog = dismissDialog,
                onPlayTextToSpeech = onPlayTextToSpeech,
            )
        )
    }

    /**
     * Guards only the automatic info dialog; invoke resets it and the hasInfoFlow mapping sets it,
     * while onShowInfo ignores it.
     */
    private var infoInitiallyShown = false
}
