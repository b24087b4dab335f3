/*
 * Turns an asset description into a download URL of the form base/assetId/size/type.format, where
 * a blank id yields an empty string.
 */
package org.valnoria.gospelforkids.util

import org.valnoria.gospelforkids.model.webservice.serverUrl

/**
 * The internal constructor means subclasses, which supply the type and format, must live in this
 * module.
 */
abstract class BinaryAsset internal constructor(private val assetId: String, private val size: String?, private val type: BinaryAssetType, private val format: String) {

    fun toUrl(): String {
        if (assetId.isBlank()) return ""
        return "${serverUrl(DEFAULT_VIDEO_SERVICE_URL)}/${assetId}/$size/${type.value}.$format"
    }

    companion object {
        const val DEFAULT_VIDEO_SERVICE_URL = "https://assets.example"
        const val DEFAULT_SIZE = "MAX"
    }
}
