package org.valnoria.gospelforkids.model.datastore

/**
 * Which build of the Sacred Music app the music launcher looks for; stored by [value].
 */
enum class SacredMusicPackage(val value: String, val packageName: String) {
    PROD("prod", "org.valnoria.sacredmusic"),
    BETA("beta", "org.valnoria.sacredmusic.beta"),
}
