/*
 * A suspend function object that, when invoked, collects the given flow and re-emits each of its
 * values into the collector.
 */
package org.valnoria.gospelforkids.ux.music.songlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class FlatMapLatestEmit2<T> : suspend (FlowCollector<T>, Flow<T>) -> Unit {
  override suspend operator fun invoke(collector: FlowCollector<T>, flow: Flow<T>) {
    collector.emitAll(flow)
  }
}
