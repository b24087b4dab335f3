/*
 * Room DAO for playlist rows on top of the shared BaseDao operations: delete and rename are
 * suspend calls taking a Continuation, while the single and full playlist queries return flows
 * that re-emit on table changes.
 */
package org.valnoria.gospelforkids.model.db.user.playlist;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import kotlin.coroutines.Continuation;

import org.valnoria.gospelforkids.model.db.BaseDao;

public interface UserPlaylistDao extends BaseDao<UserPlaylistEntity> {

    Object deleteUserPlaylist_LoXlLBY(String str, Continuation continuation);

    FlowUtil$createFlow$$inlined$map$1 getUserPlaylistFlow_AbDaIpA(String str);

    FlowUtil$createFlow$$inlined$map$1 getUserPlaylistsFlow();

    Object renamePlaylist_109_0jw(String str, String str2, Continuation continuation);
}
