/*
 * Decodes its navigation route from saved arguments, then hands the route title, its coroutine
 * scope, its navigate function and a cover loader to the use case that builds the screen state.
 * The cover loader builds a file path from the book's ids and the stored language, and decodes
 * that file into a painter when it exists.
 */
package org.valnoria.gospelforkids.ux.scripturestories

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureBookEntity
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl

@HiltViewModel
class ScriptureBookListingViewModel @Inject constructor(
    analytics: Analytics,
    private val appContentUtil: AppContentUtil,
    private val internalPreferences: InternalPreferencesDataSource,
    savedStateHandle: SavedStateHandle,
    getScriptureBookListingUiState: GetScriptureBookListingUiStateUseCase,
) : LifeCycleViewModel(analytics), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * toRoute rebuilds the route from saved arguments, and NavTypeMaps.typeMap must cover any
     * custom property types the route declares.
     */
    private val scriptureBookListingRoute: ScriptureBookListingRoute = savedStateHandle.toRoute(NavTypeMaps.typeMap)

    /**
     * Built once when the view model is created, and must stay below the route property, since
     * initializers run top to bottom.
     */
    val uiState: ScriptureBookListingUiState = getScriptureBookListingUiState(viewModelScope, scriptureBookListingRoute.title, ::navigate) { getCoverImage(it) }

    override suspend fun getScreenInfo(): Pair<String, Map<String, Any>?> {
        // Fixed screen name, with an empty map rather than null for extra properties.
        return "Scripture Books Landing Page" to emptyMap()
    }

    private fun getCoverImage(scriptureBookEntity: ScriptureBookEntity): Painter? {
        // Reads the current language synchronously to locate the cover file
        val iso3Locale = runBlocking { internalPreferences.isoLanguageFlow.first() }
        val coverPath = appContentUtil.getScriptureBookCoverPath(scriptureBookEntity.id, scriptureBookEntity.coverAssetId, iso3Locale)
        if (appContentUtil.exists(coverPath)) {
            // decodeFile gives null for a file it cannot decode, so such a cover falls through to
            // null like a missing one.
            BitmapFactory.decodeFile(coverPath.toString())?.let { bitmap ->
                return BitmapPainter(bitmap.asImageBitmap())
            }
        }
        return null
    }
}
