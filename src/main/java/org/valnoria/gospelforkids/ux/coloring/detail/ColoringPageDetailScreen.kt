/*
 * Renders a coloring page detail screen from a ColoringPageDetailUiState that holds flows for
 * display values and callbacks for user actions. ColoringPageDetailScreen takes that state from
 * the ViewModel and adds dialogs, navigation, system back and lifecycle forwarding around the
 * stateless ColoringPageDetailContent. The content collects each flow into Compose state and sends
 * touches, crayon picks, tool actions, print, share and info requests back through the callbacks.
 * Landscape layouts use two side bars and portrait uses one bottom bar, while a separate adaptive
 * sheet for brush type and size opens whenever coloringToolsIsVisibleFlow is true.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.model.data.coloring.PaintBrush
import org.valnoria.gospelforkids.model.data.coloring.crayons
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.gospelforkids.ui.compose.PanAndZoom
import org.valnoria.gospelforkids.ui.compose.dialog.infodialog.InfoDialog
import org.valnoria.gospelforkids.ui.compose.dialog.infodialog.InfoDialogUiState
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialog
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogUiState
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.theme.PreviewTheme
import org.valnoria.gospelforkids.ui.compose.widget.AdaptiveSheet
import org.valnoria.gospelforkids.ui.compose.widget.AppBottomAppBar
import org.valnoria.gospelforkids.ui.compose.widget.AppSideAppBar
import org.valnoria.gospelforkids.ui.compose.widget.AppTopAppBar
import org.valnoria.gospelforkids.ui.compose.widget.CrayonList
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.gospelforkids.ux.MainAppScaffold
import org.valnoria.gospelforkids.ux.coloring.detail.tools.ColoringTools
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.LibraryDialogs

/**
 * Connects the ViewModel to the UI; by default the model comes from hiltViewModel, which scopes it
 * to the current ViewModelStoreOwner, usually the navigation back stack entry.
 */
@Composable
fun ColoringPageDetailScreen(
    navController: NavController,
    model: ColoringPageDetailViewModel = hiltViewModel()
) {
    // uiState holds flows and callbacks rather than values, so this function reads it once and
    // leaves flow collection to ColoringPageDetailContent.
    val uiState = model.uiState

    ColoringPageDetailContent(uiState)

    // The dialog is picked from the state's concrete type. Any state that is neither a parent gate
    // nor an info dialog goes to the shared library dialogs.
    HandleDialogUiState(uiState.dialogUiStateFlow) { dialogUiState ->
        when (dialogUiState) {
            is ParentGateDialogUiState -> ParentGateDialog(dialogUiState)
            is InfoDialogUiState -> InfoDialog(dialogUiState)
            else -> LibraryDialogs(dialogUiState)
        }
    }

    // Navigation requests go from the model to navController through HandleNavigation.
    HandleNavigation(model, navController)
    // System back runs the same onClose that the top bar back action uses, so both ways of leaving
    // the screen take one path.
    BackHandler(onBack = uiState.onClose)
    // Lifecycle events reach the model through a bound reference to handleLifecycle.
    HandleLifecycle(model::handleLifecycle)
}

/**
 * Everything shown comes from uiState flows and every user action goes back through uiState
 * callbacks, so fixed flows are enough to drive this composable in a preview.
 */
