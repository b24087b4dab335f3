package org.valnoria.gospelforkids.util

import io.ktor.client.HttpClient
import okio.FileSystem
import okio.Path

/**
 * Builds per-locale paths under getLocalePath. Each content type has its own subfolder, images end
 * in .png and sheet music in .mxl.
 */
class AppContentUtil(
    fileSystem: FileSystem,
    httpClient: HttpClient,
    appCacheDir: Path
) : FileSystemUtil(fileSystem, httpClient, appCacheDir) {

    /**
     * For example, book "b", asset "a" and locale "eng" give <locale path>/scripture/b/a.png.
     */
    fun getScriptureBookCoverPath(bookId: String, assetId: String, iso3Locale: String) =
        getLocalePath(iso3Locale).resolve("scripture").resolve(bookId).resolve("$assetId.png")

    /**
     * Unlike the other getters, this returns a directory rather than a file.
     */
    fun getFindItGamePath(findItGameId: String, iso3Locale: String) =
        getLocalePath(iso3Locale).resolve("finditgames").resolve(findItGameId)

    fun getColoringBookCoverPath(assetId: String, iso3Locale: String) =
        getLocalePath(iso3Locale).resolve("coloring").resolve("$assetId.png")

    fun getMusicXmlPath(iso3Locale: String, playAlongSongId: String) =
        getLocalePath(iso3Locale).resolve("music").resolve("$playAlongSongId.mxl")

    fun getMatchingGameImagePath(iso3Locale: String, matchingGameId: String, imageAssetId: String) =
        getLocalePath(iso3Locale).resolve("matching").resolve(matchingGameId).resolve("$imageAssetId.png")

    fun getDotToDotImagePath(dotToDotId: String, iso3Locale: String) =
        getLocalePath(iso3Locale).resolve("dottodots").resolve("$dotToDotId.png")

    fun getMazeImagePath(mazeId: String, iso3Locale: String, imageAssetId: String) =
        getLocalePath(iso3Locale).resolve("mazes").resolve(mazeId).resolve("$imageAssetId.png")

}
