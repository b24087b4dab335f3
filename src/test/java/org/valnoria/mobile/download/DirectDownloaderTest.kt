/*
 * Downloads a file from a StandInServer through DirectDownloader's two entry points: one given
 * only a request with a java.io.File, and one given a Ktor OkHttp client, an okio file system and
 * a path.
 */
package org.valnoria.mobile.download.direct

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.valnoria.stubs.StandInServer

class DirectDownloaderTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val server = StandInServer.start(0)

    @After
    fun stopServer() = server.stop()

    @Test
    fun writesTheDownloadToTheFile() = runBlocking {
        // The story folder does not exist yet, so the download succeeds only if it creates the
        // parent directory.
        val file = File(folder.root, "story/audio.mp3")
        val result = DirectDownloader().download(DirectDownloadRequest("${server.baseUrl()}/media/story.mp3", file))
        assertEquals(DirectDownloadResult(true, 200), result)
        assertArrayEquals(Files.readAllBytes(Path.of("stubs/data/media/placeholder.mp3")), file.readBytes())
    }

    @Test
    fun reportsAFailedDownloadAndLeavesNoFile() = runBlocking {
        server.failWith(404)
        val path = folder.root.toOkioPath() / "page.png"
        // The caller owns this client, and use closes it after the download.
        val result = HttpClient(OkHttp).use { client ->
            DirectDownloader().download(client, DirectDownloadRequest("${server.baseUrl()}/media/page.png", FileSystem.SYSTEM, path))
        }
        assertEquals(false to 404, result.success to result.code)
        // After the 404 the folder must be empty, with no partial or empty page.png left.
        assertEquals(emptyList<String>(), folder.root.list()!!.toList())
    }
}
