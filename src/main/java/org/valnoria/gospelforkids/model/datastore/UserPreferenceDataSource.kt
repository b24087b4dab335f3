/*
 * Stores coloring and caption settings in one Preferences DataStore reached through the
 * application context. Each read flow maps the shared data stream to a single setting, fills in a
 * default when its key is absent, and drops repeated equal values so collectors see only changes.
 * Each setter writes one key through edit, after which the affected flows emit the new value.
 */
package org.valnoria.gospelforkids.model.datastore

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.model.data.coloring.Crayon
import org.valnoria.gospelforkids.model.data.coloring.PaintBrush
import org.valnoria.gospelforkids.model.data.coloring.crayons

class UserPreferenceDataSource(
    private val application: Application,
    private val applicationScope: CoroutineScope,
) {
    // A corrupted preferences file is replaced with empty preferences
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = SHARED_PREFERENCES_NAME,
        corruptionHandler = ReplaceFileCorruptionHandler(
            produceNewData = { emptyPreferences() }
        )
    )

    val preferencesFlow: Flow<Preferences>
        get() = application.dataStore.data

    /**
     * A missing key falls back to FILL; a stored name that matches no PaintBrush constant makes
     * valueOf throw inside the flow.
     */
    val paintBrushFlow = application.dataStore.data.map { preferences ->
        PaintBrush.valueOf(preferences[Key.COLORING_PAINT_BRUSH] ?: PaintBrush.FILL.name)
    }.distinctUntilChanged()

    /**
     * A missing size yields 0f.
     */
    val paintBrushSizeFlow = application.dataStore.data.map { preferences ->
        preferences[Key.COLORING_PAINT_BRUSH_SIZE] ?: 0f
    }.distinctUntilChanged()

    /**
     * A missing key, or an id that matches no crayon, falls back to the first entry in crayons.
     */
    val currentCrayonFlow = application.dataStore.data.map { preferences ->
        crayons.firstOrNull { it.id == preferences[Key.COLORING_CRAYON] } ?: crayons.get(0)
    }.distinctUntilChanged()

    /**
     * Uses the same fallback as the current crayon, so both flows start on the first crayon when
     * nothing is stored.
     */
    val previousCrayonFlow = application.dataStore.data.map { preferences ->
        crayons.firstOrNull { it.id == preferences[Key.COLORING_PREVIOUSLY_SELECTED_CRAYON] } ?: crayons.first()
    }.distinctUntilChanged()

    /**
     * Captions are on until a false value is stored.
     */
    val showCaptionsFlow = application.dataStore.data.map { preferences ->
        preferences[Key.SHOW_CAPTIONS] ?: true
    }.distinctUntilChanged()

    /**
     * Launches the write in applicationScope and returns before it completes, so callers need not
     * suspend; the new crayon reaches currentCrayonFlow once the edit commits.
     */
    fun setCurrentCrayonAsync(crayon: Crayon) {
        applicationScope.launch {
            application.dataStore.edit { preferences ->
                preferences[Key.COLORING_CRAYON] = crayon.id
            }
        }
    }

    /**
     * Unlike the crayon setter, suspends until the edit has been written.
     */
    suspend fun setPaintBrush(paintBrush: PaintBrush) {
        application.dataStore.edit { preferences ->
            preferences[Key.COLORING_PAINT_BRUSH] = paintBrush.name
        }
    }

    suspend fun setPaintBrushSize(size: Float) {
        application.dataStore.edit { preferences ->
            preferences[Key.COLORING_PAINT_BRUSH_SIZE] = size
        }
    }

    suspend fun setPreviousCrayon(crayon: Crayon) {
        application.dataStore.edit { preferences ->
            preferences[Key.COLORING_PREVIOUSLY_SELECTED_CRAYON] = crayon.id
        }
    }

    suspend fun setShowCaptions(value: Boolean) {
        application.dataStore.edit { preferences ->
            preferences[Key.SHOW_CAPTIONS] = value
        }
    }

    /**
     * The string names are the keys in the stored file, so renaming one leaves the old value
     * unread and the default is used.
     */
    object Key {
        val COLORING_PAINT_BRUSH = stringPreferencesKey("coloringPaintBrush")
        val COLORING_PAINT_BRUSH_SIZE = floatPreferencesKey("coloringPaintBrushSize")
        val COLORING_CRAYON = stringPreferencesKey("coloringCrayon")
        val COLORING_PREVIOUSLY_SELECTED_CRAYON = stringPreferencesKey("coloringPreviouslySelectedCrayon")
        val SHOW_CAPTIONS = booleanPreferencesKey("SHOW_CAPTIONS")
    }

    companion object {
        private const val SHARED_PREFERENCES_NAME = "userPreferences"
    }
}
