/*
 * Adds play-along song queries to BaseDao: a flow of songs per language, a suspending lookup by
 * song id, and a suspending lookup taking a language id with a list to exclude.
 */
package org.valnoria.gospelforkids.model.db.content.music;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.valnoria.gospelforkids.model.db.BaseDao;

public interface PlayAlongSongDao extends BaseDao<PlayAlongSongEntity> {
    Object getOrphaned_Fktbq78(String languageId, ArrayList excluding, Continuation continuation);

    FlowUtil$createFlow$$inlined$map$1 getPlayAlongFlow_DB9WpIU(String languageId);

    Object getPlayAlongSong_TwF1eN0(String playAlongSongId, Continuation continuation);
}
