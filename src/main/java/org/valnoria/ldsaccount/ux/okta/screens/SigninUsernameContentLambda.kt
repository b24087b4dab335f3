/*
 * Holds the username screen's state flows, its callbacks and the prefilled email so that
 * SigninUsernameContent can be composed later through a plain invoke call.
 */
package org.valnoria.ldsaccount.ux.okta.screens

/* Redraws SigninUsernameContent with the captured arguments */
internal class SigninUsernameContentLambda (private val inWorkflow: kotlinx.coroutines.flow.StateFlow<kotlin.Boolean>, private val onCancelClick: () -> kotlin.Unit, private val onInputChange: (kotlin.String) -> kotlin.Unit, private val onSignInClick: () -> kotlin.Unit, private val onCreateAccountClick: () -> kotlin.Unit, private val signInError: kotlinx.coroutines.flow.StateFlow<kotlin.String>, private val email: kotlin.String) {
  @androidx.compose.runtime.Composable public operator fun invoke() {
    // Both StateFlows go through without being collected here, and the arguments must stay in the
    // same order as SigninUsernameContent's parameter list.
    SigninUsernameContent(
      inWorkflow,
      onCancelClick,
      onInputChange,
      onSignInClick,
      onCreateAccountClick,
      signInError,
      email
    )
  }
}
