/*
 * Converts two navigation arguments, a license HTML asset filename and a logo resource id, between
 * a Bundle and a typed value. fromBundle checks for and reads both keys, and toBundle writes them
 * back under the same string keys, so the two directions must keep those keys identical.
 */
package org.valnoria.mobile.about.ux.about

import android.os.Bundle
import androidx.navigation.NavArgs

data class AboutFragmentArgs(
    val ARGLICENSEHTMLASSETFILENAME: String,
    val ARGLOGORESID: Int
) : NavArgs {

    @Suppress("NAME_SHADOWING")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AboutFragmentArgs {
            bundle.classLoader = AboutFragmentArgs::class.java.classLoader
            // Both keys are required, and a missing one throws IllegalArgumentException. No
            // default is supplied.
            if (!bundle.containsKey("ARG_LICENSE_HTML_ASSET_FILENAME")) {
                throw IllegalArgumentException("Required argument \"ARG_LICENSE_HTML_ASSET_FILENAME\" is missing and does not have an android:defaultValue")
            }
            val ARGLICENSEHTMLASSETFILENAME = bundle.getString("ARG_LICENSE_HTML_ASSET_FILENAME")
                ?: throw IllegalArgumentException("Argument \"ARG_LICENSE_HTML_ASSET_FILENAME\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("ARG_LOGO_RES_ID")) {
                throw IllegalArgumentException("Required argument \"ARG_LOGO_RES_ID\" is missing and does not have an android:defaultValue")
            }
            // getInt returns 0 for an absent key, so the containsKey check above is the only thing
            // that tells a missing id apart from a stored 0.
            val ARGLOGORESID = bundle.getInt("ARG_LOGO_RES_ID")

            return AboutFragmentArgs(ARGLICENSEHTMLASSETFILENAME, ARGLOGORESID)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("ARG_LICENSE_HTML_ASSET_FILENAME", this.ARGLICENSEHTMLASSETFILENAME)
        result.putInt("ARG_LOGO_RES_ID", this.ARGLOGORESID)
        return result
    }
}
