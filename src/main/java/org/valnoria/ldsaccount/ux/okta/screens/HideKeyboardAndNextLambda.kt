/*
 * Hides the soft keyboard, if there is a controller, and then passes the field's current text to
 * the next-step callback.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardAndNextLambda(
    private val controller: SoftwareKeyboardController?,
    private val onNextClick: (String) -> Unit,
    private val text: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        controller?.hide()
        // The text is read when this runs, so the value is the latest one typed.
        onNextClick(text.value)
    }
}
