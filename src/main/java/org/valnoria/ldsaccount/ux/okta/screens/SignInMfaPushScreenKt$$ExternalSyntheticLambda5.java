/*
 * Captures a String and an int for one of two composable calls. Id 0 calls
 * SignInMfaPushScreenKt.InstructionStep with the int first and the string second. Id 1 calls
 * NumpadInputFieldKt.NumpadInputField with the string and uses the int only to build the flags it
 * passes on.
 */
package org.valnoria.ldsaccount.ux.okta.screens;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.numpad.NumpadInputFieldKt;

public final /* synthetic */ class SignInMfaPushScreenKt$$ExternalSyntheticLambda5 implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int f$0;
    public final /* synthetic */ String f$1;

    /**
     * The three-argument form sets id 0 and the two-argument form below sets id 1, so the
     * constructor's arity alone picks the branch.
     */
    public /* synthetic */ SignInMfaPushScreenKt$$ExternalSyntheticLambda5(String str, int i, int i2) {
        this.$r8$classId = 0;
        this.f$0 = i;
        this.f$1 = str;
    }

    public /* synthetic */ SignInMfaPushScreenKt$$ExternalSyntheticLambda5(String str, int i) {
        this.$r8$classId = 1;
        this.f$1 = str;
        this.f$0 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int i = this.f$0;
                String str = this.f$1;
                // The flag base here is fixed at 7 and does not depend on the captured int.
                int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(7);
                SignInMfaPushScreenKt.InstructionStep(i, str, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ComposerImpl composer2 = (ComposerImpl) obj;
                String str2 = this.f$1;
                int i2 = this.f$0;
                // ORs the low bit into the captured int before passing it on: 4 becomes 5, 6
                // becomes 7, and an odd value such as 3 stays 3.
                int updateChangedFlags2 = AnchoredGroupPath.updateChangedFlags(i2 | 1);
                NumpadInputFieldKt.NumpadInputField(str2, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
