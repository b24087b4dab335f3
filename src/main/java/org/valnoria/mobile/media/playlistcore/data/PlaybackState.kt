// Stand-in for the in-house playlistcore library (org.valnoria.mobile.media.playlistcore, a
// playlist/playback service library that no registry serves): the members the app uses, playing
// through Media3 ExoPlayer.
package org.valnoria.mobile.media.playlistcore.data

enum class PlaybackState { RETRIEVING, PREPARING, SEEKING, PLAYING, PAUSED, STOPPED, ERROR }
