/*
 * Writes a preferences snapshot as a brand-new encrypted file, reusing the read scope so one
 * object serves write transactions. Data passes through the file's streaming AEAD and is flushed
 * and synced before the stream closes.
 */
package org.valnoria.ldsaccount.prefs

import androidx.datastore.core.WriteScope
import androidx.datastore.preferences.core.MutablePreferences
import androidx.security.crypto.EncryptedFile
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import kotlin.io.use

internal class EncryptedFileWriteScope(
    file: File,
    encryptedFile: EncryptedFile
) : EncryptedFileReadScope(file, encryptedFile), WriteScope<MutablePreferences> {


    override suspend fun writeData(value: MutablePreferences) {
        check(!closed.get()) { "This scope has already been closed." }

        val asFile = file.mFile
        // This leaves any existing data untouched; the connection moves the old file aside first.
        if (asFile.exists()) {
            throw IOException("output file already exists, please use a new file: ${asFile.name}")
        }

        val outFileStream = FileOutputStream(asFile)
        // The file name is the associated data, so the ciphertext decrypts only under that same
        // name.
        val ad = asFile.name.toByteArray(StandardCharsets.UTF_8)
        val cipherOutFileStream = try {
            file.mStreamingAead.newEncryptingStream(outFileStream, ad)
        } catch (e: Throwable) {
            // The raw stream is closed if the encrypting stream can't be created.
            outFileStream.close()
            throw e
        }
        val outStream = EncryptedFile.EncryptedFileOutputStream(outFileStream.fd, cipherOutFileStream)
        outStream.use { outStream ->
            FilePreferencesSerializer.writeTo(value, outStream)
            outStream.flush()
            // Forces the written bytes to storage before the stream is closed.
            outStream.fd.sync()
        }
    }
}
