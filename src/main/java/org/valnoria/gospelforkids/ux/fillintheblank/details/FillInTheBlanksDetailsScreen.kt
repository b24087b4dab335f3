/*
 * Renders a fill-in-the-blanks exercise: an article split into word slots, and a pool of word
 * chips that can be dragged or tapped into those slots. FillInTheBlanksDetailsScreen passes the
 * Hilt view model's uiState to FillInTheBlanksDetailsContent and attaches lifecycle, navigation
 * and dialog handling to the same model. The content composable collects the state's flows and
 * sends every gesture back to callbacks on that same state object. A word reaches a slot in one of
 * two ways: a drag that ends over a ReceiverWord calls onWordDropped, or a tap on a chip
 * (onWordSelected) followed by a tap on a slot. A drop anywhere inside the outer drop area is
 * reported to onDragEnd.
 */
package org.valnoria.gospelforkids.ux.fillintheblank.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.gospelforkids.ui.compose.DragTarget
import org.valnoria.gospelforkids.ui.compose.DraggableScreen
import org.valnoria.gospelforkids.ui.compose.DropItem
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialog
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialogUiState
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.widget.TextToSpeechPlayer
import org.valnoria.gospelforkids.ui.compose.windowSizeIfPreview
import org.valnoria.gospelforkids.ux.MainAppScaffold
import org.valnoria.gospelforkids.ux.fillintheblank.details.components.DraggableChip
import org.valnoria.gospelforkids.ux.fillintheblank.details.components.DraggableWordData
import org.valnoria.gospelforkids.ux.fillintheblank.details.components.FillInTheBlanksDivider
import org.valnoria.gospelforkids.ux.fillintheblank.details.components.ReceiverWord
import org.valnoria.gospelforkids.ux.fillintheblank.details.components.ScrollOnDragToBorder
import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.LibraryDialogs

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FillInTheBlanksDetailsContent(
    state: FillInTheBlanksDetailsUiState,
    onBack: () -> Unit = {},
) {
    DraggableScreen(Modifier) {
        val caption by state.captionFlow.collectAsStateWithLifecycle()
        val title by state.titleFlow.collectAsStateWithLifecycle()
        val articleWords by state.articleWordsFlow.collectAsStateWithLifecycle()
        val draggableWords by state.draggableWordsFlow.collectAsStateWithLifecycle()
        val currentlyDraggedWord by state.currentDraggedWordFlow.collectAsStateWithLifecycle()
        // True only for a compact window in landscape; it switches the chip pool from a wrapping
        // FlowRow to a single horizontally scrolling LazyRow.
        val isLandscapePhone = windowSizeIfPreview() == WindowSize.COMPACT && AppTheme.isLandscape()
        val isPlaying by state.isPlayingFlow.collectAsStateWithLifecycle()
        val currentSelectedWord by state.currentSelectedWordFlow.collectAsStateWithLifecycle()
        // One scroll state drives the column's verticalScroll and is also handed to
        // ScrollOnDragToBorder, so both work on the same scroll position.
        val scrollState = rememberScrollState()

        MainAppScaffold(
            title = title.value,
            breadcrumbUiState = state.breadcrumbUiState,
            onNavigationClick = onBack,
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DropItem { isInBound, dropData ->
                    LaunchedEffect(dropData) {
                        if (dropData is DraggableWordData && isInBound) {
                            state.onDragEnd(dropData)
                        }
                    }

                    ScrollOnDragToBorder(
                        scrollState = scrollState,
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(vertical = 16.dp)
                                .verticalScroll(scrollState),
                            verticalArrangement = Arrangement.spacedBy(20.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The picture is shown only in portrait, and only when getPainter
                            // returns a painter; a null result shows no image.
                            if (!AppTheme.isLandscape()) {
                                state.getPainter()?.let {
                                    Image(
                                        painter = it,
                                        contentDescription = caption?.value,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .aspectRatio(16f / 9f),
                                        contentScale = ContentScale.FillHeight,
                                    )
                                }
                            }

                            FlowRow(modifier = Modifier.fillMaxWidth()) {
                                // Each article word gets its own DropItem, so only the slot under
                                // the dragged chip sees isInBounds as true and can highlight
                                // itself as the active drop zone.
                                articleWords.forEach { word ->
                                    DropItem { isInBounds, wordItem ->
                                        LaunchedEffect(wordItem) {
                                            if (wordItem is DraggableWordData && isInBounds) {
                                                state.onWordDropped(word, wordItem)
                                            }
                                        }

                                        // isSelected is true for every slot while any chip is
                                        // selected, showing that a tap will place it. onClick does
                                        // nothing when no chip is selected, because
                                        // currentSelectedWord is null.
                                        ReceiverWord(
                                            word = word,
                                            isDropZoneActive = isInBounds,
                                            isSelected = currentSelectedWord != null,
                                            onClick = { currentSelectedWord?.let { state.onWordDropped(word, it) } },
                                        )
                                    }
                                }
                            }

                            // Play and pause go straight to the state's onPlayPause. The button
                            // shape follows isPlaying as collected above.
                            TextToSpeechPlayer(
                                isPlaying = isPlaying,
                                onPlayPause = state.onPlayPause,
                            )

                            FillInTheBlanksDivider()

                            // Defined once so the LazyRow and FlowRow layouts render identical
                            // chips with the same drag and tap wiring. isBeingDragged compares
                            // this chip's id with the id the state reports as being dragged.
                            val draggableChip: @Composable (DraggableWordData) -> Unit = { word ->
                                val isBeingDragged = currentlyDraggedWord == word.id
                                DragTarget(
                                    modifier = Modifier,
                                    dataToDrop = word,
                                    onDragStart = { state.onDragStart(word) },
                                ) { isDragging ->
                                    // The chip left in place is hidden while its copy is being dragged
                                    if (isDragging || !isBeingDragged) {
                                        // A chip gets 5 dp of elevation only while it is the
                                        // moving copy. It shows as selected when its id matches
                                        // the currently selected word; tapping it reports the
                                        // selection to the state.
                                        DraggableChip(
                                            text = word.text,
                                            elevation = if (isDragging) 5.dp else 0.dp,
                                            selected = word.id == currentSelectedWord?.id,
                                            onClick = { state.onWordSelected(word) }
                                        )
                                    }
                                }
                            }

                            if (isLandscapePhone) {
                                LazyRow(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                                ) {
                                    // Chips are composed lazily here, so only the visible part of
                                    // a long word pool is built in the narrow landscape row.
                                    items(draggableWords) { word ->
                                        draggableChip(word)
                                    }
                                }
                            } else {
                                // In portrait or on larger windows the chips wrap onto as many
                                // lines as needed, with 16 dp between items in both directions.
                                FlowRow(
                                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                                    verticalArrangement = Arrangement.spacedBy(16.dp),
                                ) {
                                    draggableWords.forEach { word ->
                                        draggableChip(word)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun FillInTheBlanksDetailsScreen(
    navController: NavController,
    model: FillInTheBlanksDetailsViewModel = hiltViewModel(),
) {
    // Back navigation simply pops the back stack; all other navigation is driven by the model
    // through HandleNavigation below.
    FillInTheBlanksDetailsContent(
        state = model.uiState,
        onBack = navController::popBackStack,
    )

    // Forwards lifecycle events to the model so it can react to the screen being started or
    // stopped.
    HandleLifecycle(model::handleLifecycle)
    HandleNavigation(model, navController)
    // CongratulationsDialogUiState is rendered with its own dialog, and every other dialog state
    // falls through to LibraryDialogs.
    HandleDialogUiState(
        dialogUiStateFlow = model.uiState.dialogUiStateFlow,
    ) { dialogUiState ->
        when (dialogUiState) {
            is CongratulationsDialogUiState -> CongratulationsDialog(dialogUiState)
            else -> LibraryDialogs(dialogUiState)
        }
    }
}
