/*
 * A Function2 that, when invoked with a ComposerImpl and an Integer, runs
 * HexFormatKt.Acknowledgements again with the state flow, flag and Function0 it captured at
 * construction. Before the call, bit 0 is ORed into the captured changed value and the result goes
 * through AnchoredGroupPath.updateChangedFlags. Every invocation returns Unit.INSTANCE.
 */
package org.valnoria.mobile.about.ux.about;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.HexFormatKt;

import kotlinx.coroutines.flow.ReadonlyStateFlow;

public final class AcknowledgementsKt$$ExternalSyntheticLambda0 implements Function2 {
    public final int classId;
    public final ReadonlyStateFlow stateFlow;
    public final boolean flag;
    public final Function0 function;
    public final int changed;

    public AcknowledgementsKt$$ExternalSyntheticLambda0(ReadonlyStateFlow readonlyStateFlow, boolean flag, Function0 function0, int changed, int classId) {
        this.classId = classId;
        this.stateFlow = readonlyStateFlow;
        this.flag = flag;
        this.function = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        int changedFlags = this.changed;
        ReadonlyStateFlow readonlyStateFlow = this.stateFlow;
        boolean z = this.flag;
        // The 0 case and the default case make the same call, so the value of classId does not
        // change what runs.
        switch (i) {
            case 0:
                HexFormatKt.Acknowledgements(readonlyStateFlow, z, this.function, composer, AnchoredGroupPath.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                HexFormatKt.Acknowledgements(readonlyStateFlow, z, this.function, composer, AnchoredGroupPath.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
