/*
 * Stores DataStore preferences in an encrypted file on disk. One mutex serializes every read and
 * write transaction, and both are refused once the connection is closed. A read opens the file
 * through an encrypted read scope, and any encryption or I/O failure is reported as corruption. A
 * write first moves the existing file aside to a ".tmp" scratch file, then writes a fresh
 * encrypted file. If the write fails, the scratch file is put back.
 */
package org.valnoria.ldsaccount.prefs

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.ReadScope
import androidx.datastore.core.StorageConnection
import androidx.datastore.core.WriteScope
import androidx.datastore.core.use
import androidx.datastore.preferences.core.MutablePreferences
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.concurrent.atomic.AtomicBoolean

internal class EncryptedFileStorageConnection(
    private val context: Context,
    private val backingFile: File,
    private val key: MasterKey,
    override val coordinator: InterProcessCoordinator,
    private val onClose: () -> Unit,
) :
    StorageConnection<MutablePreferences> {

    /**
     * Set only by close. Both scope methods check it before taking the mutex, so calls already
     * waiting on the lock still run after close.
     */
    private val closed: AtomicBoolean = AtomicBoolean(false)

    private val transactionMutex = Mutex()

    /**
     * Marks the connection closed and then runs the callback; it does not wait for a transaction
     * already in progress.
     */
    override fun close() {
        closed.set(true)
        onClose()
    }

    override suspend fun <T : Any?> readScope(
        block: suspend ReadScope<MutablePreferences>.(Boolean) -> T,
    ): T {
        check(!closed.get()) {
            "StorageConnection has already been disposed."
        }

        // Reads share the mutex with writes, so a read never sees the file while it is renamed to
        // scratch or half written.
        return transactionMutex.withLock() {
            // Encryption and read failures are reported as corruption
            try {
                // The Boolean passed to the block is always true here, and use closes the scope
                // even when the block throws.
                createEncryptionReadScope().use { readScope ->
                    block(readScope, true)
                }
            } catch (ex: GeneralSecurityException) {
                // Wrapping the failure in CorruptionException lets DataStore treat a file that
                // can't be decrypted or read as corrupt rather than as a plain I/O error.
                throw CorruptionException("Encryption GeneralSecurityException", ex)
            } catch (ex: IOException) {
                throw CorruptionException("Encryption IOException", ex)
            }
        }
    }

    override suspend fun writeScope(
        block: suspend WriteScope<MutablePreferences>.() -> Unit,
    ) {
        check(!closed.get()) {
            "StorageConnection has already been disposed."
        }

        // Parent directories are created outside the lock, and the result is not checked; a
        // failure shows up later when the file is written.
        backingFile.parentFile?.mkdirs()
        transactionMutex.withLock {
            // The scratch path is the backing path plus ".tmp", so prefs becomes prefs.tmp; a
            // leftover from an earlier failed write is removed first.
            val scratchFile = File(backingFile.absolutePath + ".tmp")
            if (scratchFile.exists()) {
                scratchFile.delete()
            }

            try {
                if (backingFile.exists()) {
                    // Moving the current file aside is required because writeData refuses to write
                    // over an existing file.
                    if (!backingFile.renameTo(scratchFile)) {
                        throw IOException("Failed to rename backing file to scratch file")
                    }
                }

                try {
                    createEncryptionWriteScope().use { writeScope ->
                        block(writeScope)
                    }
                } catch (ex: GeneralSecurityException) {
                    // Converted to IOException so the catch below restores the old file.
                    throw IOException("Encryption GeneralSecurityException", ex)
                }

                // When the block wrote nothing, the old file is moved back here, so the catch
                // finds no scratch file and only rethrows.
                if (!backingFile.exists()) {
                    scratchFile.renameTo(backingFile)
                    throw IOException("Backing file failed to generate a new file. Re-using old file, changes will be lost!")
                }

                // Successfully exited write scope, delete scratch file
                scratchFile.delete()
            } catch (ex: IOException) {
                // Only reached with a scratch file if the old file was moved aside; a partly
                // written backing file is discarded in its favour.
                if (scratchFile.exists()) {
                    // Restore the old scratch file over the now corrupted backing file if exists
                    if (backingFile.exists()) {
                        backingFile.delete()
                    }
                    val successful = scratchFile.renameTo(backingFile)
                    if (!successful) {
                        // If we fail to restore the old backing file from the scratch file
                        // delete the scratch file, at least the app will not be in a broken
                        // state post a crash
                        scratchFile.delete()
                        throw IOException("Failed to rename old scratch file to backing file, storage lost", ex)
                    }
                }
                // The original failure is rethrown after any restore, so the caller always learns
                // the write did not happen.
                throw ex
            }
        }
    }

    /**
     * A new EncryptedFile is built for each transaction from the same context, file and master
     * key.
     */
    private fun createEncryptionReadScope(): EncryptedFileReadScope {
        return EncryptedFileReadScope(
            backingFile,
            EncryptedFile.Builder(context, backingFile, key).build()
        )
    }

    private fun createEncryptionWriteScope(): EncryptedFileWriteScope {
        return EncryptedFileWriteScope(
            backingFile,
            EncryptedFile.Builder(context, backingFile, key).build()
        )
    }
}
