/*
 * Binds an entity to an UPDATE. Parameters 1 to 5 are the new column values, and 6 and 7 are the
 * key that picks the row. songUris goes through PlaylistSongsConverter as in the insert adapters,
 * and a null wrapped value throws IllegalStateException before execution.
 */
package org.valnoria.gospelforkids.model.db.content.music

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import org.valnoria.gospelforkids.model.db.converter.PlaylistSongsConverter

class CuratedPlaylistUpdateAdapter : EntityDeleteOrUpdateAdapter<CuratedPlaylistEntity>() {
    override fun bind(statement: SQLiteStatement, entity: CuratedPlaylistEntity) {
        statement.bindText(1, checkNotNull(entity.id.value) { "Cannot bind NULLABLE value 'value' of inline class 'PlaylistId' to a NOT NULL column." })
        statement.bindText(2, checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." })
        statement.bindText(3, checkNotNull(entity.title.value) { "Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column." })
        statement.bindLong(4, entity.sort.toLong())
        statement.bindText(5, PlaylistSongsConverter.fromStringListToJson(entity.songUris))
        // The key is bound again from the same entity, so id and iso3Locale are set to the values
        // they already match. Only title, sort and songUris can change, and an entity whose key
        // has no row updates nothing.
        statement.bindText(6, checkNotNull(entity.id.value) { "Cannot bind NULLABLE value 'value' of inline class 'PlaylistId' to a NOT NULL column." })
        statement.bindText(7, checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." })
    }

    /**
     * OR ABORT makes a constraint violation fail the statement and undo its changes.
     */
    override fun createQuery(): String = "UPDATE OR ABORT `CuratedPlaylist` SET `id` = ?,`iso3Locale` = ?,`title` = ?,`sort` = ?,`songUris` = ? WHERE `id` = ? AND `iso3Locale` = ?"
}
