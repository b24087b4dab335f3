/*
 * Turns a nullable keyboard controller into a keyboard-action callback that hides the soft
 * keyboard, and does nothing when the controller is null.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

private class InputDialogHideKeyboardAction(private val controller: SoftwareKeyboardController?) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        controller?.hide()
    }
}
