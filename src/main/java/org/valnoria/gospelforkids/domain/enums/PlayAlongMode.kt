package org.valnoria.gospelforkids.domain.enums

/**
 * How the piano is played: along with a song, or freely.
 */
enum class PlayAlongMode {
    PLAY_SONG,
    FREE_PLAY,
}
