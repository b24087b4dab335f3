/*
 * Implements Function1 as a single object that routes each value to one of three view-model calls
 * by classId, casting the untyped argument to the type that call expects.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import org.valnoria.ldsaccount.okta.dto.OktaAuthNFactor

/* Forwards screen input to the view model; classId selects the action */
internal class SignInUsernameScreenLambda (private val model: org.valnoria.ldsaccount.ux.okta.SignInViewModel, private val classId: kotlin.Int) : kotlin.Function1<kotlin.Any?, kotlin.Unit> {
  public override operator fun invoke(value: kotlin.Any?) {
    when (classId) {
      0 -> {
         // A non-String value, or null, fails the cast with an exception.
         model.signInUsername(value as String)
      }
      1 -> {
         // The value must be an OktaAuthNFactor, such as the option picked from a factor list.
         model.onTwoStepFactorOptionSelected(value as OktaAuthNFactor)
      }
      else -> {
         // Every classId other than 0 or 1 ends up here and treats the value as a password.
         model.signInPassword(value as String)
      }
    }
  }
}
