/*
 * A Flow whose collectors receive the values of refreshCountFlow, which is a MutableStateFlow
 * seeded from the refreshCount counter. Collection delegates to FlowKt.emitAll, so each collector
 * first gets the current value and then any later updates of that state flow.
 */
package org.valnoria.mobile.flow;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.AbstractFlow$collect$1;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.internal.SafeCollector;

public final class RefreshFlow extends AbstractFlow {
    public final AtomicInteger refreshCount = new AtomicInteger(0);
    /**
     * It is seeded once with refreshCount.get(), which is 0 at this point. The state flow holds
     * its own int, so it changes only when its value is set.
     */
    public final StateFlowImpl refreshCountFlow = FlowKt.MutableStateFlow(refreshCount.get());

    @Override
    public final Object collectSafely(SafeCollector safeCollector, AbstractFlow$collect$1 continuation) {
        Object emitAll = FlowKt.emitAll(safeCollector, refreshCountFlow, continuation);
        // The suspension marker is returned as-is so the coroutine can resume later; on completion
        // the method returns Unit.
        return emitAll == CoroutineSingletons.COROUTINE_SUSPENDED ? emitAll : Unit.INSTANCE;
    }
}
