/*
 * Media kinds for an item; ChapterMediaItem defaults to UNKNOWN.
 */
package org.valnoria.gospelforkids.media.data

enum class MediaItemType {
    UNKNOWN,
    AUDIO,
    CONTENT_IMAGE,
}
