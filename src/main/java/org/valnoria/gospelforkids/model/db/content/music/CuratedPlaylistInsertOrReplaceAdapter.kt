/*
 * Binds all five columns of an entity, songUris serialized by PlaylistSongsConverter, to an INSERT
 * OR REPLACE. A null wrapped id, locale or title throws IllegalStateException before the statement
 * runs.
 */
package org.valnoria.gospelforkids.model.db.content.music

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import org.valnoria.gospelforkids.model.db.converter.PlaylistSongsConverter

class CuratedPlaylistInsertOrReplaceAdapter : EntityInsertAdapter<CuratedPlaylistEntity>() {
    override fun bind(statement: SQLiteStatement, entity: CuratedPlaylistEntity) {
        statement.bindText(1, checkNotNull(entity.id.value) { "Cannot bind NULLABLE value 'value' of inline class 'PlaylistId' to a NOT NULL column." })
        statement.bindText(2, checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." })
        statement.bindText(3, checkNotNull(entity.title.value) { "Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column." })
        statement.bindLong(4, entity.sort.toLong())
        statement.bindText(5, PlaylistSongsConverter.fromStringListToJson(entity.songUris))
    }

    /**
     * OR REPLACE deletes any row with the same id and iso3Locale before inserting, which makes
     * this an upsert. The column order must match bind indices 1 to 5.
     */
    override fun createQuery(): String = "INSERT OR REPLACE INTO `CuratedPlaylist` (`id`,`iso3Locale`,`title`,`sort`,`songUris`) VALUES (?,?,?,?,?)"
}
