/*
 * Runs one of many unrelated single-argument callbacks behind a single function type. The classId
 * given to the constructor picks a branch in invoke, and first and second hold the values that
 * branch captured, cast back to the types it expects each time it runs. The branches handle quiz
 * answers, screen orientation, drag anchors, filling lazy grids and lists from state, playlist
 * navigation, seek input, the sign-in navigation graph, dialog callbacks and lifecycle observers.
 * Instances share no state: each call uses only its own first, second and the argument passed in.
 * A caller must pair classId with values of the types that branch casts, or invoke throws
 * ClassCastException.
 */
package org.valnoria.gospelforkids.ux.quiz

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.collection.MutableIntList
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.`LazyListIntervalContent$stickyHeader$1`
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.`NavGraphBuilderKt$composable$1`
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`
import androidx.navigation.internal.`NavControllerImpl$$ExternalSyntheticLambda1`

import coil.size.Dimension

import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog

import kotlin.enums.EnumEntries
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import org.valnoria.gospelforkids.util.requireActivity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.dbtools.android.work.ux.monitor.`WorkManagerStatusScreenKt$WorkManagerStatusContent$1$invoke$$inlined$items$default$3`
import org.valnoria.gospelforkids.domain.enums.Language
import org.valnoria.gospelforkids.domain.enums.SongListType
import org.valnoria.gospelforkids.model.data.ApplicationInformation
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryEntity
import org.valnoria.gospelforkids.model.db.user.playlist.UserPlaylistEntity
import org.valnoria.gospelforkids.ui.compose.widget.DragValue
import org.valnoria.gospelforkids.ui.compose.widget.LockScreenOrientationOnDispose1
import org.valnoria.gospelforkids.ui.compose.widget.ScreenOrientation
import org.valnoria.gospelforkids.ux.activities.ActivitiesItems1
import org.valnoria.gospelforkids.ux.activities.ActivitiesItems4
import org.valnoria.gospelforkids.ux.activities.ActivitiesItems5
import org.valnoria.gospelforkids.ux.activities.ActivitiesUiState
import org.valnoria.gospelforkids.ux.articlesOfFaith.games.ArticlesOfFaithGamesItems1
import org.valnoria.gospelforkids.ux.articlesOfFaith.games.ArticlesOfFaithGamesItems4
import org.valnoria.gospelforkids.ux.articlesOfFaith.games.ArticlesOfFaithGamesItems5
import org.valnoria.gospelforkids.ux.articlesOfFaith.games.ArticlesOfFaithGamesUiState
import org.valnoria.gospelforkids.ux.fillintheblank.details.FillInTheBlanksItems1
import org.valnoria.gospelforkids.ux.fillintheblank.details.FillInTheBlanksItems3
import org.valnoria.gospelforkids.ux.fillintheblank.details.FillInTheBlanksItems4
import org.valnoria.gospelforkids.ux.matchinggames.details.MatchingGameItems1
import org.valnoria.gospelforkids.ux.matchinggames.details.MatchingGameItems4
import org.valnoria.gospelforkids.ux.matchinggames.details.MatchingGameItems5
import org.valnoria.gospelforkids.ux.matchinggames.details.MatchingGameScreenUiState
import org.valnoria.gospelforkids.ux.moreActivities.MoreActivitiesItems1
import org.valnoria.gospelforkids.ux.moreActivities.MoreActivitiesItems4
import org.valnoria.gospelforkids.ux.moreActivities.MoreActivitiesItems5
import org.valnoria.gospelforkids.ux.moreActivities.MoreActivitiesUiState
import org.valnoria.gospelforkids.ux.music.MusicLandingItems1
import org.valnoria.gospelforkids.ux.music.MusicLandingItems4
import org.valnoria.gospelforkids.ux.music.MusicLandingItems5
import org.valnoria.gospelforkids.ux.music.MusicLandingUiState
import org.valnoria.gospelforkids.ux.music.songdetail.PlayerControlsUiState
import org.valnoria.gospelforkids.ux.music.songlist.SongListRoute
import org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection.ScriptureActivitySelectionItems1
import org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection.ScriptureActivitySelectionItems4
import org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection.ScriptureActivitySelectionItems5
import org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection.ScriptureActivitySelectionUiState
import org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting.GetScriptureStoryListingUiStateUseCase
import org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting.ScriptureStoryListingItems1
import org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting.ScriptureStoryListingItems3
import org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting.ScriptureStoryListingItems4
import org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting.ScriptureStoryListingUiState
import org.valnoria.gospelforkids.ux.settings.SettingsViewModel
import org.valnoria.gospelforkids.ux.settings.language.LanguageViewModel
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType
import org.valnoria.ldsaccount.okta.prefs.listOf
import org.valnoria.ldsaccount.ux.okta.OktaAuthNFactorProviderTypeNullableNavType
import org.valnoria.ldsaccount.ux.okta.OktaAuthNFactorTypeNavType
import org.valnoria.ldsaccount.ux.okta.SignInNavGraphContent1
import org.valnoria.ldsaccount.ux.okta.SignInViewModel
import org.valnoria.ldsaccount.ux.okta.SignInViewModelSignInTwoStep1
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaOptionsRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaPushRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaTotpRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInPasswordRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInUsernameRoute
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.ui.compose.material3.language.LanguageItemType
import org.valnoria.mobile.ui.compose.material3.language.LanguageSelectionItems4
import org.valnoria.mobile.ui.compose.material3.language.LanguageSelectionUiState

/**
 * Shared one-argument lambda; [classId] selects which screen lambda runs,
 * [first] and [second] hold the values it captured.
 */
class QuizScreenLambda1(
    val classId: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    /**
     * Generic casts such as State<List<*>> and MutableState<Map<...>> cannot be checked at
     * runtime, so the warning is suppressed; a wrong element type surfaces only later, where an
     * element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Most branches return Unit. Branch 1 returns the object built from the orientation
        // change, branches 5 and 6 return a Pair, and the else branch returns the object built
        // from the lifecycle and observer it registered.
        return when (classId) {
            0 -> {
                // arg is the answer the user picked; the question comes from second, so one
                // instance is bound to exactly one question.
                val answer = arg as QuizAnswer
                (first as QuizUiState).onAnswerClicked(second as QuizQuestion, answer)
                Unit
            }
            1 -> {
                // The captured value must be a Context that requireActivity can resolve to a
                // ComponentActivity.
                val activity: ComponentActivity = (first as Context).requireActivity()
                // This is the orientation in effect before the assignment below. It is passed,
                // together with the new orientation and the activity, to the object returned by
                // this branch.
                val requestedOrientation = activity.requestedOrientation
                val orientation = second as ScreenOrientation
                // The change is applied right away, when the lambda runs, not when the returned
                // object is later used.
                activity.requestedOrientation = orientation.value
                LockScreenOrientationOnDispose1(requestedOrientation, orientation, activity)
            }
            2 -> {
                // Defines two anchors in the draggable config: START at 0 px and END at the
                // negative of the box's maximum height in pixels.
                val config = arg as DraggableAnchorsConfig<DragValue>
                with(config) {
                    DragValue.START at 0.0f
                    // maxHeight is in dp and comes from the BoxWithConstraintsScope in second; the
                    // Density in first converts it to pixels.
                    val maxHeight = (second as BoxWithConstraintsScope).maxHeight
                    // Example: maxHeight 200.dp at density 2.5 gives 500 px, so END sits at -500f,
                    // a full box height in the negative direction from START.
                    DragValue.END at with(first as Density) { maxHeight.toPx() } * -1.0f
                }
                Unit
            }
            // Fills a lazy grid from the state's current list. It registers value.size items with
            // null keys, so items are identified by position, and builds contentType and
            // itemContent from the same list snapshot. An empty list adds no items.
            3 -> {
                val content = arg as LazyGridIntervalContent
                // The state is read when the grid content is built, so a later change to the list
                // takes effect only when this content is built again.
                val value = (first as State<List<*>>).value
                val contentType = ActivitiesItems4(ActivitiesItems1, value)
                val itemContent = ActivitiesItems5(value, second as ActivitiesUiState)
                content.items(value.size, null, contentType, ComposableLambdaImpl(699646206, itemContent, true))
                Unit
            }
            4 -> {
                val content = arg as LazyGridIntervalContent
                // The item count comes from a fixed set of enum entries, so it is the same on
                // every call.
                val entries = first as EnumEntries<*>
                val contentType = ArticlesOfFaithGamesItems4(ArticlesOfFaithGamesItems1, entries)
                val itemContent = ArticlesOfFaithGamesItems5(entries, second as ArticlesOfFaithGamesUiState)
                content.items(entries.size, null, contentType, ComposableLambdaImpl(699646206, itemContent, true))
                Unit
            }
            // arg is ignored; the two captured bitmaps are simply paired, in the order first,
            // second.
            5 -> Pair(first as ImageBitmap, second as ImageBitmap)
            6 -> Pair(first as AndroidImageBitmap, second as AndroidImageBitmap)
            7 -> {
                // Same pattern as the grid branches, but for a lazy list. The item builder
                // receives the ComposableLambdaImpl captured in second instead of a UI state.
                val content = arg as LazyListIntervalContent
                val value = (first as State<List<*>>).value
                val contentType = FillInTheBlanksItems3(FillInTheBlanksItems1, value)
                val itemContent = FillInTheBlanksItems4(value, second as ComposableLambdaImpl)
                content.items(value.size, null, contentType, ComposableLambdaImpl(-632812321, itemContent, true))
                Unit
            }
            8 -> {
                // The assignment replaces the configuration's custom actions with a one-element
                // list: the label is the String in first and the action is built from the callback
                // in second.
                val configuration = arg as SemanticsConfiguration
                // The action is built from the callback in second, using id 14.
                val action = QuizScreenLambda5(14, second as () -> Any?)
                configuration.customActions = listOf(CustomAccessibilityAction(first as String, action))
                Unit
            }
            9 -> {
                val content = arg as LazyGridIntervalContent
                val value = (first as State<List<*>>).value
                val contentType = MatchingGameItems4(MatchingGameItems1, value)
                val itemContent = MatchingGameItems5(value, second as MatchingGameScreenUiState)
                content.items(value.size, null, contentType, ComposableLambdaImpl(699646206, itemContent, true))
                Unit
            }
            10 -> {
                val content = arg as LazyGridIntervalContent
                val value = (first as State<List<*>>).value
                val contentType = MoreActivitiesItems4(MoreActivitiesItems1, value)
                val itemContent = MoreActivitiesItems5(value, second as MoreActivitiesUiState)
                content.items(value.size, null, contentType, ComposableLambdaImpl(699646206, itemContent, true))
                Unit
            }
            11 -> {
                val content = arg as LazyGridIntervalContent
                val value = (first as State<List<*>>).value
                val contentType = MusicLandingItems4(MusicLandingItems1, value)
                val itemContent = MusicLandingItems5(value, second as MusicLandingUiState)
                content.items(value.size, null, contentType, ComposableLambdaImpl(699646206, itemContent, true))
                Unit
            }
            12 -> {
                val playlist = second as UserPlaylistEntity
                // The route carries the playlist title, the USER_PLAYLIST list type and the
                // playlist id, so the song list can identify which user playlist to show.
                val route = SongListRoute(playlist.title, SongListType.USER_PLAYLIST, playlist.id)
                (first as (NavigationAction) -> Unit)(NavigationAction.Navigate(route))
                Unit
            }
            13 -> {
                // arg must be a Float, the new seek position.
                val position = arg as Float
                (second as MutableFloatState).floatValue = position
                (first as PlayerControlsUiState).onStartSeek(position)
                Unit
            }
            14 -> {
                val content = arg as LazyGridIntervalContent
                val value = (first as State<List<*>>).value
                val contentType = ScriptureActivitySelectionItems4(ScriptureActivitySelectionItems1, value)
                val itemContent = ScriptureActivitySelectionItems5(value, second as ScriptureActivitySelectionUiState)
                content.items(value.size, null, contentType, ComposableLambdaImpl(699646206, itemContent, true))
                Unit
            }
            15 -> {
                // Passes the scope in second, the clicked story from arg and the use case in
                // first; the scope is a CloseableCoroutineScope, the type behind viewModelScope.
                GetScriptureStoryListingUiStateUseCase.onScriptureStoryClicked(
                    second as CloseableCoroutineScope,
                    arg as ScriptureStoryEntity,
                    first as GetScriptureStoryListingUiStateUseCase,
                )
                Unit
            }
            16 -> {
                // List version of the grid pattern above: positional keys, and an empty list adds
                // nothing.
                val content = arg as LazyListIntervalContent
                val value = (first as State<List<*>>).value
                val contentType = ScriptureStoryListingItems3(ScriptureStoryListingItems1, value)
                val itemContent = ScriptureStoryListingItems4(value, second as ScriptureStoryListingUiState)
                content.items(value.size, null, contentType, ComposableLambdaImpl(-632812321, itemContent, true))
                Unit
            }
            17 -> {
                val information = second as ApplicationInformation
                val text = arg as String
                // The entered text arrives as arg; the ApplicationInformation captured in second
                // tells the view model which information the text belongs to.
                SettingsViewModel.handleApplicationInformationText(first as SettingsViewModel, information, text)
                Unit
            }
            18 -> {
                val language = second as Language
                // arg must be Unit, or the cast fails; the chosen language itself comes from
                // second.
                val result = arg as Unit
                LanguageViewModel.applyLanguage(first as LanguageViewModel, language, result)
                Unit
            }
            19 -> {
                // Adds five sign-in destinations to the graph, in this order: username, password,
                // MFA TOTP, MFA push and MFA options. Each screen's content is a
                // SignInNavGraphContent1 built from the same controller and view model, with index
                // 0 to 4 selecting the screen.
                val builder = arg as NavGraphBuilder
                val controller = first as NavHostController
                val viewModel = second as SignInViewModel
                val usernameContent = ComposableLambdaImpl(1857920642, SignInNavGraphContent1(controller, viewModel, 0), true)
                // This empty type map is shared by every route except TOTP, so those routes have
                // no entries for custom property types.
                val emptyTypeMap = emptyMap<KType, NavType<*>>()
                val provider = builder.provider
                // A ComposeNavigator is fetched from the builder's provider for each destination,
                // by the same name each time.
                val usernameNavigator = provider.getNavigator<ComposeNavigator>(
                    Dimension.`getNameForNavigator$navigation_common_release`(ComposeNavigator::class.java)
                )
                val usernameDestination = ActivityNavigatorDestinationBuilder(usernameNavigator, SignInUsernameRoute::class, emptyTypeMap, usernameContent)
                val destinations = builder.destinations
                // Each destination is built before it is added to the builder's destination list.
                destinations.add(usernameDestination.build())

                val passwordContent = ComposableLambdaImpl(554169849, SignInNavGraphContent1(controller, viewModel, 1), true)
                val passwordNavigator = provider.getNavigator<ComposeNavigator>(
                    Dimension.`getNameForNavigator$navigation_common_release`(ComposeNavigator::class.java)
                )
                destinations.add(ActivityNavigatorDestinationBuilder(passwordNavigator, SignInPasswordRoute::class, emptyTypeMap, passwordContent).build())

                // Keys must match the TOTP route's property types exactly, nullability included:
                // the nullable provider type is mapped to the nullable nav type and the factor
                // type to the non-null one.
                val mfaTotpTypeMap = mapOf(
                    typeOf<OktaAuthNFactorType>() to OktaAuthNFactorTypeNavType,
                    typeOf<OktaAuthNFactorProviderType?>() to OktaAuthNFactorProviderTypeNullableNavType,
                )
                val mfaTotpContent = ComposableLambdaImpl(1808951866, SignInNavGraphContent1(controller, viewModel, 2), true)
                val mfaTotpNavigator = provider.getNavigator<ComposeNavigator>(
                    Dimension.`getNameForNavigator$navigation_common_release`(ComposeNavigator::class.java)
                )
                destinations.add(ActivityNavigatorDestinationBuilder(mfaTotpNavigator, SignInMfaTotpRoute::class, mfaTotpTypeMap, mfaTotpContent).build())

                val mfaPushContent = ComposableLambdaImpl(-1231233413, SignInNavGraphContent1(controller, viewModel, 3), true)
                val mfaPushNavigator = provider.getNavigator<ComposeNavigator>(
                    Dimension.`getNameForNavigator$navigation_common_release`(ComposeNavigator::class.java)
                )
                destinations.add(ActivityNavigatorDestinationBuilder(mfaPushNavigator, SignInMfaPushRoute::class, emptyTypeMap, mfaPushContent).build())

                val mfaOptionsContent = ComposableLambdaImpl(23548604, SignInNavGraphContent1(controller, viewModel, 4), true)
                val mfaOptionsNavigator = provider.getNavigator<ComposeNavigator>(
                    Dimension.`getNameForNavigator$navigation_common_release`(ComposeNavigator::class.java)
                )
                destinations.add(ActivityNavigatorDestinationBuilder(mfaOptionsNavigator, SignInMfaOptionsRoute::class, emptyTypeMap, mfaOptionsContent).build())
                Unit
            }
            20 -> {
                val text = arg as String
                val viewModel = first as SignInViewModel
                val factorType = second as OktaAuthNFactorType
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared. It receives the entered text from arg and the factor type from second.
                viewModel.viewModelScope.launch(block = SignInViewModelSignInTwoStep1(viewModel, factorType, text, null))
                Unit
            }
            21 -> {
                (first as () -> Any?)()
                dismissDialog(second as MutableStateFlow<*>)
                Unit
            }
            22 -> {
                val content = arg as LazyListIntervalContent
                // Iterates the language groups in the map's own order. For each group it adds a
                // sticky header, then one item per language in that group.
                for ((key, value) in (first as MutableState<Map<LanguageItemType, List<*>>>).value) {
                    val nameId = key.nameId
                    val headerContent = ComposableLambdaImpl(-892858740, `NavGraphBuilderKt$composable$1`(1, key), true)
                    // Sticky header: remember the index it is inserted at
                    var headerIndexes = content._headerIndexes
                    // The header-index list is created on first use and stored back on the
                    // content, so later groups append to the same list.
                    if (headerIndexes == null) {
                        headerIndexes = MutableIntList()
                        content._headerIndexes = headerIndexes
                    }
                    val intervals = content.intervals
                    // The same value is recorded in the header-index list and passed to the sticky
                    // header. It is read before content.item adds the header below.
                    headerIndexes.add(intervals.code)
                    val headerIndex = intervals.code
                    val stickyHeader = `LazyListIntervalContent$stickyHeader$1`(headerContent, headerIndex)
                    // Header items are keyed by the group's nameId, so every group needs a
                    // different nameId, since a lazy list does not accept duplicate keys. Their
                    // content type is "Header".
                    content.item(nameId, "Header", ComposableLambdaImpl(1491981087, stickyHeader, true))
                    val contentType = `WorkManagerStatusScreenKt$WorkManagerStatusContent$1$invoke$$inlined$items$default$3`(1, value)
                    val itemContent = LanguageSelectionItems4(value, key, second as LanguageSelectionUiState)
                    // The group's languages get null keys and are identified by position; an empty
                    // group adds only its header.
                    content.items(value.size, null, contentType, ComposableLambdaImpl(-632812321, itemContent, true))
                }
                Unit
            }
            else -> {
                // Any classId not matched above, including negative values, falls through to this
                // branch. It reads the lifecycle of the owner that is current in the state at call
                // time.
                val lifecycle = (first as MutableState<LifecycleOwner>).value.lifecycle
                val observer = `NavControllerImpl$$ExternalSyntheticLambda1`(2, second as Function2<*, *, *>)
                // The observer is registered right away, wrapping the two-argument function
                // captured in second; a lifecycle observer added this way also receives the events
                // up to the current state.
                lifecycle.addObserver(observer)
                // The returned object is built from the same lifecycle and observer that were just
                // registered.
                `NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`(12, lifecycle, observer)
            }
        }
    }
}
