/*
 * Reads the whole preferences set from an encrypted file for DataStore, decoding it with
 * FilePreferencesSerializer. A closed flag makes readData fail once close has run, and subclasses
 * can see both the flag and the encrypted file. A backing file that does not exist reads as an
 * empty preferences set.
 */
package org.valnoria.ldsaccount.prefs

import androidx.datastore.core.ReadScope
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.security.crypto.EncryptedFile
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

internal open class EncryptedFileReadScope(
    private val backingFile: File,
    protected val file: EncryptedFile,
) : ReadScope<MutablePreferences> {
    protected val closed = AtomicBoolean(false)

    override fun close() {
        closed.set(true)
    }

    override suspend fun readData(): MutablePreferences {
        // After close, check throws IllegalStateException.
        check(!closed.get()) {
            "This scope has already been closed."
        }

        return try {
            file.openFileInput().use { FilePreferencesSerializer.readFrom(it) }
        } catch (e: FileNotFoundException) {
            // A missing backing file means nothing has been stored yet
            if (!backingFile.exists()) {
                mutablePreferencesOf()
            } else {
                // If the backing file does exist, the read is tried once more, and a second
                // FileNotFoundException propagates to the caller.
                file.openFileInput().use { FilePreferencesSerializer.readFrom(it) }
            }
        }
    }
}
