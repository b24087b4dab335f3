/*
 * Decoded fill-in-the-blank item; a missing covenantPathCategories field becomes an empty list,
 * while every other field must be present.
 */
package org.valnoria.gospelforkids.model.webservice.fillintheblanks

import kotlinx.serialization.Serializable

/**
 * lang and rootId are decoded but private, so callers cannot read them.
 */
@Serializable
data class FillInTheBlankDto(
    val id: String,
    val caption: String,
    val covenantPathCategories: List<String> = listOf(),
    val imageAssetId: String,
    private val lang: String,
    private val rootId: String,
    val sort: Int,
    val text: String,
    val title: String,
)
