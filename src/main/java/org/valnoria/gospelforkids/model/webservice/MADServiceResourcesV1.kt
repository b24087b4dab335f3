/*
 * Describes the v1 kids-content endpoints as type-safe Ktor resources, so requests are built from
 * objects instead of hand-written URLs. Each nested class sits under the /v1 object through its
 * parent property, which gives paths such as /v1/kids/songs. All ten classes take the same two
 * optional query parameters, lang and isPreview.
 */
package org.valnoria.gospelforkids.model.webservice

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.Iso3Locale

/**
 * Type-safe Ktor resources for the v1 web service endpoints.
 */
@Resource("/v1")
object MADServiceResourcesV1 {
    /**
     * The parent defaults to the enclosing object, so callers pass only query values.
     * ScriptureStories() with no arguments targets /v1/kids/scripturestories with no query string,
     * because null properties are left out.
     */
    @Serializable
    @Resource("/kids/scripturestories")
    class ScriptureStories(
        val parent: MADServiceResourcesV1 = MADServiceResourcesV1,
        val lang: Iso3Locale? = null,
        val isPreview: Boolean? = null
    )

    /**
     * Properties not named in the path template become query parameters. Songs(lang = x, isPreview
     * = true) adds lang and isPreview=true, and lang is written by Iso3Locale's own serializer.
     */
    @Serializable
    @Resource("/kids/songs")
    class Songs(
        val parent: MADServiceResourcesV1 = MADServiceResourcesV1,
        val lang: Iso3Locale? = null,
        val isPreview: Boolean? = null
    )

    @Serializable
    @Resource("/kids/playalongsongs")
    class PlayAlongSongs(
        val parent: MADServiceResourcesV1 = MADServiceResourcesV1,
        val lang: Iso3Locale? = null,
        val isPreview: Boolean? = null
    )

    @Serializable
    @Resource("/kids/playlists")
    class Playlists(
        val parent: MADServiceResourcesV1 = MADServiceResourcesV1,
        val lang: Iso3Locale? = null,
        val isPreview: Boolean? = null
    )

    @Serializable
    @Resource("/kids/fillintheblanks")
    class FillInTheBlanks(
        val parent: MADServiceResourcesV1 = MADServiceResourcesV1,
        val lang: Iso3Locale? = null,
        val isPreview: Boolean? = null
    )

    @Serializable
    @Resource("/kids/mazes")
    class Mazes(
        val parent: MADServiceResourcesV1 = MADServiceResourcesV1,
        val lang: Iso3Locale? = null,
        val isPreview: Boolean? = null
    )

    @Serializable
    @Resource("/kids/finditgames")
    class FindItGames(
        val parent: MADServiceResourcesV1 = MADServiceResourcesV1,
        val lang: Iso3Locale? = null,
        val isPreview: Boolean? = null
    )

    @Serializable
    @Resource("/kids/dottodots")
    class DotToDots(
        val parent: MADServiceResourcesV1 = MADServiceResourcesV1,
        val lang: Iso3Locale? = null,
        val isPreview: Boolean? = null
    )

    @Serializable
    @Resource("/kids/matchinggames")
    class MatchingGames(
        val parent: MADServiceResourcesV1 = MADServiceResourcesV1,
        val lang: Iso3Locale? = null,
        val isPreview: Boolean? = null
    )

    /**
     * Changing a path string here changes the URL that every request built from that resource
     * targets.
     */
    @Serializable
    @Resource("/kids/coloringbooks")
    class ColoringBooks(
        val parent: MADServiceResourcesV1 = MADServiceResourcesV1,
        val lang: Iso3Locale? = null,
        val isPreview: Boolean? = null
    )
}
