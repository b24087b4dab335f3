/*
 * A Function2 that replays one of two composable calls chosen by classId, passing along the
 * captured StateFlow, argument, changed and defaults values with the ComposerImpl it is invoked
 * with. When classId is 0 it calls HexFormatKt.AcknowledgementWebview and treats argument as a
 * Modifier. Any other classId calls HandleDialogUiStateKt.HandleDialogUiState and treats argument
 * as a Function3. In both branches bit 0 is set in the changed flags before
 * AnchoredGroupPath.updateChangedFlags, and defaults is passed through unchanged.
 */
package org.valnoria.mobile.about.ux.about;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.HexFormatKt;

import kotlinx.coroutines.flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class AcknowledgementsKt$$ExternalSyntheticLambda4 implements Function2 {
    public final int classId;
    public final StateFlow stateFlow;
    /**
     * Its runtime type must match classId: a Modifier for 0 and a Function3 otherwise. A mismatch
     * throws ClassCastException inside invoke.
     */
    public final Object argument;
    public final int changed;
    public final int defaults;

    public AcknowledgementsKt$$ExternalSyntheticLambda4(StateFlow stateFlow, Object argument, int changed, int defaults, int classId) {
        this.classId = classId;
        this.stateFlow = stateFlow;
        this.argument = argument;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        int changedFlags = this.changed;
        StateFlow stateFlow = this.stateFlow;
        switch (i) {
            case 0:
                // This branch also requires stateFlow to be a ReadonlyStateFlow, because of the
                // cast.
                HexFormatKt.AcknowledgementWebview((ReadonlyStateFlow) stateFlow, (Modifier) this.argument, composer, AnchoredGroupPath.updateChangedFlags(changedFlags | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                HandleDialogUiStateKt.HandleDialogUiState(stateFlow, (Function3) this.argument, composer, AnchoredGroupPath.updateChangedFlags(changedFlags | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
