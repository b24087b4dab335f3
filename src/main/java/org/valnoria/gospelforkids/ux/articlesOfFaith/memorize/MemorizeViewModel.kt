/*
 * Backs the Articles of Faith memorization screen: it decodes the route from saved state, loads
 * the article by its content id, and splits the text into word ranges in random order. Those
 * ranges are combined with the slider position and display mode stored in preferences to flag a
 * share of the words. Screen callbacks write only to preferences, and the preference flows emit
 * again to recompute the flags. Play and pause hand the article text to the inherited
 * text-to-speech logic.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith.memorize

import android.app.Application
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.model.data.memorize.DisplayMode
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.repository.ArticlesOfFaithRepository
import org.valnoria.gospelforkids.model.value.ContentId
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.media.texttospeech.TextToSpeechViewModel
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl

class MemorizeViewModel(
    application: Application,
    analytics: Analytics,
    breadcrumbManager: BreadcrumbManager,
    private val contentRepository: ArticlesOfFaithRepository,
    prefs: InternalPreferencesDataSource,
    savedStateHandle: SavedStateHandle,
) : TextToSpeechViewModel(analytics, application, prefs), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * NavTypeMaps.typeMap supplies the custom nav types the route's arguments need to decode.
     */
    private val memorizeRoute = savedStateHandle.toRoute<MemorizeRoute>(NavTypeMaps.typeMap)

    private val contentIdArgFlow = MutableStateFlow(memorizeRoute.contentId)
    private val indexFlow = MutableStateFlow(memorizeRoute.index)
    private val titleFlow: MutableStateFlow<String> = MutableStateFlow("")

    private val sliderPositionFlow = prefs.memorizeSliderPositionFlow.stateInDefault(viewModelScope, 0f)

    /**
     * Each lookup also sets the title as a side effect; a null article clears the title.
     */
    private val contentViewFlow =
        contentIdArgFlow
            .map { contentId -> contentRepository.getArticlesOfFaithById(contentId.value) }
            .onEach { titleFlow.value = it?.title ?: "" }

    /**
     * Null articles are filtered out here, so the text keeps its previous value when a lookup
     * returns null.
     */
    private val textFlow = contentViewFlow
        .filterNotNull()
        .map { it.text }
        .stateInDefault(viewModelScope, "")

    private val displayModeFlow = prefs.memorizeDisplayModeFlow.stateInDefault(viewModelScope, DisplayMode.FIRST)

    private val _rangesFlow = textFlow
        .map { text ->
            var start = 0
            // The list is shuffled once per text emission, so moving the slider later reuses the
            // same random order and flags words one after another rather than reshuffling.
            buildList {
                // using this pattern instead of split() so we can track the start and end positions of each word
                val wordsFound = """[a-zA-Z’]+""".toRegex().findAll(text)
                wordsFound.forEach {
                    // Searching from the running offset maps repeated words to successive
                    // occurrences: in "a a" the matches resolve to 0 and then 2, not 0 twice.
                    start = text.indexOf(it.value, start)
                    val previousStart = start
                    start += it.value.length
                    // End is inclusive: "Faith" at offset 0 becomes 0..4. The false item is a
                    // placeholder that is replaced later.
                    add(AnnotatedString.Range(false, previousStart, start - 1))
                }
            }.shuffled()
        }

    @Suppress("detekt:MaxLineLength")
    private val rangesFlow: StateFlow<List<AnnotatedString.Range<Boolean>>> =
        combine(sliderPositionFlow, _rangesFlow, displayModeFlow) { sliderPosition, ranges, displayMode ->
            var start: Int
            // For example, 20 ranges with the slider at 0.5 give 10, so the first 10 shuffled
            // ranges are flagged true.
            val memorizedCount = (ranges.size * sliderPosition).toInt()
            buildList {
                for ((index, range) in ranges.withIndex()) {
                    start = if (displayMode == DisplayMode.FIRST) {
                        // FIRST shifts each span one character right, which leaves the first
                        // letter outside it: "Lord" at 10..13 becomes 11..13.
                        range.start + 1
                    } else {
                        range.start
                    }
                    // One-letter words in FIRST mode give start greater than end (5..5 becomes
                    // 6..5) and are dropped.
                    if (start <= range.end) {
                        // The index counts dropped ranges too, so skipped one-letter words still
                        // use up part of memorizedCount.
                        val isMemorized = index < memorizedCount
                        range.copy(item = isMemorized, start = start)
                            .let { add(it) }
                    }
                }
            }
        }.stateInDefault(viewModelScope, emptyList())

    private val imageResourceIdFlow = indexFlow
        .map {
            // The route index selects one of 13 images, so it must be between 0 and 12.
            listOf(
                R.drawable.aoff_square_1,
                R.drawable.aoff_square_2,
                R.drawable.aoff_square_3,
                R.drawable.aoff_square_4,
                R.drawable.aoff_square_5,
                R.drawable.aoff_square_6,
                R.drawable.aoff_square_7,
                R.drawable.aoff_square_8,
                R.drawable.aoff_square_9,
                R.drawable.aoff_square_10,
                R.drawable.aoff_square_11,
                R.drawable.aoff_square_12,
                R.drawable.aoff_square_13,
            )[it]
        }.stateInDefault(viewModelScope, R.drawable.aoff_square_1)

    /**
     * runBlocking holds the constructing thread until the stored scale is read, so the screen
     * starts from the saved scale.
     */
    private val initialScaleFlow = MutableStateFlow(runBlocking { prefs.memorizeTextScaleFactorFlow.first() })

    /**
     * Each callback changes preferences or playback. The state flows then show the result, so none
     * of them changes a flow directly.
     */
    val uiState =
        MemorizeUiState(
            aofImageResourceIdFlow = imageResourceIdFlow,
            breadcrumbUiState =
                BreadcrumbUiState(
                    breadcrumbRoutesFlow = breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(viewModelScope, emptyList()),
                    onPopRoute = ::popBackStack,
                ),
            isPlayingFlow = isPlayingFlow(),
            rangesFlow = rangesFlow,
            sliderPositionFlow = sliderPositionFlow,
            textFlow = textFlow,
            titleFlow = titleFlow,
            displayModeFlow = prefs.memorizeDisplayModeFlow.stateInDefault(viewModelScope, DisplayMode.FIRST),
            initialScaleFlow = initialScaleFlow,
            onPlayPause = ::onPlayPause,
            onScaleChanged = prefs::setMemorizeTextScaleFactorAsync,
            onSliderPositionChanged = ::onSliderPositionChanged,
            onToggleDisplayMode = ::toggleDisplayMode,
        )

    /**
     * The screen name and the article title from the route go to analytics.
     */
    override suspend fun getScreenInfo() =
        Pair(
            "Articles of Faith Memorization Slider",
            mapOf(
                "Article Name" to memorizeRoute.title.value,
            ),
        )

    private fun onPlayPause() =
        viewModelScope.launch {
            val contentId = contentIdArgFlow.value.value
            // The article is fetched again here, and the call waits for the first non-null value,
            // so play works even if textFlow still holds its empty default.
            val contentView = contentRepository.getArticlesOfFaithByIdFlow(contentId).filterNotNull().first()
            onPlayPauseText(contentId, contentView.text)
        }

    private fun onSliderPositionChanged(sliderPosition: Float) =
        viewModelScope.launch {
            // The change is only stored; the new value returns through sliderPositionFlow.
            prefs.setMemorizeSliderPosition(sliderPosition)
        }

    private fun toggleDisplayMode() =
        viewModelScope.launch {
            // The current mode is read from preferences rather than the state flow, so the toggle
            // uses the stored value.
            val currentDisplayMode = prefs.memorizeDisplayModeFlow.first()
            // NONE becomes FIRST, and every other mode becomes NONE.
            val newDisplayMode =
                if (currentDisplayMode == DisplayMode.NONE) {
                    DisplayMode.FIRST
                } else {
                    DisplayMode.NONE
                }
            prefs.setMemorizeDisplayMode(newDisplayMode)
        }
}
