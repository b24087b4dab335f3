package org.valnoria.gospelforkids.domain.usecase

import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialogUiState

class ShowCongratulationsDialogUseCase(
    private val analytics: Analytics,
) {
    operator fun invoke(
        showDialog: (CongratulationsDialogUiState) -> Unit,
        text: String,
        onPlayTextToSpeech: (String) -> Unit,
        onDismiss: () -> Unit = {},
        confirmText: String? = null,
        onAction: (() -> Unit) = {},
        type: Analytics.CongratulationsType,
        activityName: String
    ) {
        // The dialog is shown first, then the event is logged with the type name and activity name
        // under fixed keys.
        showDialog(
            CongratulationsDialogUiState(text, confirmText, onPlayTextToSpeech, onDismiss, onAction)
        )
        analytics.logEvent(
            "Congratulations",
            mapOf(
                "Type" to type.name,
                "Activity Name" to activityName,
            )
        )
    }
}
