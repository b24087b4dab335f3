/*
 * Binds a NavController and a SignInViewModel to one of four screen functions and calls it with
 * the composer passed to invoke. Id 0 calls SignInMfaPushScreen, 1 calls
 * CloseableKt.SignInMfaOptionsScreen, 2 calls UnsignedKt.SignInUsernameScreen, and any other id
 * calls TextKt.SignInPasswordScreen. Each call receives flags from
 * AnchoredGroupPath.updateChangedFlags(1).
 */
package org.valnoria.ldsaccount.ux.okta.screens;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavController;

import io.ktor.util.TextKt;

import kotlin.Unit;
import kotlin.UnsignedKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import org.valnoria.ldsaccount.ux.okta.SignInViewModel;

public final /* synthetic */ class SignInMfaPushScreenKt$$ExternalSyntheticLambda3 implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ NavController f$0;
    public final /* synthetic */ SignInViewModel f$1;

    /**
     * Only the last int selects the screen; for example, (nav, vm, 0, 2) builds an instance that
     * shows the username screen.
     */
    public /* synthetic */ SignInMfaPushScreenKt$$ExternalSyntheticLambda3(NavController navController, SignInViewModel signInViewModel, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = navController;
        this.f$1 = signInViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                NavController navController = this.f$0;
                SignInViewModel signInViewModel = this.f$1;
                // Every branch computes its flags the same way, so the branches differ only in
                // which screen function receives the captured controller and view model.
                int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(1);
                SignInMfaPushScreenKt.SignInMfaPushScreen(navController, signInViewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                NavController navController2 = this.f$0;
                SignInViewModel signInViewModel2 = this.f$1;
                int updateChangedFlags2 = AnchoredGroupPath.updateChangedFlags(1);
                CloseableKt.SignInMfaOptionsScreen(navController2, signInViewModel2, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                ComposerImpl composer3 = (ComposerImpl) obj;
                NavController navController3 = this.f$0;
                SignInViewModel signInViewModel3 = this.f$1;
                int updateChangedFlags3 = AnchoredGroupPath.updateChangedFlags(1);
                UnsignedKt.SignInUsernameScreen(navController3, signInViewModel3, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            // Handles id 3 and any other value not matched above.
            default:
                ComposerImpl composer4 = (ComposerImpl) obj;
                NavController navController4 = this.f$0;
                SignInViewModel signInViewModel4 = this.f$1;
                int updateChangedFlags4 = AnchoredGroupPath.updateChangedFlags(1);
                TextKt.SignInPasswordScreen(navController4, signInViewModel4, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
