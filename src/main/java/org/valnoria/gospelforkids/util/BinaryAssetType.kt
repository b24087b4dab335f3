package org.valnoria.gospelforkids.util

/**
 * The kind of a binary asset: [value] is the file name in its URL, [defaultFormat] the extension.
 */
enum class BinaryAssetType(val value: String, val defaultFormat: String) {
    VIDEO("video", "mp4"),
    MUSIC_XML("musicxml", "mxl"),
}
