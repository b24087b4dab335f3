/*
 * DAO for entity tags. It adds a Room flow of installed locales, plus coroutine-style calls that
 * look up one tag by EntityTagId and entity id or delete the tags for an entity id.
 */
package org.valnoria.gospelforkids.model.db.content.entitytag;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import kotlin.coroutines.Continuation;

import org.valnoria.gospelforkids.model.db.BaseDao;
import org.valnoria.gospelforkids.model.db.content.EntityTagId;

public interface EntityTagDao extends BaseDao<EntityTagEntity> {
   FlowUtil$createFlow$$inlined$map$1 getInstalledLocalesFlow();

   Object getEntityTag_fvy_yCM(EntityTagId tagId, String entityId, Continuation continuation);

   Object deleteEntityTags_yevA7AY(String entityId, Continuation continuation);
}
