/*
 * Fetches ten content listings from a remote service through one shared Ktor HttpClient, one
 * suspend method per listing. Every method follows the same path: a request lambda issues a
 * typed-resource GET carrying the locale and preview flag, adding cacheHeaders only when an ETag
 * is known, and a response lambda reads the body as that listing's DTO. Both lambdas go to
 * executeSafelyCached, and each method returns its result with the type inferred from that call.
 * The class keeps no state beyond the client, so it needs no particular call order.
 */
package org.valnoria.gospelforkids.model.webservice

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import org.valnoria.gospelforkids.model.value.ETag
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.webservice.MADServiceResourcesV1.ColoringBooks
import org.valnoria.gospelforkids.model.webservice.MADServiceResourcesV1.DotToDots
import org.valnoria.gospelforkids.model.webservice.MADServiceResourcesV1.FillInTheBlanks
import org.valnoria.gospelforkids.model.webservice.MADServiceResourcesV1.FindItGames
import org.valnoria.gospelforkids.model.webservice.MADServiceResourcesV1.MatchingGames
import org.valnoria.gospelforkids.model.webservice.MADServiceResourcesV1.Mazes
import org.valnoria.gospelforkids.model.webservice.MADServiceResourcesV1.PlayAlongSongs
import org.valnoria.gospelforkids.model.webservice.MADServiceResourcesV1.Playlists
import org.valnoria.gospelforkids.model.webservice.MADServiceResourcesV1.ScriptureStories
import org.valnoria.gospelforkids.model.webservice.MADServiceResourcesV1.Songs
import org.valnoria.gospelforkids.model.webservice.coloring.ColoringBooksDto
import org.valnoria.gospelforkids.model.webservice.dottodot.DotToDotsDto
import org.valnoria.gospelforkids.model.webservice.fillintheblanks.FillInTheBlanksDto
import org.valnoria.gospelforkids.model.webservice.findit.FindItGamesDto
import org.valnoria.gospelforkids.model.webservice.matchinggames.MatchingGamesDto
import org.valnoria.gospelforkids.model.webservice.maze.MazesDto
import org.valnoria.gospelforkids.model.webservice.music.PlayAlongSongsDto
import org.valnoria.gospelforkids.model.webservice.music.PlaylistsDto
import org.valnoria.gospelforkids.model.webservice.music.SongsDto
import org.valnoria.gospelforkids.model.webservice.stories.ScripturesDto

/**
 * The injected client is the only field, and every method hands it to executeSafelyCached rather
 * than calling it directly, so that helper decides whether and when the request lambda runs.
 */
class MADService(private val httpClient: HttpClient) {
    /**
     * The return type is not declared and comes from executeSafelyCached, so changing that
     * helper's signature changes all ten methods at once. A null enablePreviewContent is passed
     * through as isPreview unchanged rather than defaulted.
     */
    suspend fun getColoringBooks(enablePreviewContent: Boolean?, eTag: ETag?, iso3Locale: Iso3Locale) =
        httpClient.executeSafelyCached(
            { client ->
                client.get(ColoringBooks(lang = iso3Locale, isPreview = enablePreviewContent)) {
                    // When eTag is null the let block is skipped and the GET goes out with no
                    // cacheHeaders, for example on a first fetch. When it is present, the value is
                    // passed to cacheHeaders inside the request builder, before the request is
                    // sent.
                    eTag?.let { cacheHeaders(it) }
                }
            },
            { response -> response.body<ColoringBooksDto>() },
        )

    /**
     * Identical flow to the coloring books fetch; only the DotToDots resource and the DotToDotsDto
     * body type differ.
     */
    suspend fun getDotToDots(enablePreviewContent: Boolean?, eTag: ETag?, iso3Locale: Iso3Locale) =
        httpClient.executeSafelyCached(
            { client ->
                client.get(DotToDots(lang = iso3Locale, isPreview = enablePreviewContent)) {
                    // The ETag is applied per request, so each listing keeps its own tag from the
                    // caller.
                    eTag?.let { cacheHeaders(it) }
                }
            },
            { response -> response.body<DotToDotsDto>() },
        )

