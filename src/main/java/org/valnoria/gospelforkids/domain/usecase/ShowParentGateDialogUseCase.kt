package org.valnoria.gospelforkids.domain.usecase

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogUiState

/**
 * Runs an action straight away when the developer skip setting is on, and otherwise asks the
 * caller to show a parent gate dialog first.
 */
class ShowParentGateDialogUseCase @Inject constructor(
    private val devSettingsRepository: DevSettingsRepository,
) {
    /**
     * Blocks the calling thread until the skip setting emits its first value.
     */
    operator fun invoke(
        actionIcon: ImageVector?,
        @DrawableRes actionIconRes: Int?,
        title: String,
        onProceed: () -> Unit,
        showDialog: (ParentGateDialogUiState?) -> Unit,
        onDismiss: () -> Unit,
    ) {
        // A developer setting can bypass the parent gate entirely
        if (runBlocking { devSettingsRepository.skipParentGateFlow.first() }) {
            // In this path showDialog is never called, so no dialog state is published.
            onProceed()
            return
        }

        // Proceeding runs the action and then dismisses.
        showDialog(
            ParentGateDialogUiState(
                getParentGateImage = @Composable {
                    // A vector icon takes precedence over a drawable resource
                    val painter = actionIcon?.let { rememberVectorPainter(it) }
                        ?: actionIconRes?.let { painterResource(it) }

                    // With neither icon given the image draws nothing. Only a vector icon is
                    // tinted.
                    painter?.let { ParentGateImage(it, tintImage = actionIcon != null) }
                },
                actionName = title,
                onConfirm = {
                    onProceed()
                    onDismiss()
                },
                onDismiss = { onDismiss() },
            )
        )
    }
}
