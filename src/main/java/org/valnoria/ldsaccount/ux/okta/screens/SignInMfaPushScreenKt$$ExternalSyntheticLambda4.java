/*
 * Packs the arguments for one of three composable calls into five shared slots, then makes that
 * call with the composer given to invoke. Id 0 calls SignInMfaPushContent, id 1 calls
 * ParentGateDialogKt.ParentGateDialog, and any other id calls CloseableKt.SigninMfaOptionsContent.
 * The slots are untyped, so each branch casts them back to the types it needs, and the constructor
 * used must have stored values of matching types.
 */
package org.valnoria.ldsaccount.ux.okta.screens;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlowImpl;

import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogKt;
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogViewModel;

public final /* synthetic */ class SignInMfaPushScreenKt$$ExternalSyntheticLambda4 implements Function2 {
    public final /* synthetic */ int $r8$classId;
    /**
     * f$0, f$2, f$3 and f$4 hold different types depending on the id, while f$1 is a Function0 in
     * both constructor layouts.
     */
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Function0 f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ Object f$4;

    /**
     * The last int selects the branch. For id 0, obj and obj2 must be a Function0 and a
     * StateFlowImpl. For any id other than 0 or 1 they must be a List and a Function1, or the
     * casts in invoke throw ClassCastException.
     */
    public /* synthetic */ SignInMfaPushScreenKt$$ExternalSyntheticLambda4(ReadonlyStateFlow readonlyStateFlow, Function0 function0, Function0 function02, Object obj, Object obj2, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = readonlyStateFlow;
        this.f$1 = function0;
        this.f$2 = function02;
        this.f$3 = obj;
        this.f$4 = obj2;
    }

    /**
     * Always sets id 1. The Function0 goes into f$1 and the string into f$2, which keeps f$1 a
     * Function0 as in the other layout. For example, (g, "text", h, k, vm, 0) makes invoke call
     * ParentGateDialog(g, "text", h, k, vm, composer, flags).
     */
    public /* synthetic */ SignInMfaPushScreenKt$$ExternalSyntheticLambda4(Function2 function2, String str, Function1 function1, Function0 function0, ParentGateDialogViewModel parentGateDialogViewModel, int i) {
        this.$r8$classId = 1;
        this.f$0 = function2;
        this.f$2 = str;
        this.f$3 = function1;
        this.f$1 = function0;
        this.f$4 = parentGateDialogViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                ReadonlyStateFlow readonlyStateFlow = (ReadonlyStateFlow) this.f$0;
                Function0 function0 = this.f$1;
                Function0 function02 = (Function0) this.f$2;
                Function0 function03 = (Function0) this.f$3;
                StateFlowImpl stateFlowImpl = (StateFlowImpl) this.f$4;
                int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(1);
                SignInMfaPushScreenKt.SignInMfaPushContent(readonlyStateFlow, function0, function02, function03, stateFlowImpl, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                // Reads f$0 as a Function2 and f$2 as a String, the layout that the second
                // constructor writes.
                Function2 function2 = (Function2) this.f$0;
                String str = (String) this.f$2;
                Function1 function1 = (Function1) this.f$3;
                Function0 function04 = this.f$1;
                ParentGateDialogViewModel parentGateDialogViewModel = (ParentGateDialogViewModel) this.f$4;
                int updateChangedFlags2 = AnchoredGroupPath.updateChangedFlags(1);
                ParentGateDialogKt.ParentGateDialog(function2, str, function1, function04, parentGateDialogViewModel, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                ComposerImpl composer3 = (ComposerImpl) obj;
                ReadonlyStateFlow readonlyStateFlow2 = (ReadonlyStateFlow) this.f$0;
                Function0 function05 = this.f$1;
                Function0 function06 = (Function0) this.f$2;
                List list = (List) this.f$3;
                // Here the fifth slot is a Function1, where in case 0 it is a StateFlowImpl.
                Function1 function12 = (Function1) this.f$4;
                int updateChangedFlags3 = AnchoredGroupPath.updateChangedFlags(1);
                CloseableKt.SigninMfaOptionsContent(readonlyStateFlow2, function05, function06, list, function12, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
