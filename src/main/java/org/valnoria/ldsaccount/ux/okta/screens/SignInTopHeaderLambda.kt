package org.valnoria.ldsaccount.ux.okta.screens

/* Redraws SignInTopHeader with the captured flag */
internal class SignInTopHeaderLambda (private val flag: kotlin.Boolean) {
  /**
   * The flag is fixed at construction, so a changed value needs a new instance.
   */
  @androidx.compose.runtime.Composable public operator fun invoke() {
    SignInTopHeader(flag)
  }
}
