package org.valnoria.mobile.about.ux.about

/**
 * The copyright notice's year.
 */
data class Copyright(val year: Int)
