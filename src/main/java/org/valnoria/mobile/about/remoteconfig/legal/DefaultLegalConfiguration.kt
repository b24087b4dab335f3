package org.valnoria.mobile.about.remoteconfig.legal

/**
 * Legal values used until the legal remote config has been synced.
 */
object DefaultLegalConfiguration {
    const val COPYRIGHT_YEAR = 2021
}
