/*
 * Builds on-device locations for downloaded content, each nested under the per-locale path that
 * FileSystemUtil supplies for an Iso3Locale. Each method only composes a Path from typed id
 * values, a fixed folder name and, for files, an extension.
 */
package org.valnoria.gospelforkids.util

import io.ktor.client.HttpClient
import okio.FileSystem
import okio.Path
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.DotToDotId
import org.valnoria.gospelforkids.model.value.FindItGameId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.MatchingGameId
import org.valnoria.gospelforkids.model.value.MazeId
import org.valnoria.gospelforkids.model.value.PlayAlongSongId
import org.valnoria.mobile.data.ImageAssetId

class AppContentUtil(
    fileSystem: FileSystem,
    httpClient: HttpClient,
    appCacheDir: Path
) : FileSystemUtil(fileSystem, httpClient, appCacheDir) {

    /**
     * For example, a book id and an image asset id resolve to the locale path, then scripture,
     * then the book id folder, then the asset id with .png appended.
     */
    fun getScriptureBookCoverPath(bookId: BookId, assetId: ImageAssetId, iso3Locale: Iso3Locale) =
        getLocalePath(iso3Locale).resolve("scripture").resolve(bookId.value).resolve("${assetId.value}.png")

    /**
     * Unlike the other methods, this returns a folder for the whole game, with no file name or
     * extension.
     */
    fun getFindItGamePath(findItGameId: FindItGameId, iso3Locale: Iso3Locale) =
        getLocalePath(iso3Locale).resolve("finditgames").resolve(findItGameId.value)

    fun getColoringBookCoverPath(assetId: ImageAssetId, iso3Locale: Iso3Locale) =
        getLocalePath(iso3Locale).resolve("coloring").resolve("${assetId.value}.png")

    /**
     * Here and in getMatchingGameImagePath the locale comes first, unlike the other methods, so
     * argument order needs checking at call sites.
     */
    fun getMusicXmlPath(iso3Locale: Iso3Locale, playAlongSongId: PlayAlongSongId) =
        getLocalePath(iso3Locale).resolve("music").resolve("${playAlongSongId.value}.mxl")

    fun getMatchingGameImagePath(iso3Locale: Iso3Locale, matchingGameId: MatchingGameId, imageAssetId: ImageAssetId) =
        getLocalePath(iso3Locale).resolve("matching").resolve(matchingGameId.value).resolve("${imageAssetId.value}.png")

    /**
     * Dot-to-dot images sit directly in their folder under the puzzle id alone, while mazes add a
     * subfolder per maze.
     */
    fun getDotToDotImagePath(dotToDotId: DotToDotId, iso3Locale: Iso3Locale) =
        getLocalePath(iso3Locale).resolve("dottodots").resolve("${dotToDotId.value}.png")

    fun getMazeImagePath(mazeId: MazeId, iso3Locale: Iso3Locale, imageAssetId: ImageAssetId) =
        getLocalePath(iso3Locale).resolve("mazes").resolve(mazeId.value).resolve("${imageAssetId.value}.png")

}
