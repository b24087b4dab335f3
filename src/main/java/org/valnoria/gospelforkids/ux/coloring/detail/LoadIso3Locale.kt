/*
 * Suspends until the preferences language flow emits, then returns that first value.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import kotlinx.coroutines.flow.first
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource

internal suspend fun loadIso3Locale(internalPreferences: InternalPreferencesDataSource) =
  internalPreferences.isoLanguageFlow.first()
