/*
 * Builds the state for an activities screen: the list of activity tiles, breadcrumbs, title and
 * category, and a click handler that turns each tile into a navigation action. With no covenant
 * path category, tiles are filtered by developer toggles. With a category, each tile is kept only
 * if its content repository reports material for that category in the current language. Every flow
 * that invoke creates is tied to the caller's scope through stateInDefault, so the state lives
 * exactly as long as that scope. The coloring pages tile is the only one that loads data before
 * navigating.
 */
package org.valnoria.gospelforkids.ux.activities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.StringResource
import org.valnoria.gospelforkids.domain.enums.ActivityItem
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.domain.enums.Language
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.repository.ColoringContentRepository
import org.valnoria.gospelforkids.model.repository.DotToDotContentRepository
import org.valnoria.gospelforkids.model.repository.FillInTheBlankContentRepository
import org.valnoria.gospelforkids.model.repository.FindItContentRepository
import org.valnoria.gospelforkids.model.repository.MatchingGamesContentRepository
import org.valnoria.gospelforkids.model.repository.MazeContentRepository
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ux.articlesOfFaith.games.ArticlesOfFaithGamesRoute
import org.valnoria.gospelforkids.ux.coloring.ColoringBooksRoute
import org.valnoria.gospelforkids.ux.coloring.pages.ColoringPagesRoute
import org.valnoria.gospelforkids.ux.dottodot.DotToDotListingRoute
import org.valnoria.gospelforkids.ux.fillintheblank.FillInTheBlankListingRoute
import org.valnoria.gospelforkids.ux.findit.FindItGamesRoute
import org.valnoria.gospelforkids.ux.matchinggames.MatchingGamesListingRoute
import org.valnoria.gospelforkids.ux.maze.MazeListingRoute
import org.valnoria.gospelforkids.ux.moreActivities.MoreActivitiesRoute
import org.valnoria.gospelforkids.ux.music.MusicLandingRoute
import org.valnoria.gospelforkids.ux.scripturestories.ScriptureBookListingRoute
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.NavigationAction

/**
 * Each content repository does two jobs here: it answers whether a category has activities, and
 * for coloring it also supplies the page list used when navigating.
 */
