/*
 * Wraps a required list of books, decoded through kotlinx.serialization.
 */
package org.valnoria.gospelforkids.model.webservice.stories

import kotlinx.serialization.Serializable

@Serializable
data class ScripturesDto(
    val books: List<BookDto>
)
