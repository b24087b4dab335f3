package org.valnoria.mobile.about.data

/**
 * The terms of use: the date they were last updated and where to read them.
 */
data class Terms(
    val updated: String,
    val url: String,
)
