/*
 * Makes a binary asset whose type is always video, using video's default format.
 */
package org.valnoria.gospelforkids.util

/**
 * Passes assetID and quality, which may be null, unchanged to BinaryAsset.
 */
class VideoAsset(assetID: String, quality: String?) :
    BinaryAsset(assetID, quality, BinaryAssetType.VIDEO, BinaryAssetType.VIDEO.defaultFormat)
