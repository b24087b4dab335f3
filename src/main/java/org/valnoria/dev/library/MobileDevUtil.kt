/*
 * Reads DevInfoDto from the MobileDev app's content provider. requestDevInfo checks that the
 * package is installed, queries DATA_QUERY_URI and decodes column 0 of the first row as JSON.
 * Every failure path returns null after logging.
 */
package org.valnoria.dev.library

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import kotlinx.serialization.json.Json

abstract class MobileDevUtil {
    companion object {
        private val PACKAGE_NAME = "org.valnoria.dev"
        val DATA_QUERY_URI: Uri = Uri.parse("content://$PACKAGE_NAME.DevInfoContentProvider/data")

        val json = Json {
            // Tolerates extra fields and looser JSON syntax from the provider without throwing.
            isLenient = true
            ignoreUnknownKeys = true
        }

        fun requestDevInfo(context: Context): DevInfoDto? {
            // Verify MobileDev is installed
            val info = try {
                context.packageManager.getPackageInfo(PACKAGE_NAME, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }

            if (info == null) {
                Log.w("MobileDevUtil", "MobileDev not installed")
                return null
            }
            
            val devUri = DATA_QUERY_URI
            try {
                val projection = null // All columns
                // This string is passed unchanged to the provider, which decides how to interpret
                // it.
                val selection = "org.valnoria.gospelforkids"
                val selectionArgs = null
                val sortOrder = null
                return context.contentResolver.query(devUri, projection, selection, selectionArgs, sortOrder)
                    ?.use { cursor ->
                        if (cursor.count > 0 && cursor.moveToFirst()) {
                            // Only column 0 of the first row is used; a null there throws, and the
                            // catch below turns that into a logged null result.
                            json.decodeFromString<DevInfoDto>(cursor.getString(0)!!)
                        } else {
                            null
                        }
                    }
            } catch (e: Exception) {
                Log.e("MobileDevUtil", "Failed to Read MobileDev DevInfoDto", e)
                return null
            }
        }
    }
}
