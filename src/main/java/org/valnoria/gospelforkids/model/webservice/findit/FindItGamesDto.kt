/*
 * Holds the list of find-it games decoded from a serialized payload.
 */
package org.valnoria.gospelforkids.model.webservice.findit

import kotlinx.serialization.Serializable

@Serializable
data class FindItGamesDto(
    val findItGames: List<FindItGameDto>
)
