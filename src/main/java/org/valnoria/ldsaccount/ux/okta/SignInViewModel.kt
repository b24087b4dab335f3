/*
 * Drives a multi-step sign-in: a username, then a password or a second factor (an SMS or email
 * code, or a push approval), ending when a session token is exchanged through the authentication
 * manager. Helper classes such as SignInViewModelSignInPassword do the work for each step. Each
 * one is built with this instance, invoked on the IO dispatcher, and reads and writes the internal
 * fields here, which is why those fields are internal rather than private. Screens observe
 * StateFlows for progress, supporting text, legal text and the current dialog, and receive
 * one-shot Events through a rendezvous channel. Navigation is delegated to
 * ViewModelNavigationImpl.
 */
package org.valnoria.ldsaccount.ux.okta

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.core.net.toUri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.material3.Text
import co.touchlab.kermit.Logger
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.okta.OktaSignInResult
import org.valnoria.ldsaccount.okta.dto.OktaAuthNFactor
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType
import org.valnoria.ldsaccount.ui.compose.shared.AccountDialogUiState
import org.valnoria.ldsaccount.ui.compose.shared.AccountMenuOptionsDialogItem
import org.valnoria.ldsaccount.ui.compose.shared.AccountMenuOptionsDialogUiState
import org.valnoria.ldsaccount.ui.compose.shared.dismissDialog
import org.valnoria.ldsaccount.ui.compose.shared.showMessageDialog
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaOptionsRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaPushRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaTotpRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInPasswordRoute
import org.valnoria.mobile.log.CrashLogException
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl
import org.valnoria.mobile.network.NetworkUtil

/**
 * saveStateHandle is read only during construction, for its "EXTRA_USERNAME" entry.
 */
