/*
 * Wraps a list of dot-to-dot puzzles under the dotToDots property for decoding.
 */
package org.valnoria.gospelforkids.model.webservice.dottodot

import kotlinx.serialization.Serializable

@Serializable
data class DotToDotsDto(val dotToDots: List<DotToDotDto>)
