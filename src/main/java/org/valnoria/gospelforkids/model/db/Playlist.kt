/*
 * A common type for playlists; the only thing it exposes is a title.
 */
package org.valnoria.gospelforkids.model.db

import org.valnoria.gospelforkids.model.value.Title

interface Playlist {
    val title: Title
}
