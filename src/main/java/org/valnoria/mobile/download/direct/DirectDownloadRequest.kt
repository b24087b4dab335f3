package org.valnoria.mobile.download.direct

import java.io.File
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath

/**
 * A file to download from [url] to [path] of [fileSystem].
 */
class DirectDownloadRequest(
    val url: String,
    val fileSystem: FileSystem,
    val path: Path,
) {
    constructor(url: String, file: File) : this(url, FileSystem.SYSTEM, file.toOkioPath())
}

/**
 * [code] and [message] are the HTTP status of a refused download, or only a message when the
 * download failed otherwise.
 */
data class DirectDownloadResult(
    val success: Boolean,
    val code: Int? = null,
    val message: String? = null,
)
