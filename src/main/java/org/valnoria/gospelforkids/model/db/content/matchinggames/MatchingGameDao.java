/*
 * Adds matching-game queries to BaseDao: a flow for one game by parent and game id, a flow for
 * every game under a parent, and a suspending lookup against ids to keep.
 */
package org.valnoria.gospelforkids.model.db.content.matchinggames;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.valnoria.gospelforkids.model.db.BaseDao;

public interface MatchingGameDao extends BaseDao<MatchingGameEntity> {
    FlowUtil$createFlow$$inlined$map$1 getMatchingGameFlow_B4zTP2w(String parentId, String matchingGameId);

    FlowUtil$createFlow$$inlined$map$1 getMatchingGamesFlow_DB9WpIU(String parentId);

    Object getOrphaned_Fktbq78(String parentId, ArrayList idsToKeep, Continuation continuation);
}
