package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * Key handling of a sign-in form field: Enter runs [onEnter], Tab moves the focus on. Returns
 * whether the key was consumed.
 */
internal fun formKeyEventHandler(keyEvent: KeyEvent, focusManager: FocusManager, onEnter: () -> Unit): Boolean =
    when {
        keyEvent.type != KeyEventType.KeyDown -> false
        keyEvent.key == Key.Enter || keyEvent.key == Key.NumPadEnter -> {
            onEnter()
            true
        }
        keyEvent.key == Key.Tab -> focusManager.moveFocus(FocusDirection.Next)
        else -> false
    }
