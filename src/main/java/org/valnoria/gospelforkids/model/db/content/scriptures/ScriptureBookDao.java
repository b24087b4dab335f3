/*
 * Adds scripture book queries to BaseDao: suspending lookups of books by an id list and against
 * books to keep, and flows for one book, all books and a book's stories, each scoped by parentId.
 */
package org.valnoria.gospelforkids.model.db.content.scriptures;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.valnoria.gospelforkids.model.db.BaseDao;

public interface ScriptureBookDao extends BaseDao<ScriptureBookEntity> {
    Object getBooksByIds_fvy_yCM(String parentId, ArrayList bookIds, Continuation continuation);

    Object getOrphanedBooks_Fktbq78(String parentId, ArrayList booksToKeep, Continuation continuation);

    FlowUtil$createFlow$$inlined$map$1 getScriptureBookFlow_3piUsQs(String parentId, String bookId);

    FlowUtil$createFlow$$inlined$map$1 getScriptureBooksFlow_DB9WpIU(String parentId);

    FlowUtil$createFlow$$inlined$map$1 getScriptureStoriesFlow_3piUsQs(String parentId, String bookId);
}
