package org.valnoria.ldsaccount.ux.okta.screens

/* Focuses the field, waits briefly, then shows the soft keyboard */
internal suspend fun requestFocusAndShowKeyboard(focusRequester: androidx.compose.ui.focus.FocusRequester, keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?) {
  focusRequester.requestFocus()
  // This pause gives the focus request time to take effect before the keyboard is shown.
  kotlinx.coroutines.delay(timeMillis = 100L)
  keyboardController?.show()
}
