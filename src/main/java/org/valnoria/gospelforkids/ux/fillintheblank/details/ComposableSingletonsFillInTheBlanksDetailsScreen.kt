/*
 * Holds two composable lambdas for the fill-in-the-blanks details screen. One picks which dialog
 * to draw for a DialogUiState. The other renders FillInTheBlanksDetailsContent with a hand-built
 * sample state. That state is wired from MutableStateFlow instances that start with fixed values,
 * and its callbacks do nothing.
 */
package org.valnoria.gospelforkids.ux.fillintheblank.details

import androidx.compose.runtime.Composable

import coil.util._Bitmaps

import org.valnoria.mobile.ui.compose.material3.dialog.LibraryDialogs

import kotlinx.coroutines.flow.MutableStateFlow

import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialog
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialogUiState
import org.valnoria.gospelforkids.ux.fillintheblank.details.components.DraggableWordData
import org.valnoria.gospelforkids.ux.fillintheblank.details.components.ReceiverWordData
import org.valnoria.gospelforkids.ux.fillintheblank.details.components.ReceiverWordState
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * As a single object, each lambda is built once when the object initialises, and every caller
 * shares that same instance.
 */
internal object ComposableSingletonsFillInTheBlanksDetailsScreen {

    /**
     * A CongratulationsDialogUiState gets its own dialog. Every other DialogUiState falls through
     * to LibraryDialogs, so this when needs no other branches.
     */
    internal val dialogContent: @Composable ((DialogUiState) -> Unit) = { dialogUiState ->
        when (dialogUiState) {
            is CongratulationsDialogUiState -> CongratulationsDialog(dialogUiState)
            else -> LibraryDialogs(dialogUiState)
        }
    }

    /**
     * Builds a sample uiState and renders it. Positional arguments must match the
     * FillInTheBlanksDetailsUiState constructor order. The five trailing empty lambdas mean any
     * callback the content fires has no effect. Four words are Hidden, so draggableWords holds
     * God, Eternal, Father and His, in text order.
     */
    internal val previewContent: @Composable (() -> Unit) = {
        val text = "We believe in God, the Eternal Father, and in His Son, Jesus Christ, and in the Holy Ghost"
        // Splits the text into words and the non-letter separators between them
        val receiverWords = text.split(Regex("(?<=[^a-zA-Z])|(?=[^a-zA-Z])")).map { word ->
            val state = when (word) {
                "God", "His", "Eternal", "Father" -> ReceiverWordState.Hidden(1)
                "Son", "Holy", "Ghost" -> ReceiverWordState.Answered
                else -> ReceiverWordState.Default
            }
            // Every token from the split becomes its own receiver entry, including separators such
            // as "," and " ". For example, "God, the" yields "God", ",", " " and "the", so
            // punctuation and spacing keep their places between words.
            ReceiverWordData("", word, state)
        }
        val draggableWords = receiverWords
            .filter { it.state is ReceiverWordState.Hidden }
            .map { DraggableWordData("", it.text) }
        val textFlow = MutableStateFlow(receiverWords)
        val draggableWordsFlow = MutableStateFlow(draggableWords)
        val breadcrumbUiState = BreadcrumbUiState()
        val uiState = FillInTheBlanksDetailsUiState(
            textFlow,
            breadcrumbUiState,
            MutableStateFlow(null),
            MutableStateFlow(null),
            MutableStateFlow(null),
            MutableStateFlow(null),
            draggableWordsFlow,
            MutableStateFlow(false),
            MutableStateFlow(""),
            { _Bitmaps.painterResource(R.drawable.preview_fill_in_the_blank) },
            {},
            {},
            {},
            {},
            {},
        )
        FillInTheBlanksDetailsContent(
            state = uiState,
        )
    }
}
