package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

// Requests focus, then shows the keyboard after a short delay
internal suspend fun focusAndShowKeyboard(focusRequester: FocusRequester, controller: SoftwareKeyboardController?) {
    focusRequester.requestFocus()
    // Gives the focus request 100 ms to take effect before the keyboard is asked for.
    delay(100)
    controller?.show()
}
