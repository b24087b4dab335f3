/*
 * Builds the dot-to-dot listing screen from the route decoded out of the saved state, and draws a
 * preview for each listed entity. The route's title and category, the navigate function and a
 * painter callback are passed once to the listing use case, which builds uiState in
 * viewModelScope. Previews are drawn during composition from the current language, the crayon
 * colour and the entity's coordinates.
 */
package org.valnoria.gospelforkids.ux.dottodot

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import coil.compose.rememberAsyncImagePainter
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.usecase.GetDotToDotBitmapUseCase
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.UserPreferenceDataSource
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotEntity
import org.valnoria.gospelforkids.model.repository.DotToDotContentRepository
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl

class DotToDotListingScreenViewModel @Inject constructor(
    analytics: Analytics,
    private val contentRepository: DotToDotContentRepository,
    getDotToDotListingUiStateUseCase: GetDotToDotListingUiStateUseCase,
    private val getDotToDotBitmap: GetDotToDotBitmapUseCase,
    private val internalPreferences: InternalPreferencesDataSource,
    private val userPreferences: UserPreferenceDataSource,
    savedStateHandle: SavedStateHandle,
) : LifeCycleViewModel(analytics), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * The screen is reported under this fixed name, with no extra parameters.
     */
    override suspend fun getScreenInfo(): Pair<String, Map<String, String>> =
        Pair("Dot-to-Dots Listing", emptyMap())

    /**
     * Decoded once at construction; NavTypeMaps.typeMap supplies the custom navigation types the
     * route's fields need to decode.
     */
    private val dotToDotListingRoute: DotToDotListingRoute = savedStateHandle.toRoute(NavTypeMaps.typeMap)

    /**
     * This property reads the route field, so it must stay declared after that field or the route
     * would still be unset here.
     */
    val uiState = getDotToDotListingUiStateUseCase(
        viewModelScope,
        dotToDotListingRoute.title.value,
        ::navigate,
        { getPainter(it) },
        dotToDotListingRoute.category,
    )

    @Composable
    private fun getPainter(
        entity: DotToDotEntity,
    ): Painter {
        // Preferences and coordinates are read synchronously on every composition
        val iso3Locale = runBlocking { internalPreferences.isoLanguageFlow.first() }
        val crayonColor = runBlocking { userPreferences.currentCrayonFlow.first() }
        // Coordinates are looked up for the language read two lines above, so this step must
        // follow that read.
        val coordinates = runBlocking { contentRepository.getCoordinatesFlow(entity.id, iso3Locale).first() }
        val bitmap = getDotToDotBitmap(
            entity.id,
            iso3Locale,
            crayonColor.toInt(),
            coordinates,
            false,
        )
        // A null bitmap falls back to a painter with no image model, so the listing still gets a
        // Painter.
        return if (bitmap != null) {
            BitmapPainter(bitmap.asImageBitmap())
        } else {
            rememberAsyncImagePainter(null)
        }
    }
}
