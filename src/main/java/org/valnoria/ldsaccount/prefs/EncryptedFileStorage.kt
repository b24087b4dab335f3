/*
 * Supplies DataStore with connections to encrypted preference files, allowing one live connection
 * per absolute path across every instance in the process. createConnection records the path in a
 * lock-guarded companion set, then builds an AES256-GCM master key. It hands a multi-process
 * coordinator and a release callback to EncryptedFileStorageConnection. That callback removes the
 * path, so a later connection to the same file is allowed.
 */
package org.valnoria.ldsaccount.prefs

import android.content.Context
import androidx.datastore.core.Storage
import androidx.datastore.core.StorageConnection
import androidx.datastore.core.createMultiProcessCoordinator
import androidx.datastore.preferences.core.Preferences
import androidx.security.crypto.MasterKey
import java.io.File
import kotlinx.coroutines.Dispatchers

internal class EncryptedFileStorage(
    private val context: Context,
    private val produceFile: () -> File,
) : Storage<Preferences> {

    override fun createConnection(): StorageConnection<Preferences> {
        // produceFile runs on every call, so each connection checks whichever path it returns at
        // that moment.
        val file = produceFile()

        synchronized(activeFilesLock) {
            // A second connection to a path that is still registered throws IllegalStateException,
            // for example when two DataStores are built on the same file.
            check(!activeFiles.contains(file.absolutePath)) {
                "There are multiple DataStores active for the same file: ${file.absolutePath}. You should " +
                    "either maintain your DataStore as a singleton or confirm that there is " +
                    "no two DataStore's active on the same file (by confirming that the scope " +
                    "is cancelled)."
            }
            activeFiles.add(file.absolutePath)
        }

        val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()

        return EncryptedFileStorageConnection(
            context,
            file,
            masterKey,
            createMultiProcessCoordinator(Dispatchers.IO, file),
        ) {
            // Runs only when the connection invokes it; until then the path stays registered.
            synchronized(activeFilesLock) {
                activeFiles.remove(file.absolutePath)
            }
        }
    }

    private companion object {
        /**
         * Lives in the companion object, so every instance shares the same set and lock.
         */
        val activeFiles = mutableSetOf<String>()
        val activeFilesLock = Any()
    }
}
