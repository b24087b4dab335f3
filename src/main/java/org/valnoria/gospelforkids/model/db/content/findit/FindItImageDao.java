/*
 * Adds find-it image queries to BaseDao: a flow of images and a suspending delete, both keyed by a
 * parent id together with a find-it game id.
 */
package org.valnoria.gospelforkids.model.db.content.findit;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import kotlin.coroutines.Continuation;

import org.valnoria.gospelforkids.model.db.BaseDao;

public interface FindItImageDao extends BaseDao<FindItImageEntity> {
    Object deleteFindItImages_vcouB_o(String parentId, String findItGameId, Continuation continuation);

    FlowUtil$createFlow$$inlined$map$1 getFindItImagesFlow_tHdczlc(String parentId, String findItGameId);
}
