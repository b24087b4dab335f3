/*
 * Builds the find-it game screen. FindItDetailScreen passes the view model's ui state into
 * FindItContent, and it connects navigation, dialogs and lifecycle events from the same model.
 * FindItContent collects the state's flows and shows a square background image inside a
 * pan-and-zoom area. It reports each tap together with the image's laid-out size. The tools sit in
 * the bottom bar in portrait and in a side bar over the image in landscape, and both use the same
 * image list and callbacks.
 */
package org.valnoria.gospelforkids.ux.findit.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.gospelforkids.ui.compose.PanAndZoom
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.widget.AppBottomAppBar
import org.valnoria.gospelforkids.ui.compose.widget.AppSideAppBar
import org.valnoria.gospelforkids.ui.compose.widget.AppTopAppBar
import org.valnoria.gospelforkids.ux.MainAppScaffold
import org.valnoria.gospelforkids.ux.findit.tools.FindItTools
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation

@Composable
internal fun FindItDetailScreen(
    navController: NavController,
    model: FindItDetailViewModel = hiltViewModel(),
) {
    val uiState = model.uiState
    // The lambda is remembered per NavController, so FindItContent gets the same instance across
    // recompositions. The trailing Unit makes the lambda return Unit instead of popBackStack's
    // Boolean result.
    val onBack = remember(navController) { { navController.popBackStack(); Unit } }
    FindItContent(
        state = uiState,
        onBack = onBack,
    )
    // These three run after the content in the same composition. They take the model, the model's
    // dialog flow with findItDetailDialogContent, and model::handleLifecycle, so navigation,
    // dialogs and lifecycle events come from the model and not from FindItContent.
    HandleNavigation(model, navController)
    HandleDialogUiState(model.dialogUiStateFlow, findItDetailDialogContent)
    HandleLifecycle(model::handleLifecycle)
}

/**
 * The nav graph's entry for a find-it game: the view model comes from the back stack entry.
 */
@Composable
fun FindItDetailRouteScreen(navController: NavController) {
    // No model is passed, so FindItDetailScreen falls back to its hiltViewModel() default.
    FindItDetailScreen(navController)
}

/**
 * Everything except onBack comes from state, so this can run with a hand-built state, as the
 * preview does.
 */
@Composable
internal fun FindItContent(
    state: FindItDetailUiState,
    onBack: () -> Unit,
) {
    // Collection follows the lifecycle, so it pauses while the screen is below STARTED. The last
    // collected value stays on screen during the pause.
    val title by state.titleFlow.collectAsStateWithLifecycle()
    val hasInfo by state.hasInfoFlow.collectAsStateWithLifecycle()
    val findItImages by state.findItImagesFlow.collectAsStateWithLifecycle()
    val backgroundPainter by state.backgroundPainterFlow.collectAsStateWithLifecycle()

    // Last laid-out image size in pixels; both stay 0 until the first layout pass, so an earlier
    // tap passes 0 x 0 to onImageClicked.
    var imageWidth by remember { mutableFloatStateOf(0f) }
    var imageHeight by remember { mutableFloatStateOf(0f) }

    // A navigation bar with a right inset means it sits at the end side
    val navBarIsEnd = WindowInsets.navigationBars.getRight(LocalDensity.current, LocalLayoutDirection.current) > 0

    // onInfo is null while hasInfo is false. Otherwise it is a lambda that reads state.onShowInfo
    // at the moment it is called.
    MainAppScaffold(
        topBar = {
            AppTopAppBar(
                title = title.value,
                onBack = onBack,
                state = state.breadcrumbUiState,
                onPrint = state.onPrint,
                onShare = state.onShare,
                onInfo = if (hasInfo) { { state.onShowInfo() } } else null,
            )
        },
        bottomBar = {
            if (!AppTheme.isLandscape()) {
                // imePadding keeps the bar above the soft keyboard. This bar is built only in
                // portrait; the landscape copy of the tools is the side bar further down.
                AppBottomAppBar(modifier = Modifier.imePadding()) {
                    FindItTools(
                        findItImages = findItImages,
                        getHiddenImagePainter = state.getHiddenImagePainter,
                        onReset = state.onReset,
                    )
                }
            }
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Both parameters of PanAndZoom's content lambda are ignored. aspectRatio(1f) makes
            // the Image square, so the recorded width and height normally match.
            PanAndZoom(modifier = Modifier.fillMaxSize()) { _, _ ->
                Image(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .aspectRatio(1f)
                        .onGloballyPositioned { coordinates ->
                            imageWidth = coordinates.size.width.toFloat()
                            // These are the Image's own layout pixels, the same space as the tap
                            // offset. For example, a tap at (300, 150) on a 600 x 600 image lies
                            // at half the width and a quarter of the height.
                            imageHeight = coordinates.size.height.toFloat()
                        }
                        .pointerInput(Unit) {
                            // pointerInput is keyed on Unit, so it does not restart. The tap
                            // lambda still reads imageWidth and imageHeight through their state
                            // delegates when the tap happens, so it always sees the latest size.
                            detectTapGestures(
                                onTap = { offset -> state.onImageClicked(offset.x, offset.y, imageWidth, imageHeight) }
                            )
                        },
                    painter = backgroundPainter ?: rememberAsyncImagePainter(model = null),
                    contentDescription = null,
                )
            }

            // Only one branch shows the tools, because the bottom bar checks the opposite
            // condition.
            if (AppTheme.isLandscape()) {
                // The bar goes to CenterEnd unless the navigation bar has a right inset. With a
                // right inset such as 48 px it moves to CenterStart, so the bar and the navigation
                // bar do not share an edge.
                AppSideAppBar(
                    modifier = Modifier.align(
                        if (!navBarIsEnd)
                            Alignment.CenterEnd
                        else
                            Alignment.CenterStart
                    ),
                ) {
                    // This uses the same list and callbacks as the bottom-bar copy, so either
                    // placement behaves the same way.
                    FindItTools(
                        findItImages = findItImages,
                        getHiddenImagePainter = state.getHiddenImagePainter,
                        onReset = state.onReset,
                    )
                }
            }
        }
    }
}