@Composable
fun ColoringPageDetailContent(uiState: ColoringPageDetailUiState) {
    // collectAsStateWithLifecycle with no initial value needs StateFlows, and it stops collecting
    // while the lifecycle is below STARTED; each delegated val recomposes only the readers of that
    // value when its flow emits.
    val title by uiState.titleFlow.collectAsStateWithLifecycle()
    val hasInfo by uiState.hasInfoFlow.collectAsStateWithLifecycle()
    val pageBitmap by uiState.outlineBitmapFlow.collectAsStateWithLifecycle()
    val userBitmap by uiState.userBitmapFlow.collectAsStateWithLifecycle()
    val undoIsEnabled by uiState.undoIsEnabledFlow.collectAsStateWithLifecycle()
    val redoIsEnabled by uiState.redoIsEnabledFlow.collectAsStateWithLifecycle()
    val paintBrush by uiState.paintBrushFlow.collectAsStateWithLifecycle()
    val coloringToolsIsVisible by uiState.coloringToolsIsVisibleFlow.collectAsStateWithLifecycle()

    // onInfo is null when hasInfo is false; otherwise it is a lambda that calls onShowInfo. The
    // other top bar callbacks are passed through unchanged.
    MainAppScaffold(
        topBar = {
            AppTopAppBar(
                title = title,
                state = uiState.breadcrumbUiState,
                onBack = uiState.onClose,
                onPrint = uiState.onPrint,
                onShare = uiState.onShare,
                onInfo = if (hasInfo) { { uiState.onShowInfo() } } else null,
            )
        },
    ) {
        // The Box applies the scaffold's inner padding and clips to its bounds, so a zoomed image
        // is not drawn outside the content area. Children that have no align modifier of their own
        // sit at TopStart.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .clipToBounds(),
            contentAlignment = Alignment.TopStart
        ) {
            // PanAndZoom supplies a scale and a second value that is ignored here. The scale
            // reaches ImageCard as zoomScale, which draws the outline bitmap together with the
            // user's bitmap, and raw motion events are forwarded to onMotionEvent.
            PanAndZoom(
                modifier = Modifier.fillMaxSize(),
            ) { scale, _ ->
                ImageCard(
                    coloringImage = pageBitmap,
                    userImage = userBitmap,
                    zoomScale = scale,
                    onMotionEvent = { uiState.onMotionEvent(it) },
                )
            }

            // In landscape the tools bar is aligned to CenterEnd and a transparent crayon bar
            // takes the default TopStart. Portrait stacks both into one bottom bar.
            if (AppTheme.isLandscape()) {
                AppSideAppBar(modifier = Modifier.align(Alignment.CenterEnd)) {
                    ColoringTools(
                        paintBrushFlow = uiState.paintBrushFlow,
                        selectedCrayonFlow = uiState.selectedCrayonFlow,
                        undoIsEnabled = undoIsEnabled,
                        redoIsEnabled = redoIsEnabled,
                        onAction = uiState.onColoringToolAction,
                    )
                }
                // This bar has no align modifier, so it sits at the Box's TopStart.
                AppSideAppBar(color = Color.Transparent) {
                    // Because the enter and exit offsets are -height, the crayon list slides down
                    // into place from above its own position and slides back up when the eraser is
                    // picked. With a height of 80, for example, it starts at y = -80.
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Crayons are hidden while the eraser is selected
                        AnimatedVisibility(
                            visible = paintBrush != PaintBrush.ERASER,
                            enter = slideInVertically { height -> -height },
                            exit = slideOutVertically { height -> -height },
                        ) {
                            CrayonList(
                                crayonsFlow = uiState.crayonsFlow,
                                onCrayonSelected = uiState.onCrayonSelected
                            )
                        }
                    }
                }
            } else {
                // The bottom bar is aligned to BottomCenter and its container is transparent, so
                // the page stays visible behind the crayons and tools.
                AppBottomAppBar(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    containerColor = Color.Transparent
                ) {
                    // Crayons come before the tools, so they sit above them. Both orientations
                    // read the same flows and callbacks, which means the brush and crayon
                    // selection survives an orientation change.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.Transparent, shape = RectangleShape),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Crayons are hidden while the eraser is selected
                        AnimatedVisibility(
                            visible = paintBrush != PaintBrush.ERASER,
                            enter = slideInVertically { height -> -height },
                            exit = slideOutVertically { height -> -height },
                        ) {
                            CrayonList(
                                crayonsFlow = uiState.crayonsFlow,
                                onCrayonSelected = uiState.onCrayonSelected
                            )
                        }
                        // undoIsEnabled and redoIsEnabled are passed as collected values, while
                        // the brush and crayon are passed as flows for ColoringTools to collect.
                        ColoringTools(
                            paintBrushFlow = uiState.paintBrushFlow,
                            selectedCrayonFlow = uiState.selectedCrayonFlow,
                            undoIsEnabled = undoIsEnabled,
                            redoIsEnabled = redoIsEnabled,
                            onAction = uiState.onColoringToolAction,
                        )
                    }
                }
            }
        }
    }

    // The sheet sits outside the scaffold and opens while coloringToolsIsVisible is true. Its
    // dismiss lambda is remembered with uiState as the key, so the same instance is reused across
    // recompositions until uiState changes.
    AdaptiveSheet(
        isExpanded = coloringToolsIsVisible,
        onDismissRequest = remember(uiState) { { uiState.setColoringToolsVisibility(false) } },
    ) {
        // onDoneClick does the same thing as onDismissRequest: it sets tool visibility to false.
        ColoringToolsSheet(
            selectedPaintBrushFlow = uiState.paintBrushFlow,
            brushSizeFlow = uiState.paintBrushSizeFlow,
            onPaintBrushSelected = uiState.onPaintBrushSelected,
            onBrushSizeChanged = uiState.onPaintBrushSizeChanged,
            onDoneClick = remember(uiState)
                            { { uiState.setColoringToolsVisibility(false) }
            }
        )
    }
}

/**
 * Builds the state from fixed flows: 100x100 bitmaps, the FILL brush, the first crayon selected, a
 * hidden tools sheet, null dialog state and no-op callbacks.
 */
@Preview
@Composable
private fun Preview() {
    val crayonList = crayons
    // ImageBitmap(width, height) creates a blank bitmap of that size, so the preview shows layout
    // without any page art.
    val imageBitmap = ImageBitmap(width = 100, height = 100)
    val userImage = ImageBitmap(width = 100, height = 100)

    PreviewTheme {
        ColoringPageDetailContent(
            uiState = ColoringPageDetailUiState(
                breadcrumbUiState = BreadcrumbUiState(),
                coloringToolsIsVisibleFlow = MutableStateFlow(false),
                crayonsFlow = MutableStateFlow(crayonList),
                dialogUiStateFlow = MutableStateFlow(null),
                hasInfoFlow = MutableStateFlow(false),
                outlineBitmapFlow = MutableStateFlow(imageBitmap),
                paintBrushFlow = MutableStateFlow(PaintBrush.FILL),
                paintBrushSizeFlow = MutableStateFlow(0f),
                redoIsEnabledFlow = MutableStateFlow(false),
                selectedCrayonFlow = MutableStateFlow(crayons.first()),
                titleFlow = MutableStateFlow(""),
                undoIsEnabledFlow = MutableStateFlow(false),
                userBitmapFlow = MutableStateFlow(userImage),
                onClose = { },
                onColoringToolAction = { },
                onCrayonSelected = { },
                onMotionEvent = { },
                onPaintBrushSelected = { },
                onPaintBrushSizeChanged = { },
                onShowInfo = { },
                onPrint = { },
                onShare = { },
                setColoringToolsVisibility = { },
            )
        )
    }
}
