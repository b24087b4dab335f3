/*
 * Drives the fill-in-the-blanks screen. It loads a passage either from the repository by the
 * route's id or from the route's own text and title, then turns the passage into word tokens.
 * About half of the longer tokens become numbered blanks, and a shuffled copy of them is offered
 * as draggable chips. Dropping a matching chip removes it and marks its blank answered. When no
 * chips remain, the congratulations dialog appears, and dismissing it pops the back stack.
 * Navigation calls are forwarded to a delegate, and play/pause reads the current title and text
 * aloud.
 */
package org.valnoria.gospelforkids.ux.fillintheblank.details

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.fillintheblanks.FillInTheBlankEntity
import org.valnoria.gospelforkids.model.repository.FillInTheBlankContentRepository
import org.valnoria.gospelforkids.model.value.Caption
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.fillintheblank.details.components.DraggableWordData
import org.valnoria.gospelforkids.ux.fillintheblank.details.components.ReceiverWordData
import org.valnoria.gospelforkids.ux.fillintheblank.details.components.ReceiverWordState
import org.valnoria.gospelforkids.ux.media.texttospeech.TextToSpeechViewModel
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.navigation.NavigationRoute
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import kotlin.math.roundToInt

/**
 * Receives its dependencies through the injected constructor. The application, analytics and
 * preferences are handed to the text-to-speech base class.
 */
