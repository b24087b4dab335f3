/*
 * Serializable book record nesting its stories, so decoding a book also decodes each StoryDto.
 */
package org.valnoria.gospelforkids.model.webservice.stories

import kotlinx.serialization.Serializable

@Serializable
data class BookDto(
    val stories: List<StoryDto>,
    val coverAssetId: String,
    val id: String,
    val sort: Int,
    val title: String
)
