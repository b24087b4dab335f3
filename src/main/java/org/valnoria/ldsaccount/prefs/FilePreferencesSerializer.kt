/*
 * Reads and writes MutablePreferences on file streams through okio buffered sources and sinks,
 * using the DataStore PreferencesSerializer format.
 */
package org.valnoria.ldsaccount.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferencesSerializer
import java.io.FileInputStream
import java.io.OutputStream
import okio.buffer
import okio.sink
import okio.source

object FilePreferencesSerializer {

    suspend fun readFrom(stream: FileInputStream): MutablePreferences {
        return stream.source().buffer().use {
            PreferencesSerializer.readFrom(it).toMutablePreferences()
        }
    }

    suspend fun writeTo(t: MutablePreferences, stream: OutputStream) {
        stream.sink().buffer().use {
            PreferencesSerializer.writeTo(t, it)
            // Flushes explicitly so every buffered byte reaches the stream before use closes the
            // sink.
            it.flush()
        }
    }
}