    /**
     * The FillInTheBlanks resource and FillInTheBlanksDto must stay paired, because body decodes
     * into whatever type is named here.
     */
    suspend fun getFillInTheBlanks(enablePreviewContent: Boolean?, eTag: ETag?, iso3Locale: Iso3Locale) =
        httpClient.executeSafelyCached(
            { client ->
                client.get(FillInTheBlanks(lang = iso3Locale, isPreview = enablePreviewContent)) {
                    // A null tag means no cacheHeaders call.
                    eTag?.let { cacheHeaders(it) }
                }
            },
            { response -> response.body<FillInTheBlanksDto>() },
        )

    /**
     * Same request and decode pattern, using the FindItGames resource.
     */
    suspend fun getFindItGames(enablePreviewContent: Boolean?, eTag: ETag?, iso3Locale: Iso3Locale) =
        httpClient.executeSafelyCached(
            { client ->
                client.get(FindItGames(lang = iso3Locale, isPreview = enablePreviewContent)) {
                    // Cache headers are added only for a non-null tag.
                    eTag?.let { cacheHeaders(it) }
                }
            },
            { response -> response.body<FindItGamesDto>() },
        )

    /**
     * The MatchingGames resource takes the same lang and isPreview arguments as the others.
     */
    suspend fun getMatchingGames(enablePreviewContent: Boolean?, eTag: ETag?, iso3Locale: Iso3Locale) =
        httpClient.executeSafelyCached(
            { client ->
                client.get(MatchingGames(lang = iso3Locale, isPreview = enablePreviewContent)) {
                    eTag?.let { cacheHeaders(it) }
                }
            },
            { response -> response.body<MatchingGamesDto>() },
        )

    /**
     * The Mazes listing is decoded into MazesDto.
     */
    suspend fun getMazes(enablePreviewContent: Boolean?, eTag: ETag?, iso3Locale: Iso3Locale) =
        httpClient.executeSafelyCached(
            { client ->
                client.get(Mazes(lang = iso3Locale, isPreview = enablePreviewContent)) {
                    eTag?.let { cacheHeaders(it) }
                }
            },
            { response -> response.body<MazesDto>() },
        )

    /**
     * PlayAlongSongs, Playlists and Songs are three separate requests, each decoded into its own
     * DTO.
     */
    suspend fun getPlayAlongSongs(enablePreviewContent: Boolean?, eTag: ETag?, iso3Locale: Iso3Locale) =
        httpClient.executeSafelyCached(
            { client ->
                client.get(PlayAlongSongs(lang = iso3Locale, isPreview = enablePreviewContent)) {
                    eTag?.let { cacheHeaders(it) }
                }
            },
            { response -> response.body<PlayAlongSongsDto>() },
        )

    /**
     * The Playlists resource pairs with PlaylistsDto.
     */
    suspend fun getPlaylists(enablePreviewContent: Boolean?, eTag: ETag?, iso3Locale: Iso3Locale) =
        httpClient.executeSafelyCached(
            { client ->
                client.get(Playlists(lang = iso3Locale, isPreview = enablePreviewContent)) {
                    eTag?.let { cacheHeaders(it) }
                }
            },
            { response -> response.body<PlaylistsDto>() },
        )

    /**
     * The Songs resource pairs with SongsDto.
     */
    suspend fun getSongs(enablePreviewContent: Boolean?, eTag: ETag?, iso3Locale: Iso3Locale) =
        httpClient.executeSafelyCached(
            { client ->
                client.get(Songs(lang = iso3Locale, isPreview = enablePreviewContent)) {
                    eTag?.let { cacheHeaders(it) }
                }
            },
            { response -> response.body<SongsDto>() },
        )

    /**
     * The method name differs from its resource here: getStories requests ScriptureStories and
     * decodes ScripturesDto.
     */
    suspend fun getStories(enablePreviewContent: Boolean?, eTag: ETag?, iso3Locale: Iso3Locale) =
        httpClient.executeSafelyCached(
            { client ->
                client.get(ScriptureStories(lang = iso3Locale, isPreview = enablePreviewContent)) {
                    // Same optional ETag handling as every other method.
                    eTag?.let { cacheHeaders(it) }
                }
            },
            { response -> response.body<ScripturesDto>() },
        )
}
