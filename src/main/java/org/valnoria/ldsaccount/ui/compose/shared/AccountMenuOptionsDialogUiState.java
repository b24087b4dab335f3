/*
 * Immutable state for a dialog that lists options, with value-style equals, hashCode and toString
 * over its four fields. The title is always the shared SignInViewModel$onLegalClick$1.INSTANCE and
 * is never taken from the caller. Two states can therefore differ only in their options and their
 * two dismiss callbacks.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

import androidx.compose.runtime.Anchor$$ExternalSyntheticOutline0;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.valnoria.ldsaccount.ux.okta.SignInViewModel$$ExternalSyntheticLambda0;
import org.valnoria.ldsaccount.ux.okta.SignInViewModel$onLegalClick$1;
import org.slf4j.event.Level$EnumUnboxingLocalUtility;

public final class AccountMenuOptionsDialogUiState implements AccountDialogUiState {
    public final Function2 title;
    public final List options;
    public final SignInViewModel$$ExternalSyntheticLambda0 onDismiss;
    public final Function0 onDismissRequest;

    /**
     * No argument is checked for null; a null options list or callback makes equals and hashCode
     * on this object throw NullPointerException later.
     */
    public AccountMenuOptionsDialogUiState(List options, SignInViewModel$$ExternalSyntheticLambda0 onDismiss,
            SignInViewModel$$ExternalSyntheticLambda0 onDismissRequest) {
        this.title = SignInViewModel$onLegalClick$1.INSTANCE;
        this.options = options;
        this.onDismiss = onDismiss;
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountMenuOptionsDialogUiState)) {
            return false;
        }
        AccountMenuOptionsDialogUiState accountMenuOptionsDialogUiState = (AccountMenuOptionsDialogUiState) obj;
        if (!this.title.equals(accountMenuOptionsDialogUiState.title)) {
            return false;
        }
        // Options are compared with List.equals, element by element in order, and the two
        // callbacks use their own equals.
        if (this.options.equals(accountMenuOptionsDialogUiState.options) && this.onDismiss.equals(accountMenuOptionsDialogUiState.onDismiss) && this.onDismissRequest.equals(accountMenuOptionsDialogUiState.onDismissRequest)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int m = Anchor$$ExternalSyntheticOutline0.m(this.title.hashCode() * 31, 961, this.options);
        // Combines the values as (onDismiss.hashCode() + m) * 31 + onDismissRequest.hashCode().
        // For example, with m = 5 and callback hashes 2 and 3, the result is (2 + 5) * 31 + 3 =
        // 220. It reads the same four fields as equals, so equal states hash alike.
        return this.onDismissRequest.hashCode() + ((this.onDismiss.hashCode() + m) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccountMenuOptionsDialogUiState(title=");
        sb.append(this.title);
        sb.append(", options=");
        sb.append(this.options);
        // onConfirm=null is fixed text, because the class has no such field.
        sb.append(", onConfirm=null, onDismiss=");
        sb.append(this.onDismiss);
        sb.append(", onDismissRequest=");
        return Level$EnumUnboxingLocalUtility.m(sb, this.onDismissRequest, ")");
    }
}
