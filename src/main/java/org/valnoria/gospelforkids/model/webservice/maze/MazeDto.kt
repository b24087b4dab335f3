/*
 * Serializable maze record: cover, left and right images with texts and placement flags, language,
 * sort order and title.
 */
package org.valnoria.gospelforkids.model.webservice.maze

import kotlinx.serialization.Serializable

@Serializable
data class MazeDto(
    val id: String,
    val covenantPathCategories: List<String> = listOf(),
    val coverAssetId: String,
    val lang: String,
    val leftImageAbove: Boolean,
    val leftImageAssetId: String,
    val leftText: String,
    val rightImageAbove: Boolean,
    val rightImageAssetId: String,
    val rightText: String,
    val sort: Int,
    val title: String,
)
