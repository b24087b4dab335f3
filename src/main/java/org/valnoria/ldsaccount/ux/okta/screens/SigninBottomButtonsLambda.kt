/*
 * Keeps a StateFlow, three click callbacks, a flag and a modifier so that SigninBottomButtons can
 * be composed later with exactly those values.
 */
package org.valnoria.ldsaccount.ux.okta.screens

/* Redraws SigninBottomButtons with the captured arguments */
internal class SigninBottomButtonsLambda (private val flow: kotlinx.coroutines.flow.StateFlow<kotlin.Boolean>, private val firstAction: () -> kotlin.Unit, private val secondAction: () -> kotlin.Unit, private val thirdAction: () -> kotlin.Unit, private val flag: kotlin.Boolean, private val modifier: androidx.compose.ui.Modifier) {
  @androidx.compose.runtime.Composable public operator fun invoke() {
    // Arguments are passed in constructor order, so each action lines up with the
    // SigninBottomButtons parameter in the same position.
    SigninBottomButtons(flow, firstAction, secondAction, thirdAction, flag, modifier)
  }
}
