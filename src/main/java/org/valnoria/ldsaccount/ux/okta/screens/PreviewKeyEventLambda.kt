/*
 * Handles a field's preview key events by passing each one to formKeyEventHandler with the focus
 * manager and a hide-keyboard-and-submit action. It returns that handler's Boolean as whether the
 * event was consumed.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.platform.SoftwareKeyboardController

class PreviewKeyEventLambda(
    private val focusManager: FocusManager,
    private val controller: SoftwareKeyboardController?,
    private val onNextClick: (String) -> Unit,
    private val text: MutableState<String>
) : Function1<KeyEvent, Boolean> {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // A new HideKeyboardAndNextLambda is built for each event; it holds references only, so it
        // reads the text state when it runs.
        return formKeyEventHandler(keyEvent, focusManager, HideKeyboardAndNextLambda(controller, onNextClick, text))
    }
}
