/*
 * Holds one static ComposableLambdaImpl that renders an AccountDialogUiState through
 * AccountLibraryDialogs. The lambda skips rendering when the changed flags and the composer allow
 * it.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.RegexKt;

public abstract class ComposableSingletonsAccountDialogUiStateKt {

    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(-1538366170, false, new Function3() {
        @Override
        public Object invoke(Object dialogUiState, Object composer, Object changed) {
            invoke((AccountDialogUiState) dialogUiState, (ComposerImpl) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(final AccountDialogUiState dialogUiState, ComposerImpl composer, int i) {
            int i2;
            Intrinsics.checkNotNullParameter(dialogUiState, "dialogUiState");
            // Compose changed-flags: mark whether the argument changed, skip when nothing did
            if ((i & 6) == 0) {
                // When mask 6 shows no known state, the composer is asked whether the argument
                // changed. It uses changedInstance if bit 8 is set and changed otherwise, then ORs
                // in 4 for changed or 2 for unchanged.
                i2 = i | (((i & 8) == 0 ? composer.changed(dialogUiState) : composer.changedInstance(dialogUiState)) ? 4 : 2);
            } else {
                i2 = i;
            }
            // Mask 19 keeps bits 1, 2 and 16. With bit 16 set in i, an unchanged argument gives 18
            // and may skip, while a changed one gives 20 & 19 = 16 and renders.
            if ((i2 & 19) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Mask 14 passes on only the argument's state bits 2, 4 and 8.
                RegexKt.AccountLibraryDialogs(dialogUiState, composer, i2 & 14);
            }
        }
    });
}
