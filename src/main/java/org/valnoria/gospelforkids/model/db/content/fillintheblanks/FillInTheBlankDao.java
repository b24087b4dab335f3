/*
 * Adds fill-in-the-blank queries to the shared BaseDao operations: suspending lookups that return
 * through a Continuation, plus a flow of the rows under one parent.
 */
package org.valnoria.gospelforkids.model.db.content.fillintheblanks;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.valnoria.gospelforkids.model.db.BaseDao;

public interface FillInTheBlankDao extends BaseDao<FillInTheBlankEntity> {
    Object getFillInTheBlank_K2dAJ5w(String fillInTheBlankId, Continuation continuation);

    FlowUtil$createFlow$$inlined$map$1 getFillInTheBlanksFlow_DB9WpIU(String parentId);

    Object getOrphaned_Fktbq78(String parentId, ArrayList idsToKeep, Continuation continuation);
}
