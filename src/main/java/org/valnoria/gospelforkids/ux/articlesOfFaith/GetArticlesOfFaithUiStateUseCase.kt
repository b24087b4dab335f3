/*
 * Builds the listing screen state from the repository and the breadcrumb manager, turning their
 * flows into state flows on the caller's scope with empty lists as starting values. Null emissions
 * from the article flow are dropped, so the list stays empty until the repository yields a value.
 * The title is wrapped in a flow that nothing here updates. A click launches a coroutine that
 * looks the article up by id. Depending on the game mode, it then navigates to the
 * fill-in-the-blanks details screen or the memorize screen through the caller's navigate function.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import org.valnoria.gospelforkids.domain.enums.ArticlesOfFaithGame
import org.valnoria.gospelforkids.model.repository.ArticlesOfFaithRepository
import org.valnoria.gospelforkids.model.value.ContentId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ux.articlesOfFaith.memorize.MemorizeRoute
import org.valnoria.gospelforkids.ux.fillintheblank.details.FillInTheBlanksDetailsRoute
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.NavigationAction

class GetArticlesOfFaithUiStateUseCase @Inject constructor(
    private val articlesRepository: ArticlesOfFaithRepository,
    private val breadcrumbManager: BreadcrumbManager,
) {
    operator fun invoke(
        scope: CoroutineScope,
        gameMode: ArticlesOfFaithGame?,
        title: String,
        navigate: (NavigationAction) -> Unit,
    ) = ArticlesOfFaithUiState(
        articlesOfFaithFlow = articlesRepository.getArticlesOfFaithByLanguageFlow().filterNotNull().stateInDefault(scope, emptyList()),
        breadcrumbUiState = BreadcrumbUiState(
            breadcrumbRoutesFlow = breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(
                scope,
                emptyList()
            ),
            onPopRoute = { route ->
                navigate(NavigationAction.Pop(route))
            }
        ),
        titleFlow = MutableStateFlow(title),
        onArticleOfFaithClicked = { id, index ->
            scope.launch {
                // If the lookup returns null, the click ends with no navigation.
                articlesRepository.getArticlesOfFaithById(id)?.let { article ->
                    val articleTitle = article.title
                    // A null game mode, or any mode other than the two handled, falls through to
                    // else, and the click does nothing.
                    when (gameMode) {
                        ArticlesOfFaithGame.FILL_IN_THE_BLANKS -> {
                            val articleText = article.text
                            navigate(NavigationAction.Navigate(FillInTheBlanksDetailsRoute(Title(articleTitle), articleText)))
                        }
                        ArticlesOfFaithGame.MEMORY_SLIDER -> {
                            // Memorize receives the article id and the clicked index instead of
                            // the article text that the fill-in-the-blanks route gets.
                            navigate(NavigationAction.Navigate(MemorizeRoute(Title(articleTitle), ContentId(id), index)))
                        }
                        else -> Unit
                    }
                }
            }
        }
    )
}
