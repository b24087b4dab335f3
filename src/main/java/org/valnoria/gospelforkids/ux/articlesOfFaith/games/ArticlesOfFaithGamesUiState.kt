/*
 * Bundles what the games screen shows with its click callback; the title comes as a StateFlow, so
 * its value can change after the state is built.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith.games

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.domain.enums.ArticlesOfFaithGame
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

data class ArticlesOfFaithGamesUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val titleFlow: StateFlow<String>,
    val onGameClicked: (ArticlesOfFaithGame) -> Unit,
)
