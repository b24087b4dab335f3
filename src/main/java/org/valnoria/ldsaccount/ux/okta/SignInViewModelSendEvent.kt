/*
 * Forwards one event into the model's event channel; send suspends until the channel accepts it.
 */
package org.valnoria.ldsaccount.ux.okta

class SignInViewModelSendEvent(
    private val model: SignInViewModel,
    private val event: SignInViewModel.Event,
) {
    suspend operator fun invoke() {
        model._eventChannel.send(event)
    }
}
