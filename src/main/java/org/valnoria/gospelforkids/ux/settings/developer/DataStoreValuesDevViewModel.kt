/*
 * Builds one text snapshot of four preference stores for the developer screen. combine emits only
 * after all four flows have emitted at least once, then rebuilds the whole string whenever any
 * store changes. The result is held in viewModelScope and starts from an empty string, so the
 * screen shows nothing until the first combined value arrives.
 */
package org.valnoria.gospelforkids.ux.settings.developer

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import org.valnoria.gospelforkids.model.datastore.AppPreferenceDataSource
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.UserPreferenceDataSource
import org.valnoria.mobile.ext.stateInDefault

@HiltViewModel
class DataStoreValuesDevViewModel @Inject constructor(
    appPreferenceDataSource: AppPreferenceDataSource,
    devPreferencesDataSource: DevPreferencesDataSource,
    internalPreferencesDataSource: InternalPreferencesDataSource,
    userPreferencesDataSource: UserPreferenceDataSource,
) : ViewModel() {

    /**
     * The lambda receives values in argument order (internal, dev, user, app), while the text
     * prints them as APP, DEVELOPER, INTERNAL, USER. Reordering the arguments here silently swaps
     * the section contents.
     */
    val dataStoreValuesFlow: StateFlow<String> = combine(
        internalPreferencesDataSource.devAllValuesFlow,
        devPreferencesDataSource.devAllValuesFlow,
        userPreferencesDataSource.preferencesFlow,
        appPreferenceDataSource.preferencesFlow,
    ) { internal, dev, user, app ->
        val allPreferences = "APP:\n${app.mapPreferencesToString()}\nDEVELOPER:\n${dev.mapPreferencesToString()}\nINTERNAL:\n${internal.mapPreferencesToString()}\nUSER:\n${user.mapPreferencesToString()}\n"
        allPreferences
    }.stateInDefault(viewModelScope, "")

    // One "key: value" line per stored preference
    private fun Preferences.mapPreferencesToString() = buildString {
        // The label is needed because inside buildString the receiver `this` is the StringBuilder,
        // not the Preferences.
        this@mapPreferencesToString.asMap().forEach {
            // A key "theme" holding "dark" becomes "theme: dark\n". An empty store adds nothing,
            // so its header is followed directly by the next one.
            appendLine("${it.key}: ${it.value}")
        }
    }
}
