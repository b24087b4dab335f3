/*
 * Builds the state for a reset confirmation dialog. Composable lambdas supply the title and body
 * strings, and the confirm and dismiss callbacks are wired into the dialog's actions.
 */
package org.valnoria.gospelforkids.domain.usecase;

import androidx.annotation.NonNull;
import androidx.compose.runtime.ComposerImpl;

import coil.util._FileSystems;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.valnoria.gospelforkids.R;
import org.valnoria.mobile.ui.compose.material3.dialog.MessageDialogUiState;

public final class GetClearConfirmationDialogUseCase {
    public static final int $stable = 0;

    @NonNull
    public static MessageDialogUiState invoke(final Function0 onConfirm, final Function0 onDismiss) {
        return new MessageDialogUiState(
            new Function2() {
                // Runs during composition: the first argument is cast to the composer, and the
                // title is read from string resources inside its own replaceable group.
                @Override
                public final Object invoke(Object composer, Object changed) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-872972879);
                    String stringResource = _FileSystems.stringResource(R.string.reset_dialog_tile, composerImpl);
                    // Closes the group opened above. The start and end calls must stay paired, or
                    // the composer's group nesting breaks.
                    composerImpl.end(false);
                    return stringResource;
                }
            },
            new Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-2141642958);
                    String stringResource = _FileSystems.stringResource(R.string.reset_dialog_body, composerImpl);
                    composerImpl.end(false);
                    return stringResource;
                }
            },
            null,
            null,
            new ShowParentGateDialogUseCase$$ExternalSyntheticLambda0(onDismiss, onConfirm, 1),
            onDismiss,
            onDismiss,
            60
        );
    }
}
