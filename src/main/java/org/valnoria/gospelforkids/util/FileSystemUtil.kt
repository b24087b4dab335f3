/*
 * Wraps an okio file system and a root path to build per-locale folders, check, measure and delete
 * paths, and download URLs straight to a path. Every download uses the one HttpClient given to the
 * constructor and a new DirectDownloader, logs its outcome through Kermit and reports only success
 * or failure to the caller.
 */
package org.valnoria.gospelforkids.util

import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import java.net.URL
import java.nio.file.Files
import okio.FileSystem
import okio.Path
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.mobile.download.direct.DirectDownloadRequest
import org.valnoria.mobile.download.direct.DirectDownloader

abstract class FileSystemUtil(
    val fileSystem: FileSystem,
    private val httpClient: HttpClient,
    val rootPath: Path,
) {
    /**
     * The locale's value becomes a child of rootPath, so a value of abc under root r yields r/abc.
     */
    fun getLocalePath(iso3Locale: Iso3Locale): Path = rootPath / iso3Locale.value

    fun exists(path: Path): Boolean = fileSystem.exists(path)

    fun deleteRecursively(path: Path): Unit =
        fileSystem.deleteRecursively(path)
            .also { fileSystem.delete(path) }

    /**
     * A missing path gives 0 instead of an error; an existing one is measured through its java.nio
     * form.
     */
    fun getSize(path: Path): Long =
        if (exists(path)) {
            Files.size(path.toNioPath())
        } else 0

    /**
     * On failure the message and code from the result are logged on separate lines, but the caller
     * only sees false.
     */
    suspend fun downloadAndSave(url: URL, path: Path): Boolean =
        DirectDownloader().download(
            httpClient, DirectDownloadRequest(url.toString(), fileSystem, path)
        ).also {
            if (it.success) {
                Logger.i("Successfully downloaded $url")
            } else {
                Logger.e(
                    """Failed to download $url
                    |message: ${it.message}
                    |code: ${it.code}
                """.trimMargin()
                )
            }
        }.success
}