class GetActivitiesUiStateUseCase(
    private val breadcrumbManager: BreadcrumbManager,
    private val coloringContentRepository: ColoringContentRepository,
    devPreferences: DevPreferencesDataSource,
    private val dotToDotContentRepository: DotToDotContentRepository,
    private val fillInTheBlankContentRepository: FillInTheBlankContentRepository,
    private val findItContentRepository: FindItContentRepository,
    private val internalPreferences: InternalPreferencesDataSource,
    private val matchingGamesContentRepository: MatchingGamesContentRepository,
    private val mazeContentRepository: MazeContentRepository,
    private val stringResource: StringResource,
) {

    /**
     * The developer toggle flows are read once, at construction, and then shared by every invoke
     * call.
     */
    private val alwaysShowFillInTheBlankFlow = devPreferences.alwaysShowFillInTheBlanksFlow
    private val alwaysShowMatchingGameFlow = devPreferences.alwaysShowMatchingGamesFlow
    /**
     * This is the source list, in enum declaration order. Both filters keep that order, so the
     * screen shows tiles in that order.
     */
    private val activityItemsFlow = MutableStateFlow(ActivityItem.entries)

    /**
     * Each call builds fresh flows in the given scope, so call it once per screen scope rather
     * than on every recomposition.
     */
    operator fun invoke(
        scope: CoroutineScope,
        title: Title,
        covenantPathCategory: CovenantPathCategory?,
        onNavAction: (NavigationAction) -> Unit,
    ): ActivitiesUiState {
        // The stored language is held as state in the scope, starting from English's iso3 locale.
        // This lets the click handler read .value directly, without suspending.
        val isoLanguageFlow = internalPreferences.isoLanguageFlow.stateInDefault(scope, Language.ENGLISH.iso3Locale)

        return ActivitiesUiState(
            activityItemsFlow = combine(
                isoLanguageFlow,
                alwaysShowFillInTheBlankFlow,
                alwaysShowMatchingGameFlow,
                activityItemsFlow,
            ) { isoLocale, alwaysShowFillInTheBlank, alwaysShowMatchingGame, activities ->
                when (covenantPathCategory) {
                    null -> activities
                        .filter {
                        // This branch is for the general activities screen. Coloring pages are
                        // always hidden here; fill-in-the-blanks and matching games appear only
                        // when their developer toggle is on. For example, with both toggles off,
                        // the result is every entry except COLORING_PAGES, FILL_IN_THE_BLANKS and
                        // MATCHING_GAME.
                        when(it) {
                            ActivityItem.COLORING_PAGES -> false
                            ActivityItem.FILL_IN_THE_BLANKS -> alwaysShowFillInTheBlank
                            ActivityItem.MATCHING_GAME -> alwaysShowMatchingGame
                            else -> true
                        }
                    }
                    else -> activities.filter { it.isCovenantPath }.filter { activity ->
                        when (activity) {
                            // With a category, an activity survives only if it is marked
                            // isCovenantPath and its repository reports content for this locale
                            // and category. A covenant-path item with no branch here falls to else
                            // and is dropped. These checks run inside the combine transform, so
                            // they repeat whenever the language changes. They also repeat when
                            // either toggle changes, even though toggles do not affect this
                            // branch.
                            ActivityItem.COLORING_PAGES -> coloringContentRepository.hasCovenantPathActivities(isoLocale, covenantPathCategory)
                            ActivityItem.DOT_TO_DOT -> dotToDotContentRepository.hasCovenantPathActivities(isoLocale, covenantPathCategory)
                            ActivityItem.FILL_IN_THE_BLANKS -> fillInTheBlankContentRepository.hasCovenantPathActivities(isoLocale, covenantPathCategory)
                            ActivityItem.FIND_IT -> findItContentRepository.hasCovenantPathActivities(isoLocale, covenantPathCategory)
                            ActivityItem.MATCHING_GAME -> matchingGamesContentRepository.hasCovenantPathActivities(isoLocale, covenantPathCategory)
                            ActivityItem.MAZES -> mazeContentRepository.hasCovenantPathActivities(isoLocale, covenantPathCategory)
                            else -> false
                        }
                    }
                }
            }.stateInDefault(scope, emptyList()),
            breadcrumbUiState = BreadcrumbUiState(
                breadcrumbRoutesFlow = breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(scope, emptyList()),
                onPopRoute = { onNavAction(NavigationAction.Pop(untilRoute = it)) },
            ),
            covenantPathCategoryFlow = MutableStateFlow(covenantPathCategory),
            titleFlow = MutableStateFlow(title),
            onActivityClicked = { activity ->
                when (activity) {
                    // The title strings are resolved when the tile is clicked, not when the state
                    // is built.
                    ActivityItem.ARTICLES_OF_FAITH -> onNavAction(NavigationAction.Navigate(ArticlesOfFaithGamesRoute(Title(stringResource.getString(R.string.articles_of_faith)))))
                    // The lookup runs in a coroutine on the screen's scope, so it is cancelled
                    // together with the screen. Navigation happens only after the pages are
                    // loaded.
                    ActivityItem.COLORING_PAGES -> scope.launch {
                        // With a null category this click does nothing. The locale is the language
                        // value at the moment of the click, and only the page ids are passed on to
                        // the route.
                        covenantPathCategory?.let { category ->
                            coloringContentRepository.getCovenantPathPages(
                                iso3Locale = isoLanguageFlow.value,
                                category = category,
                            ).let { pages ->
                                onNavAction(
                                    NavigationAction.Navigate(
                                        ColoringPagesRoute(
                                            title = Title(stringResource.getString(R.string.coloring_pages)),
                                            coloringPageIds = pages.map { it.id }
                                        )
                                    )
                                )
                            }
                        }
                    }
                    ActivityItem.COLORING_BOOKS -> onNavAction(NavigationAction.Navigate(ColoringBooksRoute(Title(stringResource.getString(R.string.coloring_books)))))
                    // Passing the category, which may be null, lets the listing screen narrow its
                    // content the same way this screen's filter did.
                    ActivityItem.DOT_TO_DOT -> onNavAction(NavigationAction.Navigate(DotToDotListingRoute(Title(stringResource.getString(R.string.dot_to_dots)), covenantPathCategory)))
                    ActivityItem.FILL_IN_THE_BLANKS -> onNavAction(NavigationAction.Navigate(FillInTheBlankListingRoute(Title(stringResource.getString(R.string.fill_in_the_blanks)), covenantPathCategory)))
                    ActivityItem.FIND_IT -> onNavAction(NavigationAction.Navigate(FindItGamesRoute(Title(stringResource.getString(R.string.find_it_games)), covenantPathCategory)))
                    // The matching game listing is titled with the what_do_you_think string rather
                    // than a name tied to matching games.
                    ActivityItem.MATCHING_GAME -> onNavAction(NavigationAction.Navigate(MatchingGamesListingRoute(Title(stringResource.getString(R.string.what_do_you_think)), covenantPathCategory)))
                    ActivityItem.MAZES -> onNavAction(NavigationAction.Navigate(MazeListingRoute(Title(stringResource.getString(R.string.mazes)), covenantPathCategory)))
                    // This route takes no title, unlike the other destinations.
                    ActivityItem.MORE_ACTIVITIES -> onNavAction(NavigationAction.Navigate(MoreActivitiesRoute))
                    ActivityItem.MUSIC -> onNavAction(NavigationAction.Navigate(MusicLandingRoute(Title(stringResource.getString(R.string.music)))))
                    // The when covers every ActivityItem. Adding an enum entry therefore needs a
                    // new branch here and, if it belongs to the covenant path, a repository check
                    // in the filter above.
                    ActivityItem.SCRIPTURE_STORIES -> onNavAction(NavigationAction.Navigate(ScriptureBookListingRoute(Title(stringResource.getString(R.string.scripture_stories)))))
                }
            }
        )
    }

}
