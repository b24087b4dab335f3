/*
 * Describes one EntityTag row: an optional ETag and a last-modified string for each pair of tag id
 * and locale, and that pair together forms the primary key.
 */
package org.valnoria.gospelforkids.model.db.content.entitytag

import androidx.room.Entity
import org.valnoria.gospelforkids.model.db.content.EntityTagId
import org.valnoria.gospelforkids.model.value.ETag
import org.valnoria.gospelforkids.model.value.Iso3Locale

@Entity(
    tableName = "EntityTag",
    primaryKeys = ["id", "iso3Locale"],
)
data class EntityTagEntity(
    val id: EntityTagId,
    val iso3Locale: Iso3Locale,
    val eTag: ETag?,
    val lastModified: String?
)
