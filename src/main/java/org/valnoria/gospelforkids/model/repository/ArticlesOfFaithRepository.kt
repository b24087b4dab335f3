/*
 * Reads articles-of-faith content views from their database, by id as a single value or a flow, or
 * as a flow for the user's current language.
 */
package org.valnoria.gospelforkids.model.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.flatMapLatest
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.articlesOfFaith.ArticlesOfFaithDatabase

class ArticlesOfFaithRepository @Inject constructor(
    private val articlesOfFaithDatabase: ArticlesOfFaithDatabase,
    private val internalPreferencesDataSource: InternalPreferencesDataSource
) {

    suspend fun getArticlesOfFaithById(contentId: String) =
        articlesOfFaithDatabase.contentViewDao().getContentById(contentId)

    fun getArticlesOfFaithByIdFlow(contentId: String) =
        articlesOfFaithDatabase.contentViewDao().getContentByIdFlow(contentId)

    /**
     * flatMapLatest drops the query for the old language whenever the stored language changes, so
     * the flow emits only the newest language's content.
     */
    fun getArticlesOfFaithByLanguageFlow() =
        internalPreferencesDataSource.isoLanguageFlow.flatMapLatest { iso3Locale ->
            articlesOfFaithDatabase.contentViewDao().getContentViewFlow(iso3Locale.value)
        }
}
