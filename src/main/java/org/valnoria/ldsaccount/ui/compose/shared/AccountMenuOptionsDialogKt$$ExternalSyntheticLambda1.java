/*
 * Keeps the arguments of an AccountMenuOptionsDialog call so the call can be replayed later.
 * invoke takes a ComposerImpl and a boxed int, then calls the dialog again with the six captured
 * values in their original order.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.window.DialogProperties;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.UStringsKt;

public final class AccountMenuOptionsDialogKt$$ExternalSyntheticLambda1 implements Function2 {
    public final Function0 f$0;
    public final String f$1;
    public final List f$2;
    public final DialogProperties f$3;
    public final RoundedCornerShape f$4;
    public final long f$5;

    public AccountMenuOptionsDialogKt$$ExternalSyntheticLambda1(Function0 function0, String str, List list, DialogProperties dialogProperties, RoundedCornerShape roundedCornerShape, long j, int i) {
        this.f$0 = function0;
        this.f$1 = str;
        this.f$2 = list;
        this.f$3 = dialogProperties;
        this.f$4 = roundedCornerShape;
        this.f$5 = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        // The changed flags passed on are computed from the constant 1, not from the incoming
        // integer.
        int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(1);
        UStringsKt.AccountMenuOptionsDialog_V_9fs2A(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, composerImpl, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
