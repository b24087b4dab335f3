/*
 * Runs one of many single-argument callbacks, picked by classId, against the object captured at
 * construction. Both fields are fixed when the instance is built, so each instance always runs the
 * same branch. Each branch casts obj and capture to the types it expects, then either forwards the
 * argument to a view model or use case, writes it into a state flow or list, or builds a value. A
 * mismatched classId and capture fails with ClassCastException on first call. Every branch returns
 * Unit except 27, which returns a new WebView.
 */
package org.valnoria.gospelforkids.ux.quiz

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

import kotlinx.coroutines.flow.MutableStateFlow

import org.valnoria.gospelforkids.model.data.coloring.Crayon
import org.valnoria.gospelforkids.model.data.coloring.PaintBrush
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute
import org.valnoria.gospelforkids.ux.articlesOfFaith.ArticlesOfFaithViewModel
import org.valnoria.gospelforkids.ux.articlesOfFaith.games.ArticlesOfFaithGamesViewModel
import org.valnoria.gospelforkids.ux.articlesOfFaith.memorize.MemorizeViewModel
import org.valnoria.gospelforkids.ux.coloring.detail.ColoringPageDetailUiState
import org.valnoria.gospelforkids.ux.coloring.detail.GKMotionEvent
import org.valnoria.gospelforkids.ux.convenantpath.CovenantPathViewModel
import org.valnoria.gospelforkids.ux.convenantpath.GetCovenantPathUiStateUseCase
import org.valnoria.gospelforkids.ux.dottodot.detail.DotToDotDetailViewModelExternalSyntheticLambda1
import org.valnoria.gospelforkids.ux.dottodot.detail.GetDotToDotDetailUiStateUseCase
import org.valnoria.gospelforkids.ux.findit.detail.FindItDetailViewModelExternalSyntheticLambda0
import org.valnoria.gospelforkids.ux.main.GetMainUiStateUseCase
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.ux.maze.model.Tile
import org.valnoria.gospelforkids.ux.moreActivities.GetMoreActivitiesUiStateUseCase
import org.valnoria.gospelforkids.ux.music.MusicLandingViewModel
import org.valnoria.gospelforkids.ux.music.MusicListItem
import org.valnoria.gospelforkids.ux.music.playlists.PlaylistsViewModel
import org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection.ScriptureActivitySelectionViewModel
import org.valnoria.gospelforkids.ux.settings.SettingsUiState
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.navigation.NavigationRoute
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.language.LanguageSelectionUiState

