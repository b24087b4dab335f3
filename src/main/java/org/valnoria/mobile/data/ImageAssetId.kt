/*
 * Typed, serializable wrapper around an image asset's id string.
 */
package org.valnoria.mobile.data

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class ImageAssetId(val value: String)
