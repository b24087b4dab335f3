package org.valnoria.gospelforkids.domain.usecase

import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialogUiState

class ShowCongratulationsDialogUseCase(
    private val analytics: Analytics,
) {
    operator fun invoke(
        setDialogUiState: (CongratulationsDialogUiState) -> Unit,
        message: String?,
        onDismiss: () -> Unit = {},
        confirmText: String? = null,
        onAction: (() -> Unit)? = null,
        type: Analytics.CongratulationsType,
        title: String,
    ) {
        // The dialog is shown first, then the event is logged with the type name and the title
        // under fixed keys. The done button and a dismiss both run onDismiss; confirmText labels
        // the optional second button, which runs onAction.
        setDialogUiState(
            CongratulationsDialogUiState(
                message = message,
                secondaryButtonText = confirmText,
                onConfirm = { onDismiss() },
                onDismiss = onDismiss,
                onSecondaryButtonClicked = { onAction?.invoke() },
            )
        )
        analytics.logEvent(
            "Congratulations",
            mapOf(
                "Type" to type.name,
                "Activity Name" to title,
            )
        )
    }
}
