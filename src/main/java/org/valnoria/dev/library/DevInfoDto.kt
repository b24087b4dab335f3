/*
 * Serializable developer settings; httpLogLevel defaults to NONE when the JSON omits it and is
 * read through HttpLogLevelSerializer.
 */
package org.valnoria.dev.library

import kotlinx.serialization.Serializable

@Serializable
data class DevInfoDto(
    val expireTs: Long,
    val devModeEnabled: Boolean,
    @Serializable(with = HttpLogLevelSerializer::class)
    val httpLogLevel: HttpLogLevel = HttpLogLevel.NONE,
) {
    companion object {
        private val httpLogLevelNames = HttpLogLevel.entries.map { it.name }
    }
}
