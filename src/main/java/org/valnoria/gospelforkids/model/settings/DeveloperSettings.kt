/*
 * Carries a single developer flag controlling the WorkManager minimum-interval option.
 */
package org.valnoria.gospelforkids.model.settings

data class DeveloperSettings(
    val enableWorkManagerMinInterval: Boolean,
)
