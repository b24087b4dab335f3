/*
 * Adds maze queries to BaseDao: flows of one maze by parent and maze id or of all mazes under a
 * parent, plus a suspending lookup against ids to keep.
 */
package org.valnoria.gospelforkids.model.db.content.maze;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.valnoria.gospelforkids.model.db.BaseDao;

public interface MazeDao extends BaseDao<MazeEntity> {
    FlowUtil$createFlow$$inlined$map$1 getMazeFlow_ooG9Aac(String parentId, String mazeId);

    FlowUtil$createFlow$$inlined$map$1 getMazesFlow_DB9WpIU(String parentId);

    Object getOrphaned_Fktbq78(String parentId, ArrayList idsToKeep, Continuation continuation);
}
