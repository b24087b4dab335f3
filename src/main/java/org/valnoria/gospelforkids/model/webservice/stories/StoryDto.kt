/*
 * Carries one serialized story record, optionally nesting a PageDto list and a VideoDto.
 */
package org.valnoria.gospelforkids.model.webservice.stories

import kotlinx.serialization.Serializable

/**
 * Only id, title and sort lack defaults, so decoding input that omits any of them fails.
 */
@Serializable
data class StoryDto(
    val pages: List<PageDto>? = null,
    val imageAssetId: String? = null,
    val id: String,
    val video: VideoDto? = null,
    val title: String,
    val scriptureReference: String? = null,
    val sort: Int,
    val audioUrl: String? = null,
    val imageUrl: String? = null,
    val subtitle: String? = null
)
