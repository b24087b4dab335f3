/*
 * Defers a callback. It captures a Function1 and an OktaAuthNFactor, and when invoked with no
 * arguments it passes that factor to the callback and returns Unit. All five branches make that
 * same call, so the $r8$classId given to the constructor does not change the outcome.
 */
package org.valnoria.ldsaccount.ux.okta.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.valnoria.ldsaccount.okta.dto.OktaAuthNFactor;

public final /* synthetic */ class SignInMfaOptionsScreenKt$$ExternalSyntheticLambda4 implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function1 f$0;
    public final /* synthetic */ OktaAuthNFactor f$1;

    public /* synthetic */ SignInMfaOptionsScreenKt$$ExternalSyntheticLambda4(Function1 function1, OktaAuthNFactor oktaAuthNFactor, int i) {
        this.$r8$classId = i;
        this.f$0 = function1;
        this.f$1 = oktaAuthNFactor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The factor is fixed at construction, so every invoke of one instance passes the
                // same object.
                this.f$0.invoke(this.f$1);
                return Unit.INSTANCE;
            case 1:
                this.f$0.invoke(this.f$1);
                return Unit.INSTANCE;
            case 2:
                this.f$0.invoke(this.f$1);
                return Unit.INSTANCE;
            case 3:
                this.f$0.invoke(this.f$1);
                return Unit.INSTANCE;
            default:
                this.f$0.invoke(this.f$1);
                return Unit.INSTANCE;
        }
    }
}
