/*
 * A serializable navigation destination carrying the song identifier the detail screen needs.
 */
package org.valnoria.gospelforkids.ux.music.songdetail

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.SongId
import org.valnoria.mobile.navigation.NavigationRoute

@Serializable
data class SongDetailRoute(val songId: SongId) : NavigationRoute
