/*
 * Room DAO for playlist entry rows with two observable queries, one filtered by a list of values
 * and one by a single string key.
 */
package org.valnoria.gospelforkids.model.db.user.playlist;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import java.util.ArrayList;

import org.valnoria.gospelforkids.model.db.BaseDao;

public interface UserPlaylistEntryDao extends BaseDao<UserPlaylistEntryEntity> {

    FlowUtil$createFlow$$inlined$map$1 getUserPlayListEntriesFlow(ArrayList arrayList);

    FlowUtil$createFlow$$inlined$map$1 getUserPlaylistEntriesFlow_AbDaIpA(String str);
}
