package org.valnoria.gospelforkids.ui.compose.dialog.congratulations

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.gospelforkids.R
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * message and secondaryButtonText have no default, so callers must pass them, even as null.
 * onConfirm takes Unit, matching DialogUiState<Unit>.
 */
public data class CongratulationsDialogUiState(
    public val message: String?,
    override val primaryButtonText: @Composable () -> String = { stringResource(R.string.done) },
    public val secondaryButtonText: String?,
    override val testTag: String? = null,
    override val onConfirm: (Unit) -> Unit = {},
    override val onDismiss: () -> Unit = {},
    override val onDismissRequest: () -> Unit = {},
    public val onSecondaryButtonClicked: () -> Unit = {},
) : DialogUiState<Unit>
