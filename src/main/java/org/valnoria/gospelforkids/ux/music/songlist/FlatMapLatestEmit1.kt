/*
 * Wraps emitAll as a callable suspend function, so invoking it forwards every value of the given
 * flow into the given collector.
 */
package org.valnoria.gospelforkids.ux.music.songlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class FlatMapLatestEmit1<T> : suspend (FlowCollector<T>, Flow<T>) -> Unit {
  override suspend operator fun invoke(collector: FlowCollector<T>, flow: Flow<T>) {
    collector.emitAll(flow)
  }
}
