/*
 * Carries the serialized details of the one video a StoryDto can nest.
 */
package org.valnoria.gospelforkids.model.webservice.stories

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding requires all seven.
 */
@Serializable
data class VideoDto(
  val duration: Int,
  val distributionUrl: String,
  val size: Int,
  val assetID: String,
  val description: String,
  val id: String,
  val hlsDistributionUrl: String
)
