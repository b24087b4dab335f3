package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.ui.unit.dp

/**
 * Layout values shared by the sign-in screens.
 */
object SignInBox {
    val horizontalPadding = 24.dp
}
