/*
 * DAO for dot-to-dot entities. It adds Room flows filtered by locale, one for all items and one
 * for a single id, plus a coroutine-style lookup that takes a locale and an ArrayList of ids.
 */
package org.valnoria.gospelforkids.model.db.content.dottodot;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.valnoria.gospelforkids.model.db.BaseDao;

public interface DotToDotDao extends BaseDao<DotToDotEntity> {
   FlowUtil$createFlow$$inlined$map$1 getDotToDotsFlow_DB9WpIU(String locale);

   FlowUtil$createFlow$$inlined$map$1 getDotToDotFlow_w9L4K_k(String id, String locale);

   Object getOrphaned_Fktbq78(String locale, ArrayList ids, Continuation continuation);
}