class SignInViewModel(
    application: Application,
    saveStateHandle: SavedStateHandle,
) : AndroidViewModel(application), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * One-shot outcomes delivered through eventChannel: Close is sent from SignInViewModelLambda
     * and SignInSuccess from signInSessionToken.
     */
    sealed interface Event {
        data object Close : Event
        data object SignInSuccess : Event
    }

    /**
     * Neither lateinit field is assigned here, so both must be set before they are read, or Kotlin
     * throws UninitializedPropertyAccessException; signInSessionToken reads authenticationManager.
     */
    lateinit var authenticationManager: AuthenticationManager
    lateinit var currentSignInResult: OktaSignInResult
    /**
     * Plain, non-atomic flags; twoStepTryAnotherWay sets verifyCancelRequested to true to ask the
     * push wait to stop.
     */
    internal var verifyCancelRequested = false
    internal var showMfaPushDialog = false

    /**
     * Read once at construction; currentUsername starts from it and is null when the entry is
     * absent.
     */
    private val initUsername = saveStateHandle.get<String>("EXTRA_USERNAME")
    var currentUsername: String? = initUsername

    /**
     * Picks the next factor from result.factors and opens its screen, or finishes sign-in with the
     * session token when no factor remains. For example, [PASSWORD, SMS] gives SMS, [PUSH,
     * PASSWORD] gives PUSH, and a null or empty list gives nothing.
     */
    internal suspend fun goToNextScreen(result: OktaSignInResult) {
        Logger.d { "goToNextScreen: [$result]" }
        val factors = result.factors
        val firstFactor = factors?.firstOrNull()
        // A leading password factor is skipped when another factor follows it
        val nextFactor = if (firstFactor?.factorType == OktaAuthNFactorType.PASSWORD) {
            // getOrNull(1) is null when the password is the only factor, so the fallback returns
            // that password factor and the password screen is shown.
            factors?.getOrNull(1) ?: factors?.firstOrNull()
        } else {
            factors?.firstOrNull()
        }
        Logger.d { "nextFactor: factortype = [${nextFactor?.factorType}], provider = [${nextFactor?.provider}]" }
        when (nextFactor?.factorType) {
            // Reached when factors is null or empty. A present token is exchanged; a missing one
            // sends the user to the factor options screen.
            null -> {
                val sessionToken = result.resultData?.sessionToken
                if (sessionToken != null) {
                    signInSessionToken(sessionToken)
                } else {
                    Logger.e { "Session Token null... try a different factor option" }
                    navigate(SignInMfaOptionsRoute)
                }
            }
            OktaAuthNFactorType.PASSWORD -> {
                navigate(SignInPasswordRoute)
            }
            OktaAuthNFactorType.SMS, OktaAuthNFactorType.EMAIL -> {
                // Navigation happens before the challenge, and sendFactorChallenge only launches a
                // Job, so the code screen appears without waiting for the request. A null provider
                // goes to the route unchanged but becomes UNKNOWN for the challenge.
                navigate(SignInMfaTotpRoute(nextFactor.factorType, nextFactor.provider))

                sendFactorChallenge(nextFactor.factorType, nextFactor.provider ?: OktaAuthNFactorProviderType.UNKNOWN)
            }
            OktaAuthNFactorType.PUSH -> {
                navigate(SignInMfaPushRoute)

                // Push challenges always use the UNKNOWN provider, whatever the factor's own
                // provider is.
                sendFactorChallenge(nextFactor.factorType, OktaAuthNFactorProviderType.UNKNOWN)
            }
            else -> {
                // Any other factor type is logged with a CrashLogException attached, so it is
                // reported as an error, and the user is sent to pick a different factor.
                Logger.e(throwable = CrashLogException()) { "Unsupported factortype = [${nextFactor?.factorType}]" }
                navigate(
                    SignInMfaOptionsRoute
                )
            }
        }
    }

    /**
     * Null means no dialog is shown. The public name refers to this same MutableStateFlow, which
     * SignInViewModelLambda passes to dismissDialog.
     */
    internal val _dialogUiStateFlow = MutableStateFlow<AccountDialogUiState?>(null)
    val dialogUiStateFlow = _dialogUiStateFlow


    /**
     * The channel has no capacity, so send suspends until the screen receives the event. For that
     * reason every send here runs in its own launched coroutine. onCleared closes it.
     */
    internal val _eventChannel = Channel<Event>()
    val eventChannel = _eventChannel

    /**
     * Built at construction from the system ConnectivityManager.
     */
    internal val networkUtil = NetworkUtil(application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    internal val _legalTextFlow = MutableStateFlow<AnnotatedString?>(null)
    val legalTextFlow = _legalTextFlow.asStateFlow()

    /**
     * Starts false; as an AtomicBoolean it supports compare-and-set from the IO dispatcher's
     * different threads.
     */
    internal val awaitingPush = AtomicBoolean(false)

    /**
     * Kotlin runs property initializers and init blocks in textual order, so the in-progress and
     * supporting-text flows declared below are not yet assigned when these coroutines are launched
     * on IO threads.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs off the main thread; legalTextFlow starts as null.
            loadLegalTextBody()
        }

        // Reads the saved-state entry again rather than currentUsername. A missing, empty or blank
        // value such as "  " skips the automatic username sign-in.
        if (!saveStateHandle.get<String>("EXTRA_USERNAME").isNullOrBlank()) {
            currentUsername?.let { username ->
                viewModelScope.launch(Dispatchers.IO) {
                    signInUsernameCoroutine(username)
                }
            }
        }
    }


    /**
     * Each step has its own in-progress flag, and each starts false.
     */
    internal val _usernameInProgressFlow = MutableStateFlow(false)
    val usernameInProgressFlow: StateFlow<Boolean> = _usernameInProgressFlow.asStateFlow()

    internal val _passwordInProgressFlow = MutableStateFlow(false)
    val passwordInProgressFlow: StateFlow<Boolean> = _passwordInProgressFlow.asStateFlow()


    internal val _twoStepInProgressFlow = MutableStateFlow(false)
    /**
     * Exposed by upcast rather than through asStateFlow, unlike the two flows above.
     */
    val twoStepInProgressFlow: StateFlow<Boolean> = _twoStepInProgressFlow

    internal val _twoStepSupportingTextFlow = MutableStateFlow("")
    val twoStepSupportingTextFlow: StateFlow<String> = _twoStepSupportingTextFlow



    /**
     * Unlike the other state here this is LiveData; it starts false.
     */
    val twoStepMoreOptionsVisible = MutableLiveData(false)


    /**
     * Returns at once while the username request runs on the IO dispatcher; repeated calls start
     * separate coroutines.
     */
    fun signInUsername(username: String) {
        viewModelScope.launch(Dispatchers.IO) {
            signInUsernameCoroutine(username)
        }
    }

    /**
     * Each call builds a new SignInViewModelSignInPassword with the password and this model, then
     * invokes it inside the coroutine.
     */
    fun signInPassword(password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            SignInViewModelSignInPassword(password, this@SignInViewModel)()
        }
    }

    /**
     * Same pattern: a fresh helper for each selection, invoked on the IO dispatcher.
     */
    fun onTwoStepFactorOptionSelected(factor: OktaAuthNFactor) {
        viewModelScope.launch(Dispatchers.IO) {
            SignInViewModelOnTwoStepFactorOptionSelected(this@SignInViewModel, factor)()
        }
    }

    /**
     * Unlike the other entry points, this suspends in the caller's coroutine until
     * awaitPushResponseBody returns.
     */
    suspend fun awaitPushResponse(factorId: String, stateToken: String) {
        awaitPushResponseBody(factorId, stateToken)
    }

    /**
     * Launched on viewModelScope's default main dispatcher, so the helper runs there rather than
     * on IO.
     */
    fun sendEvent(event: Event) {
        viewModelScope.launch {
            SignInViewModelSendEvent(this@SignInViewModel, event)()
        }
    }

    /**
     * Closing the channel ends event collection once the view model is cleared.
     */
    override fun onCleared() {
        _eventChannel.close()
    }

    fun onLegalClick() {
        // Shows an untitled menu dialog with two options, terms of use and privacy policy. Each
        // opens its page through a view intent, passing the default locale's three-letter language
        // code (for example "eng" for English), then clears the dialog. Both dismiss paths also
        // clear it.
        _dialogUiStateFlow.value = AccountMenuOptionsDialogUiState(
            title = { null },
            options = listOf(
                AccountMenuOptionsDialogItem(
                    onClick = {
                        val legalUrl = "https://www.sample-org.example/services/platform/v4/resources/terms-of-use?lang=${Locale.getDefault().isO3Language}"
                        navigate(
                            NavigationAction.NavigateIntent(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    legalUrl.toUri(),
                                )
                            )
                        )
                        dismissDialog(_dialogUiStateFlow)
                    },
                    text = { Text(stringResource(R.string.legal_link)) },
                ),
                AccountMenuOptionsDialogItem(
                    onClick = {
                        val legalUrl = "https://www.sample-org.example/services/platform/v4/resources/privacy-policy?lang=${Locale.getDefault().isO3Language}"
                        navigate(
                            NavigationAction.NavigateIntent(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    legalUrl.toUri(),
                                )
                            )
                        )
                        dismissDialog(_dialogUiStateFlow)
                    },
                    text = { Text(stringResource(R.string.privacy_policy)) }
                )
            ),
            onDismiss = {
                dismissDialog(_dialogUiStateFlow)
            },
            onDismissRequest = {
                dismissDialog(_dialogUiStateFlow)
            }
        )
    }

    /**
     * Returns the launched Job without waiting, so callers may join or cancel it.
     */
    fun sendFactorChallenge(factorType: OktaAuthNFactorType, factorProviderType: OktaAuthNFactorProviderType): Job = viewModelScope.launch(Dispatchers.IO) {
        SignInViewModelSendFactorChallenge(factorType, this@SignInViewModel, factorProviderType)()
    }

    fun twoStepTryAnotherWay() {
        Logger.i { "Canceling awaitPushResponse..." }
        // Nothing is cancelled directly here: the flag is the request, and the options screen is
        // opened.
        verifyCancelRequested = true
        navigate(SignInMfaOptionsRoute)
    }

    /**
     * Exchanges the token through authenticationManager. On success, SignInSuccess is sent from a
     * new coroutine so this caller does not wait for the screen to receive it. On failure, a
     * generic sign-in error dialog is shown with null as its last argument.
     */
    private suspend fun signInSessionToken(sessionToken: String) {
        val signInResult = authenticationManager.signInSessionToken(sessionToken)
        if (signInResult) {
            viewModelScope.launch {
                _eventChannel.send(Event.SignInSuccess)
            }
        } else {
            showMessageDialog(
                _dialogUiStateFlow,
                { stringResource(R.string.signin_error_message) },
                null
            )
        }
    }

}
