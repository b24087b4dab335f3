/*
 * DAO for dot-to-dot coordinates that adds to BaseDao a Room flow of the coordinates for one
 * dot-to-dot id in one locale.
 */
package org.valnoria.gospelforkids.model.db.content.dottodot;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import org.valnoria.gospelforkids.model.db.BaseDao;

public interface DotToDotCoordinateDao extends BaseDao<DotToDotCoordinateEntity> {
   FlowUtil$createFlow$$inlined$map$1 getCoordinatesFlow_w9L4K_k(String dotToDotId, String locale);
}
