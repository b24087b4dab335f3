package org.valnoria.ldsaccount.prefs

import androidx.datastore.core.ReadScope
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.security.crypto.EncryptedFile
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

internal open class EncryptedFileReadScope(
    private val backingFile: File,
    private val file: EncryptedFile,
) : ReadScope<Preferences> {
    /**
     * Atomic so that a close on one thread is seen by readData on another.
     */
    private val closed = AtomicBoolean(false)

    override fun close() {
        closed.set(true)
    }

    override suspend fun readData(): Preferences {
        // Reading after close throws IllegalStateException.
        check(!closed.get()) {
            "This scope has already been closed."
        }

        return try {
            file.openFileInput().use { FilePreferencesSerializer.readFrom(it) }
        } catch (e: FileNotFoundException) {
            // A missing backing file means nothing has been stored yet
            if (!backingFile.exists()) {
                emptyPreferences()
            } else {
                // The backing file exists, so the open is retried once; a second
                // FileNotFoundException goes to the caller.
                file.openFileInput().use { FilePreferencesSerializer.readFrom(it) }
            }
        }
    }
}
