/*
 * Generic contract to upsert or delete one entity or an array of them, each as a coroutine-style
 * call that takes a Continuation.
 */
package org.valnoria.gospelforkids.model.db;

import kotlin.coroutines.Continuation;

public interface BaseDao<T> {
   Object upsert(T entity, Continuation continuation);

   Object upsert(T[] entities, Continuation continuation);

   Object delete(T entity, Continuation continuation);

   Object delete(T[] entities, Continuation continuation);
}
