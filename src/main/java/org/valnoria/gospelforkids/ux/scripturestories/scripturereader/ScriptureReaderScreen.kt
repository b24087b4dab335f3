/*
 * Shows a swipeable scripture story reader. The route entry calls the screen, which gets a Hilt
 * view model, passes its ui state to the content composable, and forwards navigation and lifecycle
 * events to that model. The content collects flows for the pages, play state, gesture hint and
 * current index, and keeps a horizontal pager in step with the current index in both directions. A
 * page with sort -1 is drawn as a title page; every other page is drawn with a caption that a tap
 * shows or hides.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturereader

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.gospelforkids.R
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.gospelforkids.ui.compose.SwipableGesture
import org.valnoria.gospelforkids.ui.compose.widget.AppTopAppBar
import org.valnoria.gospelforkids.ui.compose.widget.RoundButton
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ux.MainAppScaffold

@Composable
fun ScriptureReaderContent(
    uiState: ScriptureReaderUiState,
    onBack: () -> Unit,
) {
    val pages by uiState.pagesFlow.collectAsStateWithLifecycle()
    val isPlaying by uiState.isPlayingFlow.collectAsStateWithLifecycle()
    val animateGesture by uiState.animateGestureFlow.collectAsStateWithLifecycle()

    val currentPageIndex by uiState.currentPageIndexFlow.collectAsStateWithLifecycle()
    // The pageCount lambda reads pages.size, so the pager follows each new page list. initialPage
    // only applies on first composition, and later index changes arrive through the effect below.
    val pagerState = rememberPagerState(initialPage = currentPageIndex, pageCount = { pages.size })

    // Sync current page index -> pager
    LaunchedEffect(currentPageIndex) {
        // Skipping the scroll when the pager already shows the page stops a user swipe from being
        // scrolled a second time. A swipe is reported through onPageSelected and can come back as
        // the same currentPageIndex.
        if (currentPageIndex != pagerState.currentPage) {
            // Playback moves to the next page with an animation, while other jumps are instant.
            // isPlaying is not an effect key, so its value is only read when the index changes.
            if (isPlaying) {
                pagerState.animateScrollToPage(currentPageIndex)
            } else {
                pagerState.scrollToPage(currentPageIndex)
            }
        }
    }

    // Sync pager -> selected page
    LaunchedEffect(pagerState.currentPage) {
        // getOrNull skips reporting when the index is past the list, for example while pages is
        // still empty before loading. Only a change of currentPage restarts this effect, so a new
        // list on the same page index is not reported again.
        if (pages.getOrNull(pagerState.currentPage) != null) {
            uiState.onPageSelected(pages[pagerState.currentPage])
        }
    }

    // One flag is shared by all pages, so hiding the caption on one page hides it on the others
    // too. Plain remember keeps it in composition only.
    var showCaption by remember { mutableStateOf(true) }

    MainAppScaffold(
        topBar = {
            AppTopAppBar(
                title = {},
                navigationButton = {
                    RoundButton(
                        vector = Icons.Filled.Close,
                        contentDescription = stringResource(R.string.content_description_close),
                        modifier = Modifier.padding(horizontal = 8.dp),
                        onClick = onBack
                    )
                },
                actions = {
                    RoundButton(
                        vector = if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                        contentDescription = if (isPlaying) stringResource(R.string.content_description_pause) else {
                            stringResource(R.string.content_description_play)
                        },
                        modifier = Modifier.padding(horizontal = 8.dp),
                        onClick = uiState.togglePlayPause
                    )
                }
            )
        },
    ) { padding ->

        HorizontalPager(
            state = pagerState,
            pageContent = { pageNumber ->
                val page = pages[pageNumber]

                val pageContentModifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = { showCaption = !showCaption })

                Column(
                    modifier = pageContentModifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A title page uses the text as its title and the scripture reference as its
                    // subtitle. It ignores showCaption, so tapping it only changes the flag for
                    // the other pages.
                    if (page.sort == -1) {
                        ScriptureReaderTitlePage(
                            title = page.text,
                            subTitle = page.scriptureReference,
                            painter = uiState.getPainter(page),
                        )
                    } else {
                        ScriptureReaderPage(
                            painter = uiState.getPainter(page),
                            pageCaption = page.text,
                            scriptureReference = page.scriptureReference,
                            showCaption = showCaption,
                        )
                    }
                }
            },
            modifier = Modifier.padding(padding),
        )
    }

    // This Box comes after the scaffold, so the swipe hint is drawn over the pager and top bar and
    // shows while animateGesture is true.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        SwipableGesture(
            isVisible = animateGesture,
        )
    }
}

@Composable
fun ScriptureReaderScreen(
    navController: NavController,
    model: ScriptureReaderViewModel = hiltViewModel(),
) {
    // The ui state is passed as it is, without being collected here, because the content collects
    // each flow itself.
    val uiState = model.uiState

    ScriptureReaderContent(
        uiState = uiState,
        onBack = navController::popBackStack,
    )

    HandleNavigation(model, navController)

    // Each lifecycle event is passed with its owner to the model's handleLifecycle.
    HandleLifecycle { lifecycleOwner, event -> model.handleLifecycle(lifecycleOwner, event) }
}

@Preview
@Composable
private fun StoryChapterPageContentPreview() {
    // Only getPainter is given, so the other fields keep their default values, and every page uses
    // the same preview drawable.
    val uiState = ScriptureReaderUiState(
        getPainter = { painterResource(R.drawable.preview_book_cover) },
    )

    AppTheme {
        ScriptureReaderContent(
            uiState = uiState,
            onBack = {},
        )
    }
}

/**
 * The nav graph's entry for the reader: the view models come from the back stack entry.
 */
@Composable
fun ScriptureReaderRouteScreen(navController: NavController) {
    // The model argument is left to its hiltViewModel default.
    ScriptureReaderScreen(navController)
}