class FillInTheBlanksDetailsViewModel @Inject constructor(
    analytics: Analytics,
    application: Application,
    breadcrumbManager: BreadcrumbManager,
    private val contentRepository: FillInTheBlankContentRepository,
    prefs: InternalPreferencesDataSource,
    savedStateHandle: SavedStateHandle,
    private val showCongratulationsDialog: ShowCongratulationsDialogUseCase,
) : TextToSpeechViewModel(
    analytics,
    application,
    prefs,
),
    ViewModelNavigation {

    /**
     * Decoded from the saved navigation arguments with the shared type map. It supplies the
     * optional id, the optional inline text and the title.
     */
    private val fillInTheBlanksDetailsRoute: FillInTheBlanksDetailsRoute =
        savedStateHandle.toRoute(NavTypeMaps.typeMap)
    /**
     * Starts with the route's title, so the screen has a title even when nothing is loaded.
     */
    private val titleFlow = MutableStateFlow(fillInTheBlanksDetailsRoute.title)
    private val textFlow = MutableStateFlow("")
    /**
     * Stays null when the passage came from the route, so getPainter then yields null.
     */
    private var fillInTheBlank: FillInTheBlankEntity? = null
    private val captionFlow = MutableStateFlow<Caption?>(null)
    private val articleWordsFlow = MutableStateFlow<List<ReceiverWordData>>(emptyList())
    private val draggableWordsFlow = MutableStateFlow<List<DraggableWordData>>(emptyList())
    private val currentDraggedWordFlow = MutableStateFlow<String?>(null)
    private val currentSelectedWordFlow = MutableStateFlow<DraggableWordData?>(null)
    private val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    private val navigationDelegate = ViewModelNavigationImpl()

    init {
        // Blocks the constructing thread until the repository lookup ends. This fills the word
        // flows before uiState is built further down.
        runBlocking {
            // `also` returns the id, not the lookup result, so the fallback below runs only when
            // the route has no id. If the id is present but the repository returns null, text
            // stays empty and no blanks are made.
            fillInTheBlanksDetailsRoute.fillInTheBlankId?.also { fillInTheBlankId ->
                contentRepository.getFillInTheBlank(fillInTheBlankId)?.also { fillInTheBlankEntity ->
                    fillInTheBlankEntity.caption.also { caption ->
                        captionFlow.value = caption
                    }
                    fillInTheBlankEntity.text.also { text ->
                        textFlow.value = text
                    }
                    fillInTheBlankEntity.title.also { title ->
                        titleFlow.value = title
                    }
                    fillInTheBlank = fillInTheBlankEntity
                }
            }
                ?: run {
                    fillInTheBlanksDetailsRoute.text?.also { text ->
                        textFlow.value = text
                    }
                    fillInTheBlanksDetailsRoute.title.also { title ->
                        titleFlow.value = title
                    }
                }
            // Runs for both sources. With empty text the single empty token is filtered out, so
            // there are no blanks and no chips.
            chooseWordsToHide(textFlow.value)
        }
    }

    /**
     * Declared after init, so every flow here already holds its loaded values.
     */
    val uiState = FillInTheBlanksDetailsUiState(
        articleWordsFlow = articleWordsFlow,
        breadcrumbUiState = BreadcrumbUiState(
            breadcrumbRoutesFlow = breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(
                scope = viewModelScope,
                initialValue = emptyList(),
            ),
            onPopRoute = { popBackStack(it) },
        ),
        captionFlow = captionFlow,
        currentDraggedWordFlow = currentDraggedWordFlow,
        currentSelectedWordFlow = currentSelectedWordFlow,
        dialogUiStateFlow = dialogUiStateFlow,
        draggableWordsFlow = draggableWordsFlow,
        isPlayingFlow = isPlayingFlow(),
        titleFlow = titleFlow,
        getPainter = {
            fillInTheBlank?.getPainter()
        },
        onDragEnd = ::onDragEnd,
        onDragStart = ::onDragStart,
        onPlayPause = ::onPlayPause,
        onWordDropped = ::onWordDropped,
        onWordSelected = ::onWordSelected
    )

    /**
     * Equality covers the id and the text. Ids are token positions, so contains() below matches
     * one exact token, even when the same word occurs more than once.
     */
    data class WordData(val id: String, val text: String)

    private fun chooseWordsToHide(text: String) {
        // Splits at every boundary between letters (or the ’ apostrophe) and other characters
        val splitPattern = "(?<=[^\\p{L}’])|(?=[^\\p{L}’])"
        // Each non-letter character becomes its own token. For example, "God’s love is big."
        // yields "God’s", " ", "love", " ", "is", " ", "big" and ".".
        val allWords = splitPattern.toRegex().split(text).mapIndexed { index, word ->
            WordData(id = index.toString(), text = word)
        }

        // Only tokens of four or more characters qualify, which drops spaces and punctuation. In
        // the example, only "God’s" and "love" qualify.
        val wordsThatCanBeHidden = allWords.filter { wordData ->
            wordData.text.length >= 4 && wordData.text.isNotBlank()
        }.shuffled()

        // roundToInt rounds ties upward. So 2 candidates give 1 blank, 3 give 2 (1.5 rounds to 2),
        // and 1 gives 1.
        val wordsToHide = wordsThatCanBeHidden.take((wordsThatCanBeHidden.size * HIDDEN_WORD_FRACTION).roundToInt())
        var blankNumber = 1

        articleWordsFlow.value = allWords.map { wordData ->
            val state = if (wordsToHide.contains(wordData)) ReceiverWordState.Hidden((blankNumber++)) else ReceiverWordState.Default
            ReceiverWordData(id = wordData.id, text = wordData.text, state = state)
        }
        // Chips keep their blank's id, which lets onWordDropped match them. They are shuffled
        // again so the chip order does not reveal the blank order.
        draggableWordsFlow.value = articleWordsFlow.value.filter { it.state is ReceiverWordState.Hidden }.map { receiverWord ->
            DraggableWordData(
                id = receiverWord.id,
                text = receiverWord.text,
            )
        }.shuffled()
    }


    private fun onDragEnd(draggableWord: DraggableWordData) {
        // Clears only the drag that is ending, so a late end event from another chip cannot wipe a
        // newer drag.
        if (draggableWord.id == currentDraggedWordFlow.value)
            currentDraggedWordFlow.update { null }
    }

    private fun onDragStart(draggableWord: DraggableWordData) {
        currentDraggedWordFlow.update { draggableWord.id }
    }

    private fun onWordDropped(receiverWord: ReceiverWordData, draggableWord: DraggableWordData) {
        // Any drop, matched or not, clears the tap selection.
        currentSelectedWordFlow.value = null

        // An answered blank takes nothing more. A chip fits its own blank or any blank with the
        // same text, so repeated words are interchangeable.
        if (receiverWord.state != ReceiverWordState.Answered && (receiverWord.id == draggableWord.id || receiverWord.text == draggableWord.text)) {
            // Removes the dropped chip, not the one that originally came from this blank.
            draggableWordsFlow.update { words -> words.filter { it.id != draggableWord.id } }
            articleWordsFlow.update { words ->
                words.map { word ->
                    if (word.id == receiverWord.id)
                        word.copy(state = ReceiverWordState.Answered)
                    else
                        word
                }
            }
            // Fires only once the last chip has been placed.
            if (draggableWordsFlow.value.isEmpty()) {
                showCongratulationsDialog(
                    setDialogUiState = {
                        dialogUiStateFlow.value = it
                    },
                    message = application.getString(R.string.fill_in_the_blanks_completed_message),
                    onDismiss = { popBackStack() },
                    type = Analytics.CongratulationsType.FILL_IN_THE_BLANK,
                    title = titleFlow.value.value
                )
            }
        }

    }

    /**
     * Holds the tapped chip until the next drop clears it.
     */
    private fun onWordSelected(draggableWord: DraggableWordData) {
        currentSelectedWordFlow.value = draggableWord
    }

    /**
     * Reads title and text when the coroutine starts, so it speaks whatever passage is loaded at
     * that moment.
     */
    private fun onPlayPause(): Job = viewModelScope.launch {
        onPlayPauseText(titleFlow.value.value, textFlow.value)
    }

    override val navigationActionFlow: StateFlow<NavigationAction?>
        get() = navigationDelegate.navigationActionFlow

    /**
     * Reports the route's title, even when the repository supplied a different one.
     */
    override suspend fun getScreenInfo(): Pair<String, Map<String, String>> {
        return Pair(
            "Fill in the Blanks Page",
            mapOf(
                "Page Name" to fillInTheBlanksDetailsRoute.title.value,
            )
        )
    }

    /**
     * Forwards to the shared delegate, as do the two overrides below.
     */
    override fun navigate(navigationAction: NavigationAction) = navigationDelegate.navigate(navigationAction)

    override fun popBackStack(destination: NavigationRoute?, inclusive: Boolean) = navigationDelegate.popBackStack(destination, inclusive)

    override fun resetNavigate(navigationAction: NavigationAction) = navigationDelegate.resetNavigate(navigationAction)

    companion object {
        // Share of eligible tokens to hide, applied before rounding.
        private const val HIDDEN_WORD_FRACTION = .50
    }
}
