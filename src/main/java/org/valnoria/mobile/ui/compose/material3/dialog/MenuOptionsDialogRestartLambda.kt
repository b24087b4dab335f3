/*
 * Replays MenuOptionsDialog with the stored dialog values and fresh changed flags whenever its
 * recompose scope restarts.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.window.DialogProperties
import kotlin.UnsignedKt

// Runs MenuOptionsDialog again when its recompose scope is restarted.
class MenuOptionsDialogRestartLambda(
    val onDismissRequest: () -> Unit,
    val title: String?,
    val supportingText: String?,
    val options: List<*>,
    val properties: DialogProperties,
    val backgroundColor: Long,
    val tonalElevation: Float,
    changed: Int,
) : Function2<ComposerImpl, Int, Unit> {

    override fun invoke(composer: ComposerImpl, changed: Int) {
        // Flags come from the constant 1 rather than the changed argument of invoke, so the
        // replayed call does not reuse the value it was given.
        val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(1)
        UnsignedKt.MenuOptionsDialog_O0JNTnM(
            onDismissRequest,
            title,
            supportingText,
            options,
            properties,
            backgroundColor,
            tonalElevation,
            composer,
            updateChangedFlags
        )
    }
}
