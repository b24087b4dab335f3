/*
 * Acts as a no-argument click handler whose action is chosen by classId, so one class covers many
 * screen callbacks on a SignInViewModel. Ids 0 and 1 open the terms-of-use and privacy-policy
 * pages and clear the dialog, while 2 and 3 only clear it. Id 4 pops the back stack; 5, 7, 10, 13
 * and 16 open the legal dialog; 6, 8, 11, 14 and 17 send Close; 9 and 12 switch to another factor.
 * Id 15 and every other id open the account recovery page.
 */
package org.valnoria.ldsaccount.ux.okta

import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Locale
import org.valnoria.ldsaccount.ux.okta.SignInViewModel.Event

/**
 * classId is fixed at construction; values outside 0 to 17, such as -1 or 42, take the else
 * branch.
 */
internal class SignInViewModelLambda(
    private val model: SignInViewModel,
    private val classId: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (classId) {
            0 -> {
                // The three-letter code comes from the default locale at click time (for example
                // "fra" for French) and is appended to the terms-of-use address as the lang
                // parameter.
                val locale = Locale.getDefault()
                val legalUrl = "https://www.sample-org.example/services/platform/v4/resources/terms-of-use?lang=" + locale.getISO3Language()
                // The action string equals Intent.ACTION_VIEW, so the page opens in whichever app
                // handles the link.
                val intent = Intent("android.intent.action.VIEW").apply {
        data = Uri.parse(legalUrl)
    }
                model.navigate(intent)
                model.dismissDialog(model.dialogUiStateFlow)
            }
            1 -> {
                // Same steps as case 0, but for the privacy policy page.
                val locale = Locale.getDefault()
                val legalUrl = "https://www.sample-org.example/services/platform/v4/resources/privacy-policy?lang=" + locale.getISO3Language()
                val intent = Intent("android.intent.action.VIEW").apply {
        data = Uri.parse(legalUrl)
    }
                model.navigate(intent)
                model.dismissDialog(model.dialogUiStateFlow)
            }
            2 -> {
                // Cases 2 and 3 only clear the dialog state, with no navigation.
                model.dismissDialog(model.dialogUiStateFlow)
            }
            3 -> {
                model.dismissDialog(model.dialogUiStateFlow)
            }
            4 -> {
                model.popBackStack()
            }
            5 -> {
                model.onLegalClick()
            }
            6 -> {
                // Sent from a new coroutine because send on the unbuffered channel suspends until
                // the screen receives the event.
                model.viewModelScope.launch {
                    model.eventChannel.send(Event.Close)
                }
            }
            7 -> {
                model.onLegalClick()
            }
            8 -> {
                model.viewModelScope.launch {
                    model.eventChannel.send(Event.Close)
                }
            }
            9 -> {
                // Flags the push wait for cancellation and opens the factor options screen.
                model.twoStepTryAnotherWay()
            }
            10 -> {
                model.onLegalClick()
            }
            11 -> {
                model.viewModelScope.launch {
                    model.eventChannel.send(Event.Close)
                }
            }
            12 -> {
                model.twoStepTryAnotherWay()
            }
            13 -> {
                model.onLegalClick()
            }
            14 -> {
                model.viewModelScope.launch {
                    model.eventChannel.send(Event.Close)
                }
            }
            15 -> {
                // Opens the recovery page without touching the dialog state.
                val forgotUrl = "https://account.sample-org.example/recovery"
                model.navigate(
        Intent(
            Intent.ACTION_VIEW,
            forgotUrl.toUri(),
        )
    )
            }
            16 -> {
                model.onLegalClick()
            }
            17 -> {
                model.viewModelScope.launch {
                    model.eventChannel.send(Event.Close)
                }
            }
            else -> {
                // Any unlisted id behaves like case 15.
                val forgotUrl = "https://account.sample-org.example/recovery"
                model.navigate(
        Intent(
            Intent.ACTION_VIEW,
            forgotUrl.toUri(),
        )
    )
            }
        }
    }
}
