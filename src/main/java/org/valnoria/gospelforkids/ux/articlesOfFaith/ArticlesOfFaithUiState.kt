/*
 * Bundles the listing screen's state: flows for the articles, breadcrumbs and title, and a
 * callback taking a clicked article's id and index.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith

import kotlinx.coroutines.flow.StateFlow

import org.valnoria.gospelforkids.model.db.articlesOfFaith.contentview.ContentView
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

data class ArticlesOfFaithUiState(
    val articlesOfFaithFlow: StateFlow<List<ContentView>>,
    val breadcrumbUiState: BreadcrumbUiState,
    val titleFlow: StateFlow<String>,
    val onArticleOfFaithClicked: (id: String, index: Int) -> Unit,
)