// classId selects which callback runs on the captured object.
class QuizScreenKtExternalSyntheticLambda2(
    @JvmField val classId: Int,
    @JvmField val capture: Any?
) : (Any?) -> Any {
    /**
     * The return type is Any so that one class can serve both Unit-returning callbacks and the
     * WebView factory in branch 27.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(obj: Any?): Any {
        when (classId) {
            0 -> {
                // For example, an answer with id 3 and text "Noah" calls onPlayPause(3, "Noah") on
                // the captured quiz state.
                val answer = obj as QuizAnswer
                (capture as QuizUiState).onPlayPause(answer.id, answer.text)
                return Unit
            }
            1 -> {
                (capture as ArticlesOfFaithViewModel).navigate(obj as NavigationAction)
                return Unit
            }
            2 -> {
                // The capture here is another instance of this class. Its own classId must select
                // a branch that accepts a NavigationAction (such as 1, 3, 8, 18 or 22), or that
                // inner call throws ClassCastException.
                val breadcrumbRoute = obj as BreadcrumbRoute
                (capture as QuizScreenKtExternalSyntheticLambda2).invoke(NavigationAction.Pop(breadcrumbRoute))
                return Unit
            }
            3 -> {
                (capture as ArticlesOfFaithGamesViewModel).navigate(obj as NavigationAction)
                return Unit
            }
            4 -> {
                // Same forwarding as branch 2: the route is wrapped in a Pop action and handed to
                // a captured instance of this class.
                val breadcrumbRoute = obj as BreadcrumbRoute
                (capture as QuizScreenKtExternalSyntheticLambda2).invoke(NavigationAction.Pop(breadcrumbRoute))
                return Unit
            }
            5 -> {
                // Unlike branches 2 and 4, the route goes straight to the view model's
                // popBackStack without being wrapped in a Pop action.
                val breadcrumbRoute = obj as BreadcrumbRoute
                (capture as MemorizeViewModel).popBackStack(breadcrumbRoute)
                return Unit
            }
            6 -> {
                val motionEvent = obj as GKMotionEvent
                (capture as ColoringPageDetailUiState).onMotionEvent(motionEvent)
                return Unit
            }
            7 -> {
                // Generic type arguments are erased at runtime, so this cast checks only that
                // capture is a MutableStateFlow; the PaintBrush type is not verified.
                val paintBrush = obj as PaintBrush
                (capture as MutableStateFlow<PaintBrush>).value = paintBrush
                return Unit
            }
            8 -> {
                (capture as CovenantPathViewModel).navigate(obj as NavigationAction)
                return Unit
            }
            9 -> {
                // obj may be null, and a null is written into the flow unchanged.
                val dialogUiState = obj as DialogUiState<*>?
                (capture as GetCovenantPathUiStateUseCase).dialogUiStateFlow.value = dialogUiState
                return Unit
            }
            10 -> {
                val breadcrumbRoute = obj as BreadcrumbRoute
                (capture as DotToDotDetailViewModelExternalSyntheticLambda1).invoke(NavigationAction.Pop(breadcrumbRoute))
                return Unit
            }
            11 -> {
                // Writes straight into the use case's underscored flow rather than going through a
                // setter.
                val crayon = obj as Crayon
                (capture as GetDotToDotDetailUiStateUseCase)._currentCrayon.value = crayon
                return Unit
            }
            12 -> {
                val breadcrumbRoute = obj as BreadcrumbRoute
                (capture as FindItDetailViewModelExternalSyntheticLambda0).invoke(NavigationAction.Pop(breadcrumbRoute))
                return Unit
            }
            13 -> {
                val dialogUiState = obj as DialogUiState<*>?
                (capture as GetMainUiStateUseCase).dialogUiStateFlow.value = dialogUiState
                return Unit
            }
            14 -> {
                val navigationRoute = obj as NavigationRoute
                (capture as MainViewModel).navigate(navigationRoute, false)
                return Unit
            }
            15 -> {
                val tile = obj as Tile
                // Visited tiles are skipped. The list does not deduplicate, so the same unvisited
                // tile passed twice is added twice.
                if (!tile.visited) {
                    (capture as ArrayList<Tile>).add(tile)
                }
                return Unit
            }
            16 -> {
                val dialogUiState = obj as DialogUiState<*>?
                (capture as GetMoreActivitiesUiStateUseCase).dialogUiStateFlow.value = dialogUiState
                return Unit
            }
            17 -> {
                val breadcrumbRoute = obj as BreadcrumbRoute
                (capture as QuizScreenKtExternalSyntheticLambda2).invoke(NavigationAction.Pop(breadcrumbRoute))
                return Unit
            }
            18 -> {
                (capture as MusicLandingViewModel).navigate(obj as NavigationAction)
                return Unit
            }
            19 -> {
                // The incoming obj is ignored; onSelected receives the item's own obj field.
                // Branch 20 does the same for a selectable item.
                val reorderableListItem = capture as MusicListItem.ReorderableListItem
                reorderableListItem.onSelected(reorderableListItem.obj)
                return Unit
            }
            20 -> {
                val selectableListItem = capture as MusicListItem.SelectableListItem
                selectableListItem.onSelected(selectableListItem.obj)
                return Unit
            }
            21 -> {
                val breadcrumbRoute = obj as BreadcrumbRoute
                (capture as QuizScreenKtExternalSyntheticLambda2).invoke(NavigationAction.Pop(breadcrumbRoute))
                return Unit
            }
            22 -> {
                (capture as PlaylistsViewModel).navigate(obj as NavigationAction)
                return Unit
            }
            23 -> {
                val breadcrumbRoute = obj as BreadcrumbRoute
                (capture as ScriptureActivitySelectionViewModel).popBackStack(breadcrumbRoute)
                return Unit
            }
            24 -> {
                (capture as SettingsUiState).onWorkManagerMinIntervalClicked()
                return Unit
            }
            // 25 (the MAD client's default headers) was moved to model/webservice/ServiceModule.kt.
            26 -> {
                val coordinates = obj as LayoutCoordinates
                // boundsInWindow gives the layout's rectangle in window coordinates, which becomes
                // the autofill node's bounding box.
                val boundingBox = coordinates.boundsInWindow()
                (capture as AutofillNode).boundingBox = boundingBox
                return Unit
            }
            27 -> {
                val context = obj as Context
                val webView = WebView(context)
                // -1 is MATCH_PARENT, so the WebView fills its parent in both width and height.
                webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                webView.webViewClient = capture as WebViewClient
                // The only branch that returns something other than Unit.
                return webView
            }
            28 -> {
                val navigate = obj as NavOptionsBuilder
                // launchSingleTop stops a second copy of the destination being stacked on top of
                // itself, and restoreState brings back any state saved for it earlier.
                navigate.launchSingleTop = true
                navigate.restoreState = true
                val navHostController = capture as NavHostController
                // Pops every destination above the graph's start destination, saving their state
                // so a later navigation with restoreState can recover it.
                navigate.popUpTo(navHostController.graph.findStartDestination().id) {
                    saveState = true
                }
                return Unit
            }
            else -> {
                // Any classId outside 0..28 (and 25, moved out) ends here, and obj must then be a
                // String or the cast throws.
                val searchText = obj as String
                // The search text is passed to the language selection state as its filter.
                val languageSelectionUiState = capture as LanguageSelectionUiState
                languageSelectionUiState.setFilterText(searchText)
                return Unit
            }
        }
    }
}
