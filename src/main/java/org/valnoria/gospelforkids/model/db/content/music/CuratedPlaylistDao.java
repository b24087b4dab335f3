/*
 * Adds curated playlist queries to BaseDao: a suspending lookup taking a parent id and ids to
 * keep, a flow for one playlist, and a flow of playlists keyed by a language id.
 */
package org.valnoria.gospelforkids.model.db.content.music;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.valnoria.gospelforkids.model.db.BaseDao;

public interface CuratedPlaylistDao extends BaseDao<CuratedPlaylistEntity> {
    Object getOrphanedPlaylists_Fktbq78(String parentId, ArrayList idsToKeep, Continuation continuation);

    FlowUtil$createFlow$$inlined$map$1 getPlaylistFlow_OdVcrHI(String parentId, String playlistId);

    FlowUtil$createFlow$$inlined$map$1 getPlaylistsFlow_DB9WpIU(String languageId);
}
