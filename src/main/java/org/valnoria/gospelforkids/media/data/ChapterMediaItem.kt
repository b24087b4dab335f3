/*
 * Mutable record tying a media item to a chapter, a media type and a source.
 */
package org.valnoria.gospelforkids.media.data

data class ChapterMediaItem(
    var itemId : String = "",
    var chapterId : String = "",
    var mediaType : MediaItemType = MediaItemType.UNKNOWN,
    var sourceUri : String = ""
)
