package org.valnoria.mobile.about.data

/**
 * The privacy notice: the date it was last updated and where to read it.
 */
data class Privacy(
    val updated: String,
    val url: String,
)
