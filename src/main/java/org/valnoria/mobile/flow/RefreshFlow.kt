package org.valnoria.mobile.flow

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll

/**
 * Emits a refresh count: each collector first gets the current count, then a new one on each
 * refresh.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RefreshFlow : AbstractFlow<Int>() {
    private val refreshCount = AtomicInteger(0)
    private val refreshCountFlow = MutableStateFlow(refreshCount.get())

    override suspend fun collectSafely(collector: FlowCollector<Int>) {
        collector.emitAll(refreshCountFlow)
    }

    fun refresh() {
        refreshCountFlow.value = refreshCount.incrementAndGet()
    }
}
