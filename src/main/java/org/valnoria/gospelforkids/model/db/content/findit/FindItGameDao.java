/*
 * Adds find-it game queries to BaseDao: flows of one game or of all games under a parent, and a
 * suspending lookup against a list of ids to keep.
 */
package org.valnoria.gospelforkids.model.db.content.findit;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.valnoria.gospelforkids.model.db.BaseDao;

public interface FindItGameDao extends BaseDao<FindItGameEntity> {
    FlowUtil$createFlow$$inlined$map$1 getFindItGameFlow_tHdczlc(String parentId, String findItGameId);

    FlowUtil$createFlow$$inlined$map$1 getFindItGamesFlow_DB9WpIU(String parentId);

    Object getOrphaned_Fktbq78(String parentId, ArrayList idsToKeep, Continuation continuation);
}
