package org.valnoria.gospelforkids.work

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Emits true while any of the given work infos is enqueued or running.
 */
class AnyEnqueuedOrRunningFlow(
    private vararg val flows: Flow<WorkInfo?>,
) : Flow<Boolean> {
    /**
     * combine emits only after every source flow has emitted once; a null WorkInfo counts as not
     * active.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        combine(*flows) { infos -> infos.any { it?.state == WorkInfo.State.ENQUEUED || it?.state == WorkInfo.State.RUNNING } }.collect { collector.emit(it) }
    }
}
