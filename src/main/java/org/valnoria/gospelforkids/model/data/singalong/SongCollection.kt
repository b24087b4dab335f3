/*
 * Pairs a nullable header with a list of SongEntity values; both properties can be reassigned.
 */
package org.valnoria.gospelforkids.model.data.singalong

import org.valnoria.gospelforkids.model.db.content.music.SongEntity

data class SongCollection(
    var header: String?,
    var songs: List<SongEntity>
)
