package org.valnoria.ldsaccount.ux.okta

import kotlin.text.showMessageDialog

class SignInViewModelSignInPassword(
    private val password: String,
    private val model: SignInViewModel,
) {
    suspend operator fun invoke() {
        // Blank input is ignored. Offline shows the INSTANCE4 dialog without setting the progress
        // flag.
        if (password.isBlank()) return

        if (!model.networkUtil.isConnected()) {
            model.showMessageDialog(model._dialogUiStateFlow, SignInViewModelOnLegalClick1.INSTANCE4)
            return
        }

        // Reset in finally, so it clears even if sign-in throws or currentUsername is null.
        model._passwordInProgressFlow.value = true

        try {

            val usernameStr = model.currentUsername ?: error("Username cannot be null when calling signInPassword(...)")

            val result = model.authenticationManager.signIn(usernameStr, password)
            // More options show only with two or more factors. Null factors count as none.
            model.twoStepMoreOptionsVisible.postValue(result.factors?.size?.let { it > 1 } ?: false)
            // Stored before branching so the later factor steps read this result.
            model.currentSignInResult = result
            when (result.requestResult.ordinal) {
                0 -> {
                    model.goToNextScreen(result)
                }
                3 -> {
                    model.showMessageDialog(model._dialogUiStateFlow, SignInViewModelOnLegalClick1.INSTANCE5)
                }
                else -> {
                    model.showMessageDialog(model._dialogUiStateFlow, SignInViewModelOnLegalClick1.INSTANCE6)
                }
            }
        } finally {
            model._passwordInProgressFlow.value = false
        }
    }
}
