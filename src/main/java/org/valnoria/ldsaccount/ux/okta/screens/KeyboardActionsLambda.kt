/*
 * Does the same hide-then-submit step as HideKeyboardAndNextLambda, but it takes a
 * KeyboardActionScope so it can serve as an IME action handler.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardActionsLambda(
    private val controller: SoftwareKeyboardController?,
    private val onNextClick: (String) -> Unit,
    private val text: MutableState<String>
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        controller?.hide()
        // The scope is not used, and the text is read when the action fires.
        onNextClick(text.value)
    }
}
