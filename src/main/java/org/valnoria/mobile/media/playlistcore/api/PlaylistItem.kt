// Stand-in for the in-house playlistcore library (org.valnoria.mobile.media.playlistcore, a
// playlist/playback service library that no registry serves): the members the app uses, playing
// through Media3 ExoPlayer.
package org.valnoria.mobile.media.playlistcore.api

/** One playable item: played from downloadedMediaUri when downloaded, else from mediaUrl. */
interface PlaylistItem {
    val id: Long
    val downloaded: Boolean
    val mediaType: Int
    val mediaUrl: String?
    val downloadedMediaUri: String?
    val thumbnailUrl: String?
    val artworkUrl: String?
    val title: String?
    val album: String?
    val artist: String?
    val mimeType: String?
}
