/*
 * Describes a serializable sing-along collection by language, id, title, file names, optional uri
 * and version, with value equality over all seven properties.
 */
package org.valnoria.gospelforkids.model.data.singalong

import kotlinx.serialization.Serializable

/**
 * Because songsFilename and uri have null defaults, kotlinx.serialization treats them as optional
 * and leaves them null when the input omits them.
 */
@Serializable
class Collection(
    val language: String,
    val id: String,
    val title: String,
    val songsFilename: String? = null,
    val filename: String,
    val uri: String? = null,
    val version: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Collection) return false

        if (language != other.language) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (songsFilename != other.songsFilename) return false
        if (filename != other.filename) return false
        if (uri != other.uri) return false
        return version == other.version
    }

    /**
     * Folds the fields in the same order equals compares them, multiplying by 31 at each step, and
     * a null optional field adds 0, so equal collections hash alike.
     */
    override fun hashCode(): Int {
        var result = language.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (songsFilename?.hashCode() ?: 0)
        result = 31 * result + filename.hashCode()
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + version.hashCode()
        return result
    }

    override fun toString(): String =
        "Collection(language=$language, id=$id, title=$title, songsFilename=$songsFilename, filename=$filename, uri=$uri, version=$version)"

    companion object {
        private const val ZIP_FILE_EXTENSION = ".zip"
    }
}
