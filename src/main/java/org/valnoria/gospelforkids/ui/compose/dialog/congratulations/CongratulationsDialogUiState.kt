package org.valnoria.gospelforkids.ui.compose.dialog.congratulations

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.gospelforkids.R
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * message and secondaryButtonText have no default, so callers must pass them, even as null.
 * onConfirm takes Unit.
 */
public data class CongratulationsDialogUiState @JvmOverloads constructor(
    public val message: String?,
    val primaryButtonText: @Composable () -> String = { stringResource(R.string.done) },
    public val secondaryButtonText: String?,
    val testTag: String? = null,
    val onConfirm: (Unit) -> Unit = {},
    val onDismiss: () -> Unit = {},
    val onDismissRequest: () -> Unit = {},
    public val onSecondaryButtonClicked: () -> Unit = {},
) : DialogUiState
