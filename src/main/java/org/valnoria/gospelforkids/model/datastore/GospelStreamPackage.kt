package org.valnoria.gospelforkids.model.datastore

/**
 * Which build of the Gospel Stream app the media launcher looks for; stored by [value].
 */
enum class GospelStreamPackage(val value: String, val packageName: String) {
    PROD("prod", "org.valnoria.gospelstream"),
    BETA("beta", "org.valnoria.gospelstream.beta"),
}
