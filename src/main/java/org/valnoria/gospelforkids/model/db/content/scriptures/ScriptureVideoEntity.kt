/*
 * Holds one ScriptureVideo table row, whose columns follow this constructor's field order.
 */
package org.valnoria.gospelforkids.model.db.content.scriptures

import androidx.room.Entity

import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.model.value.VideoAssetId
import org.valnoria.gospelforkids.model.value.VideoId

/**
 * The composite key lets one video id be stored once for each story and locale pair.
 */
@Entity(tableName = "ScriptureVideo", primaryKeys = ["id", "storyId", "iso3Locale"])
public data class ScriptureVideoEntity(
  public val id: VideoId,
  public val storyId: StoryId,
  public val duration: Int,
  public val distributionUrl: String,
  public val size: Int,
  public val assetID: VideoAssetId,
  public val description: String,
  public val iso3Locale: Iso3Locale,
  public val hlsDistributionUrl: String,
)
