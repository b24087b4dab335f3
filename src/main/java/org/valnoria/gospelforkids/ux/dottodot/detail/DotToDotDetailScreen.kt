/*
 * Shows a dot-to-dot picture that can be panned and zoomed, with a crayon list and a tool bar laid
 * over it, and sends taps and tool presses back to the view model. The screen function ties a view
 * model to navigation, dialog and lifecycle handling, then passes its ui state to the content
 * function, which collects the state's flows and builds the layout. A tap on the image sends the
 * tap position together with the image's measured size. A tool press sends the latest zoom scale.
 * Dialog states are drawn by the shared lambda at the end.
 */
package org.valnoria.gospelforkids.ux.dottodot.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.gospelforkids.ui.compose.PanAndZoom
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialog
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialogUiState
import org.valnoria.gospelforkids.ui.compose.dialog.infodialog.InfoDialog
import org.valnoria.gospelforkids.ui.compose.dialog.infodialog.InfoDialogUiState
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialog
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogUiState
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.widget.AppBottomAppBar
import org.valnoria.gospelforkids.ui.compose.widget.AppSideAppBar
import org.valnoria.gospelforkids.ui.compose.widget.AppTopAppBar
import org.valnoria.gospelforkids.ui.compose.widget.CrayonList
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.LibraryDialogs
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.gospelforkids.ux.MainAppScaffold

/**
 * Back navigation pops the back stack directly rather than going through the view model, while
 * navigation events, dialog states and lifecycle events from the model are handled by the three
 * calls after the content.
 */
@Composable
fun DotToDotDetailScreen(navController: NavController, model: DotToDotDetailViewModel = hiltViewModel()) {
    DotToDotDetailContent(model.uiState, navController::popBackStack)

    HandleNavigation(model, navController)
    // Dialog states emitted by the model are drawn through dotToDotDetailDialogLambda.
    HandleDialogUiState(model.dialogUiStateFlow, dotToDotDetailDialogLambda)
    HandleLifecycle(model::handleLifecycle)
}

/**
 * The nav graph's entry for the dot-to-dot: the view model comes from the back stack entry.
 */
@Composable
fun DotToDotDetailRouteScreen(navController: NavController) {
    DotToDotDetailScreen(navController)
}

/**
 * Reads everything from uiState's flows and callbacks and holds only local layout and gesture
 * state, so it has no direct link to the view model.
 */
@Composable
fun DotToDotDetailContent(
    uiState: DotToDotDetailUiState,
    onBack: () -> Unit,
) {
    // apply makes the ui state's flows and callbacks (onPrint, onImageClicked, onToolClicked and
    // so on) usable unqualified throughout this block.
    uiState.apply {
        val title by titleFlow.collectAsStateWithLifecycle()
        val coordinates by coordinatesFlow.collectAsStateWithLifecycle()
        val crayons by crayonsFlow.collectAsStateWithLifecycle()
        val hasInfo by hasInfoFlow.collectAsStateWithLifecycle()
        val versionedOffset by versionedOffsetFlow.collectAsStateWithLifecycle()

        // Null when no crayon is marked selected, and that null is passed as is to
        // getBackgroundPainter.
        val selectedCrayon = crayons.find { it.isSelected }
        // The image's measured size in pixels, written by onGloballyPositioned and read when a tap
        // happens; it stays 0 until the image is first laid out.
        var imageWidth by remember { mutableFloatStateOf(0f) }
        var imageHeight by remember { mutableFloatStateOf(0f) }
        // The latest scale and offset that PanAndZoom passes to its content, stored on each call
        // so that tool presses can send the scale in effect at that moment.
        var currentScale by remember { mutableStateOf(0f) }
        var currentOffset by remember { mutableStateOf(Offset.Zero) }

        MainAppScaffold(
            topBar = {
                Column {
                    AppTopAppBar(
                        title = title.value,
                        onBack = onBack,
                        state = breadcrumbUiState,
                        onPrint = onPrint,
                        onShare = onShare,
                        onInfo = if (hasInfo) {
                            { onShowInfo() }
                        } else {
                            null
                        }
                    )
                }
            }
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .clipToBounds(),
                contentAlignment = Alignment.TopStart,
            ) {
                PanAndZoom(
                    modifier = Modifier.fillMaxSize(),
                    versionedOffset = versionedOffset,
                ) { scale, offset ->
                    currentScale = scale
                    currentOffset = offset

                    // Remembered per uiState so the handler is reused across recompositions; it
                    // reads imageWidth and imageHeight through their state delegates when the tap
                    // fires, so it sees the latest measured size and not the size at creation.
                    val pointerInputEventHandler = remember(uiState) {
                        PointerInputEventHandler {
                            detectTapGestures(
                                // tap position together with the measured image size
                                onTap = { tapOffset ->
                                    onImageClicked(tapOffset.x, tapOffset.y, imageWidth, imageHeight)
                                }
                            )
                        }
                    }

                    // aspectRatio(1f) keeps the image square, and because the size is recorded and
                    // taps are detected on this same modifier chain, the tap offset and the
                    // recorded width and height refer to the same box.
                    Image(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .aspectRatio(1f)
                            .onGloballyPositioned { layoutCoordinates ->
                                imageWidth = layoutCoordinates.size.width.toFloat()
                                imageHeight = layoutCoordinates.size.height.toFloat()
                            }
                            .pointerInput(Unit, pointerInputEventHandler)
                            .background(color = Color.White, shape = RectangleShape),
                        painter = getBackgroundPainter(coordinates, selectedCrayon),
                        contentDescription = null
                    )
                }

                // In landscape the crayons sit in a transparent side bar and the tools in a second
                // side bar aligned to the end; in portrait both stack in one bottom bar, with the
                // crayons above the tools.
                if (AppTheme.isLandscape()) {
                    AppSideAppBar(
                        color = Color.Transparent
                    ) {
                        CrayonList(
                            crayons = crayons,
                            onCrayonSelected = onCrayonSelected
                        )
                    }

                    AppSideAppBar(
                        modifier = Modifier.align(Alignment.CenterEnd)
                    ) {
                        // currentScale is read when the tool is pressed, so the view model gets
                        // whatever scale PanAndZoom last reported, or 0f if it has not reported
                        // one yet.
                        DotToDotTools(onClicked = { toolAction -> onToolClicked(toolAction, currentScale) })
                    }
                } else {
                    AppBottomAppBar(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        containerColor = Color.Transparent
                    ) {
                        Column {
                            CrayonList(
                                crayons = crayons,
                                onCrayonSelected = onCrayonSelected
                            )

                            DotToDotTools(onClicked = { toolAction -> onToolClicked(toolAction, currentScale) })
                        }
                    }
                }
            }
        }
    }
}

/**
 * Checks the dialog state's type in order and draws the matching app dialog; any other
 * DialogUiState goes to LibraryDialogs, so states not handled here are still drawn on this screen.
 */
internal val dotToDotDetailDialogLambda: @Composable (DialogUiState) -> Unit = { dialogUiState ->
    if (dialogUiState is ParentGateDialogUiState) {
        ParentGateDialog(uiState = dialogUiState)
    } else if (dialogUiState is InfoDialogUiState) {
        InfoDialog(uiState = dialogUiState)
    } else if (dialogUiState is CongratulationsDialogUiState) {
        CongratulationsDialog(uiState = dialogUiState)
    } else {
        LibraryDialogs(dialogUiState)
    }
}
