package org.valnoria.gospelforkids.util

/**
 * Type and format are always video and its default format.
 */
class VideoAsset(assetId: String, path: String?) :
    BinaryAsset(assetId, path, BinaryAssetType.VIDEO, BinaryAssetType.VIDEO.defaultFormat)
