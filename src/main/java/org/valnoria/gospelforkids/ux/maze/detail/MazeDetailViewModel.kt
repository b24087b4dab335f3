/*
 * Runs a maze screen. It reads the maze route from the saved navigation state, loads that maze's
 * content for the current language and exposes each field to the UI as its own state flow, all
 * bundled in MazeDetailUiState. The grid is a MazeLayout sized from the route's difficulty. Each
 * direction press moves the player, and a finished maze opens a congratulations dialog that pops
 * back when dismissed. The instruction, leave-confirmation and congratulations dialogs all write
 * to one dialog state flow, so showing one replaces whichever was showing.
 */
package org.valnoria.gospelforkids.ux.maze.detail

import android.app.Application
import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import co.touchlab.kermit.Logger
import coil.compose.rememberAsyncImagePainter
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog
import org.valnoria.mobile.ui.compose.material3.dialog.showMessageDialog
import org.valnoria.mobile.ext.stateInDefault
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.enums.Direction
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.repository.MazeContentRepository
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ui.compose.dialog.directionpadinstruction.DirectionPadInstructionDialogUiState
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.maze.model.MazeLayout
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * The delegated ViewModelNavigationImpl supplies the popBackStack calls used by the leave and
 * congratulations handlers.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MazeDetailViewModel(
    analytics: Analytics,
    private val appContentUtil: AppContentUtil,
    private val application: Application,
    manager: BreadcrumbManager,
    repository: MazeContentRepository,
    internal val internalPreferences: InternalPreferencesDataSource,
    private val showCongratulationsDialog: ShowCongratulationsDialogUseCase,
    handle: SavedStateHandle,
) : LifeCycleViewModel(analytics), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * The route is decoded with NavTypeMaps.typeMap so its custom-typed arguments, such as the
     * difficulty and title, can be rebuilt from the saved state.
     */
    internal val mazeDetailRoute = handle.toRoute<MazeDetailRoute>(NavTypeMaps.typeMap)
    private val difficulty = mazeDetailRoute.mazeDifficulty

    /**
     * flatMapLatest cancels the previous repository flow whenever the language changes and reloads
     * the maze for the new language. The value stays null until the first maze arrives.
     */
    private val mazeFlow =
        internalPreferences.isoLanguageFlow
            .flatMapLatest { repository.getMazeFlow(mazeDetailRoute.mazeId, it) }
            .stateInDefault(viewModelScope, null)

    /**
     * filterNotNull keeps each derived flow at its default (empty asset id, empty text or false)
     * until a maze has loaded, instead of mapping the initial null.
     */
    private val leftImageAssetIdFlow =
        mazeFlow.filterNotNull().map { it.leftImageAssetId }.stateInDefault(viewModelScope, ImageAssetId(""))
    private val leftTextFlow =
        mazeFlow.filterNotNull().map { it.leftText }.stateInDefault(viewModelScope, "")
    private val leftImageAboveTextFlow =
        mazeFlow.filterNotNull().map { it.leftImageAbove }.stateInDefault(viewModelScope, false)

    private val rightImageAssetIdFlow =
        mazeFlow.filterNotNull().map { it.rightImageAssetId }.stateInDefault(viewModelScope, ImageAssetId(""))
    private val rightTextFlow =
        mazeFlow.filterNotNull().map { it.rightText }.stateInDefault(viewModelScope, "")
    private val rightImageAboveTextFlow =
        mazeFlow.filterNotNull().map { it.rightImageAbove }.stateInDefault(viewModelScope, false)

    /**
     * onDirectionPressed changes this instance through movePlayer and never assigns a new value to
     * the flow.
     */
    private val mazeLayoutFlow = MutableStateFlow<MazeLayout?>(null)
    private val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)
    /**
     * This flag limits the instruction dialog to the first showInstructionDialog call, so later
     * onStart calls do nothing. It lives only as long as this view model.
     */
    private var showInstructionDialog = true

    init {
        // Rows and columns come straight from the route's difficulty, so each difficulty gets a
        // fixed grid size.
        mazeLayoutFlow.value = MazeLayout(difficulty.rows, difficulty.columns)
    }

    // Uses the locally stored maze image; falls back to an empty async painter when it is missing or can't be decoded
    @Composable
    private fun getPainter(imageAssetId: ImageAssetId): Painter {
        // The current language is read synchronously so the file path can be built inside the
        // composable.
        val iso3Locale = runBlocking { internalPreferences.isoLanguageFlow.first() }
        val mazeImagePath = appContentUtil.getMazeImagePath(mazeDetailRoute.mazeId, iso3Locale, imageAssetId)
        // A missing file yields an async painter with a null model instead of a decoded bitmap.
        if (!appContentUtil.exists(mazeImagePath)) return rememberAsyncImagePainter(null)

        return try {
            // decodeFile returns null for a file it cannot decode. That null falls through the
            // safe calls to the elvis fallback, the same as the exception path.
            BitmapFactory.decodeFile(mazeImagePath.toString())
                ?.asImageBitmap()?.let { bitmap ->
                    BitmapPainter(bitmap)
                }
        } catch (e: Exception) {
            Logger.e(e) { "Error loading bitmap: $mazeImagePath" }
            null
        } ?: rememberAsyncImagePainter(null)
    }

    /**
     * This does nothing while the layout is null.
     */
    private fun onDirectionPressed(direction: Direction) {
        mazeLayoutFlow.value?.let {
            it.movePlayer(direction)
            // The check runs after every move. The use case sets the dialog through the given
            // lambda, and dismissing the dialog leaves the screen.
            if (it.isFinished) {
                showCongratulationsDialog(
                    setDialogUiState = { dialogUiState -> dialogUiStateFlow.value = dialogUiState },
                    message = application.getString(R.string.maze_congratulations_message),
                    onDismiss = { popBackStack() },
                    type = Analytics.CongratulationsType.MAZE,
                    title = mazeFlow.value?.title?.value.orEmpty(),
                )
            }
        }
    }

    /**
     * The caller supplies onConfirm, so one dialog serves both the back action and breadcrumb
     * taps. Cancel and outside taps only clear the dialog state.
     */
    fun showConfirmLeaveDialog(onConfirm: () -> Unit) {
        dialogUiStateFlow.showMessageDialog(
            title = { stringResource(R.string.maze_leave_title) },
            text = { stringResource(R.string.maze_leave_message) },
            confirmButtonText = { stringResource(R.string.action_leave) },
            dismissButtonText = { stringResource(R.string.action_cancel) },
            onConfirm = onConfirm,
            onDismiss = { dialogUiStateFlow.dismissDialog() },
            onDismissRequest = { dialogUiStateFlow.dismissDialog() },
        )
    }

    /**
     * This must be declared after the flows it reads, because property initializers run top to
     * bottom and an earlier position would capture nulls.
     */
    val uiState =
        MazeDetailUiState(
            breadcrumbUiState = BreadcrumbUiState(
                breadcrumbRoutesFlow = manager.breadcrumbRoutesFlow().stateInDefault(viewModelScope, emptyList()),
                onPopRoute = { showConfirmLeaveDialog { popBackStack(it) } },
            ),
            dialogUiStateFlow = dialogUiStateFlow,
            leftImageAssetIdFlow = leftImageAssetIdFlow,
            leftImageAboveTextFlow = leftImageAboveTextFlow,
            leftTextFlow = leftTextFlow,
            mazeLayoutFlow = mazeLayoutFlow,
            rightImageAssetIdFlow = rightImageAssetIdFlow,
            rightImageAboveTextFlow = rightImageAboveTextFlow,
            rightTextFlow = rightTextFlow,
            titleFlow = MutableStateFlow(mazeDetailRoute.title),
            getPainter = { getPainter(it) },
            onBack = { showConfirmLeaveDialog { popBackStack() } },
            onDirectionPressed = ::onDirectionPressed,
            showInstructionDialog = {
                if (showInstructionDialog) {
                    // The text is resolved through application because this lambda runs outside
                    // composition, where stringResource is unavailable.
                    val message = application.getString(R.string.maze_play)
                    dialogUiStateFlow.value = DirectionPadInstructionDialogUiState(buttonText = message, onDismissRequest = { dialogUiStateFlow.dismissDialog() })
                    showInstructionDialog = false
                }
            }
        )

    /**
     * Every start calls this, but the flag above limits it to one dialog.
     */
    override fun onStart() = uiState.showInstructionDialog()

    /**
     * Reports the screen to analytics, using the route title's value as the page name.
     */
    override suspend fun getScreenInfo() = "Mazes Page" to mapOf("Page Name" to mazeDetailRoute.title.value)
}
