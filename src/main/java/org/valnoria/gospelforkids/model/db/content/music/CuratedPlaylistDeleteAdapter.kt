/*
 * Binds an entity's id and iso3Locale to a DELETE that removes the row with that composite key.
 * checkNotNull throws IllegalStateException before binding if either wrapped value is null.
 */
package org.valnoria.gospelforkids.model.db.content.music

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class CuratedPlaylistDeleteAdapter : EntityDeleteOrUpdateAdapter<CuratedPlaylistEntity>() {
    override fun bind(statement: SQLiteStatement, entity: CuratedPlaylistEntity) {
        statement.bindText(1, checkNotNull(entity.id.value) { "Cannot bind NULLABLE value 'value' of inline class 'PlaylistId' to a NOT NULL column." })
        statement.bindText(2, checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." })
    }

    override fun createQuery(): String = "DELETE FROM `CuratedPlaylist` WHERE `id` = ? AND `iso3Locale` = ?"
}
