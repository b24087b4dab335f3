/*
 * Stores the view model navigation, NavController and changed flags of one SignInHandleNavigation
 * call so the call can be made again with a new composer. The stored values are used unchanged on
 * each invoke.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.Cache$Companion;

// Recompose callback that re-runs SignInHandleNavigation with the captured arguments
public final class AccountViewModelNavKtExternalSyntheticLambda0 implements Function2 {
    /**
     * Selects the switch branch in invoke; both branches make the same call, so any value behaves
     * alike.
     */
    public final int classId;
    public final SignInViewModelNavigation viewModelNav;
    public final NavController navController;
    /**
     * invoke ORs 1 into this value before calling updateChangedFlags, so a stored 0 is passed on
     * as updateChangedFlags(1).
     */
    public final int changed;

    public AccountViewModelNavKtExternalSyntheticLambda0(SignInViewModelNavigation viewModelNav, NavController navController, int changed, int classId) {
        this.classId = classId;
        this.viewModelNav = viewModelNav;
        this.navController = navController;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to ComposerImpl, so a Composer of another type fails with
        // ClassCastException.
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                {
                    int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
                    Cache$Companion.SignInHandleNavigation(this.viewModelNav, this.navController, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
                    Cache$Companion.SignInHandleNavigation(this.viewModelNav, this.navController, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
