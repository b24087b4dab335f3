/*
 * Flips the forced-minimum-interval flag inside a preferences edit. An unset key counts as false,
 * so the first toggle stores true.
 */
package org.valnoria.gospelforkids.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource.Key.FORCE_WORK_MANAGER_MIN_INTERVAL

suspend fun MutablePreferences.toggleWorkManagerMinInterval() {
    val current = this[FORCE_WORK_MANAGER_MIN_INTERVAL] ?: false
    set(FORCE_WORK_MANAGER_MIN_INTERVAL, !current)
}
