/*
 * Binds all five columns of an entity in the order of its INSERT statement's column list, with
 * songUris serialized by PlaylistSongsConverter into one text value. A null wrapped id, locale or
 * title throws IllegalStateException before the statement runs.
 */
package org.valnoria.gospelforkids.model.db.content.music

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import org.valnoria.gospelforkids.model.db.converter.PlaylistSongsConverter

class CuratedPlaylistInsertAdapter : EntityInsertAdapter<CuratedPlaylistEntity>() {
    override fun bind(statement: SQLiteStatement, entity: CuratedPlaylistEntity) {
        statement.bindText(1, checkNotNull(entity.id.value) { "Cannot bind NULLABLE value 'value' of inline class 'PlaylistId' to a NOT NULL column." })
        statement.bindText(2, checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." })
        statement.bindText(3, checkNotNull(entity.title.value) { "Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column." })
        statement.bindLong(4, entity.sort.toLong())
        statement.bindText(5, PlaylistSongsConverter.fromStringListToJson(entity.songUris))
    }

    /**
     * OR ABORT makes inserting an existing id and iso3Locale pair fail with a constraint error and
     * undoes that statement's changes.
     */
    override fun createQuery(): String = "INSERT OR ABORT INTO `CuratedPlaylist` (`id`,`iso3Locale`,`title`,`sort`,`songUris`) VALUES (?,?,?,?,?)"
}
