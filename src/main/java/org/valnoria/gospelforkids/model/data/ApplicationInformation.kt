/*
 * Serializable record of the app's name, version and build details.
 */
package org.valnoria.gospelforkids.model.data

import kotlinx.serialization.Serializable

@Serializable
data class ApplicationInformation(
    val name: String,
    val versionName: String,
    val versionCode: Int,
    val buildTime: String,
    val packageName: String
) {
    /**
     * Fills version name, version code and package name with fixed values, so the caller supplies
     * only the name and build time.
     */
    constructor(name: String, buildTime: String) :
            this(name, "2.0.3-(2072.2224512)", 2072, buildTime, "org.valnoria.gospelforkids")
}
