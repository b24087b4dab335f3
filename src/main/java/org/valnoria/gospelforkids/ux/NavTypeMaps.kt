/*
 * Supplies the navigation library with adapters that carry typed identifiers, titles and a list of
 * coloring page IDs as route arguments. Each adapter unwraps its type to the string in .value when
 * writing to a Bundle or a route, and wraps a string back into the type when reading. The nullable
 * adapters store null as an empty string and turn any blank string back into null, while the list
 * adapter goes through JSON text. All adapters are private; typeMap is the only exposed member and
 * pairs each Kotlin type with its adapter.
 */
package org.valnoria.gospelforkids.ux

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.ColoringPageId
import org.valnoria.gospelforkids.model.value.ContentId
import org.valnoria.gospelforkids.model.value.DotToDotId
import org.valnoria.gospelforkids.model.value.FillInTheBlankId
import org.valnoria.gospelforkids.model.value.FindItGameId
import org.valnoria.gospelforkids.model.value.MatchingGameId
import org.valnoria.gospelforkids.model.value.MazeId
import org.valnoria.gospelforkids.model.value.PlayAlongSongId
import org.valnoria.gospelforkids.model.value.PlaylistId
import org.valnoria.gospelforkids.model.value.SongId
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.value.Url
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object NavTypeMaps {
    /**
     * isNullableAllowed = false tells the navigation library this argument never takes null.
     */
    private val StoryIdNavType = object : NavType<StoryId>(isNullableAllowed = false) {
        // The Bundle holds the plain string, not the URI-encoded form; encoding happens only in
        // serializeAsValue.
        override fun put(
            bundle: Bundle,
            key: String,
            value: StoryId,
        ) = bundle.putString(key, value.value)

        // Returns null when the key is absent, because getString does; otherwise it wraps the
        // stored text unchanged, so put followed by get gives back the same string value.
        override fun get(
            bundle: Bundle,
            key: String,
        ) = bundle.getString(key)?.let { StoryId(it) }

        // No check is made here; the decoded route text goes straight into the constructor.
        override fun parseValue(value: String) = StoryId(value)

        // The value is embedded in the route, so it is encoded; parseValue gets it decoded.
        override fun serializeAsValue(value: StoryId) = Uri.encode(value.value)
    }

    /**
     * Same pattern as StoryIdNavType: the Bundle keeps the raw text and only the route form is
     * URI-encoded.
     */
    private val SongIdNavType = object : NavType<SongId>(isNullableAllowed = false) {
        override fun put(
            bundle: Bundle,
            key: String,
            value: SongId,
        ) = bundle.putString(key, value.value)

        override fun get(
            bundle: Bundle,
            key: String,
        ) = bundle.getString(key)?.let { SongId(it) }

        override fun parseValue(value: String) = SongId(value)

        override fun serializeAsValue(value: SongId) = Uri.encode(value.value)
    }

    /**
     * Null has no string form here, so it is written as an empty string and every reader maps
     * blank text back to null; an ID made only of whitespace would therefore also read back as
     * null.
     */
    private val PlayAlongSongIdNullableNavType = object : NavType<PlayAlongSongId?>(
        isNullableAllowed = true,
    ) {
        // Writes an empty string rather than leaving the key out, so the key is present even when
        // the value is null.
        override fun put(
            bundle: Bundle,
            key: String,
            value: PlayAlongSongId?,
        ) = bundle.putString(key, value?.value ?: "")

        // A missing key, an empty string and a whitespace-only string all give null; for example a
        // stored " " yields null, not PlayAlongSongId(" ").
        override fun get(
            bundle: Bundle,
            key: String,
        ) = bundle.getString(key)?.takeIf { it.isNotBlank() }?.let { PlayAlongSongId(it) }

        // Uses the same blank-means-null rule as get, so a value read from the route and one read
        // from the Bundle agree.
        override fun parseValue(value: String) = value.takeIf { it.isNotBlank() }
            ?.let { PlayAlongSongId(it) }

        // Null serializes to an empty route value, which parseValue then turns back into null.
        override fun serializeAsValue(value: PlayAlongSongId?) = Uri.encode(value?.value ?: "")
    }

    /**
     * Non-null twin of PlaylistIdNullableNavType; typeMap keys the two by different KTypes, so
     * each route property gets the one matching its declared nullability.
     */
    private val PlaylistIdNavType = object : NavType<PlaylistId>(isNullableAllowed = false) {
        override fun put(
            bundle: Bundle,
            key: String,
            value: PlaylistId,
        ) = bundle.putString(key, value.value)

        override fun get(
            bundle: Bundle,
            key: String,
        ) = bundle.getString(key)?.let { PlaylistId(it) }

        override fun parseValue(value: String) = PlaylistId(value)

        override fun serializeAsValue(value: PlaylistId) = Uri.encode(value.value)
    }

    /**
     * Follows the same empty-string-for-null encoding as PlayAlongSongIdNullableNavType.
     */
    private val PlaylistIdNullableNavType =
        object : NavType<PlaylistId?>(isNullableAllowed = true) {
            override fun put(
                bundle: Bundle,
                key: String,
                value: PlaylistId?,
            ) = bundle.putString(key, value?.value ?: "")

            override fun get(
                bundle: Bundle,
                key: String,
            ) = bundle.getString(key)?.takeIf { it.isNotBlank() }?.let { PlaylistId(it) }

            override fun parseValue(value: String) = value.takeIf { it.isNotBlank() }
                ?.let { PlaylistId(it) }

            override fun serializeAsValue(value: PlaylistId?) = Uri.encode(value?.value ?: "")
        }

    /**
     * Unwraps and rewraps ContentId's string exactly like StoryIdNavType.
     */
    private val ContentIdNavType = object : NavType<ContentId>(isNullableAllowed = false) {
        override fun put(
            bundle: Bundle,
            key: String,
            value: ContentId,
        ) = bundle.putString(key, value.value)

        override fun get(
            bundle: Bundle,
            key: String,
        ) = bundle.getString(key)?.let { ContentId(it) }

        override fun parseValue(value: String) = ContentId(value)

        override fun serializeAsValue(value: ContentId) = Uri.encode(value.value)
    }

    private val ColoringBookIdNavType = object : NavType<ColoringBookId>(isNullableAllowed = false) {
        override fun put(
            bundle: Bundle,
            key: String,
            value: ColoringBookId,
        ) = bundle.putString(key, value.value)

        override fun get(
            bundle: Bundle,
            key: String,
        ) = bundle.getString(key)?.let { ColoringBookId(it) }

        override fun parseValue(value: String) = ColoringBookId(value)

        override fun serializeAsValue(value: ColoringBookId) = Uri.encode(value.value)
    }

    /**
     * Handles a single page ID; a list of page IDs uses the JSON-based adapter below.
     */
    private val ColoringPageIdNavType = object : NavType<ColoringPageId>(isNullableAllowed = false) {
        override fun put(
            bundle: Bundle,
            key: String,
            value: ColoringPageId,
        ) = bundle.putString(key, value.value)

        override fun get(
            bundle: Bundle,
            key: String,
        ) = bundle.getString(key)?.let { ColoringPageId(it) }

        override fun parseValue(value: String) = ColoringPageId(value)

        override fun serializeAsValue(value: ColoringPageId) = Uri.encode(value.value)
    }

    /**
     * Stores the whole list as one JSON array string, because a Bundle entry and a route value
     * each hold one string here; an empty list becomes [].
     */
    private val ColoringPageIdListNavType = object : NavType<List<ColoringPageId>>(isNullableAllowed = false) {
        // The Bundle gets the JSON text unencoded; get and parseValue decode with the same default
        // Json instance.
        override fun put(
            bundle: Bundle,
            key: String,
            value: List<ColoringPageId>,
        ) = bundle.putString(key, Json.encodeToString(value))

        // A missing key gives null, but text that is not valid JSON for this list makes
        // decodeFromString throw a SerializationException rather than return null.
        override fun get(
            bundle: Bundle,
            key: String,
        ) = bundle.getString(key)?.let { Json.decodeFromString<List<ColoringPageId>>(it) }

        // Receives the route text already URI-decoded, so it parses the JSON directly; malformed
        // input throws as in get.
        override fun parseValue(value: String) = Json.decodeFromString<List<ColoringPageId>>(value)

        // URI-encodes the JSON so brackets, quotes and commas survive inside the route string.
        override fun serializeAsValue(value: List<ColoringPageId>) = Uri.encode(Json.encodeToString(value))
    }

    private val DotToDotIdNavType = object : NavType<DotToDotId>(isNullableAllowed = false) {
        override fun put(
            bundle: Bundle,
            key: String,
            value: DotToDotId,
        ) = bundle.putString(key, value.value)

        override fun get(
            bundle: Bundle,
            key: String,
        ) = bundle.getString(key)?.let { DotToDotId(it) }

        override fun parseValue(value: String) = DotToDotId(value)

        override fun serializeAsValue(value: DotToDotId) = Uri.encode(value.value)
    }

    private val MazeIdNavType = object : NavType<MazeId>(isNullableAllowed = false) {
        override fun put(
            bundle: Bundle,
            key: String,
            value: MazeId,
        ) = bundle.putString(key, value.value)

        override fun get(
            bundle: Bundle,
            key: String,
        ) = bundle.getString(key)?.let { MazeId(it) }

        override fun parseValue(value: String) = MazeId(value)

        override fun serializeAsValue(value: MazeId) = Uri.encode(value.value)
    }

    private val FindItGameIdNavType = object : NavType<FindItGameId>(isNullableAllowed = false) {
        override fun put(
            bundle: Bundle,
            key: String,
            value: FindItGameId,
        ) = bundle.putString(key, value.value)

        override fun get(
            bundle: Bundle,
            key: String,
        ) = bundle.getString(key)?.let { FindItGameId(it) }

        override fun parseValue(value: String) = FindItGameId(value)

        override fun serializeAsValue(value: FindItGameId) = Uri.encode(value.value)
    }

    /**
     * Nullable like PlayAlongSongIdNullableNavType: null is stored and sent as an empty string,
     * and blank input reads back as null.
     */
    private val FillInTheBlankIdNullableNavType =
        object : NavType<FillInTheBlankId?>(isNullableAllowed = true) {
            override fun put(
                bundle: Bundle,
                key: String,
                value: FillInTheBlankId?,
            ) = bundle.putString(key, value?.value ?: "")

            override fun get(
                bundle: Bundle,
                key: String,
            ) = bundle.getString(key)?.takeIf { it.isNotBlank() }?.let { FillInTheBlankId(it) }

            override fun parseValue(value: String) = value.takeIf { it.isNotBlank() }
                ?.let { FillInTheBlankId(it) }

            override fun serializeAsValue(value: FillInTheBlankId?) = Uri.encode(value?.value ?: "")
        }

    private val MatchingGameIdNavType = object : NavType<MatchingGameId>(isNullableAllowed = false) {
        override fun put(
            bundle: Bundle,
            key: String,
            value: MatchingGameId,
        ) = bundle.putString(key, value.value)

        override fun get(
            bundle: Bundle,
            key: String,
        ) = bundle.getString(key)?.let { MatchingGameId(it) }

        override fun parseValue(value: String) = MatchingGameId(value)

        override fun serializeAsValue(value: MatchingGameId) = Uri.encode(value.value)
    }

    private val BookIdNavType = object : NavType<BookId>(isNullableAllowed = false) {
        override fun put(
            bundle: Bundle,
            key: String,
            value: BookId,
        ) = bundle.putString(key, value.value)

        override fun get(
            bundle: Bundle,
            key: String,
        ) = bundle.getString(key)?.let { BookId(it) }

        override fun parseValue(value: String) = BookId(value)

        override fun serializeAsValue(value: BookId) = Uri.encode(value.value)
    }

    /**
     * Titles are free text, so the URI encoding in serializeAsValue escapes spaces and punctuation
     * in the route, and parseValue receives the original text back.
     */
    private val TitleNavType = object : NavType<Title>(isNullableAllowed = false) {
        override fun put(
            bundle: Bundle,
            key: String,
            value: Title,
        ) = bundle.putString(key, value.value)

        override fun get(
            bundle: Bundle,
            key: String,
        ) = bundle.getString(key)?.let { Title(it) }

        override fun parseValue(value: String) = Title(value)

        override fun serializeAsValue(value: Title) = Uri.encode(value.value)
    }

    /**
     * A title that is empty or only whitespace cannot be told apart from no title and reads back
     * as null.
     */
    private val TitleNullableNavType = object : NavType<Title?>(isNullableAllowed = true) {
        override fun put(
            bundle: Bundle,
            key: String,
            value: Title?,
        ) = bundle.putString(key, value?.value ?: "")

        override fun get(
            bundle: Bundle,
            key: String,
        ) = bundle.getString(key)?.takeIf { it.isNotBlank() }?.let { Title(it) }

        override fun parseValue(value: String) = value.takeIf { it.isNotBlank() }?.let { Title(it) }

        override fun serializeAsValue(value: Title?) = Uri.encode(value?.value ?: "")
    }

    /**
     * Uri.encode escapes the URL's slashes, colon and query characters, so the whole URL fits in
     * one route value.
     */
    private val UrlNullableNavType = object : NavType<Url?>(isNullableAllowed = true) {
        override fun put(
            bundle: Bundle,
            key: String,
            value: Url?,
        ) = bundle.putString(key, value?.value ?: "")

        override fun get(
            bundle: Bundle,
            key: String,
        ) = bundle.getString(key)?.takeIf { it.isNotBlank() }?.let { Url(it) }

        override fun parseValue(value: String) = value.takeIf { it.isNotBlank() }?.let { Url(it) }

        // Null becomes an empty route value, matching put, so parseValue and get both return null
        // for it.
        override fun serializeAsValue(value: Url?) = Uri.encode(value?.value ?: "")
    }

    /**
     * Keys are KTypes, which include nullability and type arguments: typeOf<Title>() and
     * typeOf<Title?>() are separate keys, and List<ColoringPageId> matches only that exact list
     * type. A route property whose exact type is not listed gets no adapter from this map.
     */
    val typeMap: Map<KType, NavType<*>> = mapOf(
        typeOf<BookId>() to BookIdNavType,
        typeOf<ColoringBookId>() to ColoringBookIdNavType,
        typeOf<ColoringPageId>() to ColoringPageIdNavType,
        typeOf<ContentId>() to ContentIdNavType,
        typeOf<DotToDotId>() to DotToDotIdNavType,
        typeOf<FillInTheBlankId?>() to FillInTheBlankIdNullableNavType,
        typeOf<FindItGameId>() to FindItGameIdNavType,
        typeOf<List<ColoringPageId>>() to ColoringPageIdListNavType,
        typeOf<MatchingGameId>() to MatchingGameIdNavType,
        typeOf<MazeId>() to MazeIdNavType,
        typeOf<PlayAlongSongId?>() to PlayAlongSongIdNullableNavType,
        typeOf<PlaylistId>() to PlaylistIdNavType,
        typeOf<PlaylistId?>() to PlaylistIdNullableNavType,
        typeOf<SongId>() to SongIdNavType,
        typeOf<StoryId>() to StoryIdNavType,
        typeOf<Title>() to TitleNavType,
        typeOf<Title?>() to TitleNullableNavType,
        typeOf<Url?>() to UrlNullableNavType,
    )
}
