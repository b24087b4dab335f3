/*
 * Serializable wrapper that decodes a payload's matchingGames list into MatchingGameDto entries.
 */
package org.valnoria.gospelforkids.model.webservice.matchinggames

import kotlinx.serialization.Serializable

@Serializable
data class MatchingGamesDto(
    val matchingGames: List<MatchingGameDto>
)
