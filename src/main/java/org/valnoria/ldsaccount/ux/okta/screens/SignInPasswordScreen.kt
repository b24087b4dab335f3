/*
 * Draws the password step of sign-in: SignInPasswordScreen wires view model calls into
 * SigninPasswordContent, which shows a password field with autofill, a recovery button and the
 * shared bottom buttons. The next action hands the typed password to signInPassword.
 * passwordInProgressFlow drives the header's progress and disables the recovery button. On entry
 * the field gets focus through focusAndShowKeyboard.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.navigation.NavController
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.ui.compose.shared.SignInHandleDialogUiState
import org.valnoria.ldsaccount.ux.okta.SignInViewModel
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation

@Composable
fun SignInPasswordScreen(
    navController: NavController,
    viewModel: SignInViewModel,
) {
    // The remembered lambdas are keyed on the view model only; the recovery action builds its
    // ACTION_VIEW intent each time it runs and passes it to navigate as a NavigateIntent.
    SigninPasswordContent(
        legalTextFlow = viewModel.legalTextFlow,
        onLegalClick = remember(viewModel) { { viewModel.onLegalClick() } },
        onCancelClick = remember(viewModel) { { viewModel.sendEvent(SignInViewModel.Event.Close) } },
        onNextClick = remember(viewModel) { { password -> viewModel.signInPassword(password) } },
        // Opens the recovery page in a browser. Nothing is dismissed or closed.
        onRecoveryClick = remember(viewModel) {
            { viewModel.navigate(NavigationAction.NavigateIntent(Intent(Intent.ACTION_VIEW, "https://account.sample-org.example/recovery".toUri()))) }
        },
        inProgressFlow = viewModel.passwordInProgressFlow,
    )
    SignInHandleDialogUiState(viewModel.dialogUiStateFlow)
    HandleNavigation(viewModel, navController)
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SigninPasswordContent(
    legalTextFlow: StateFlow<AnnotatedString?>,
    onLegalClick: () -> Unit,
    onCancelClick: () -> Unit,
    onNextClick: (String) -> Unit,
    onRecoveryClick: () -> Unit,
    inProgressFlow: StateFlow<Boolean>,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val autofill = LocalAutofill.current
    // The password is held with remember, so it lasts only while this content stays composed,
    // whereas the visibility toggle uses rememberSaveable and is restored after a configuration
    // change.
    val password = remember { mutableStateOf("") }
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    // Kept as State instead of a delegated value so it can be handed on to the text field, which
    // reads the current value itself.
    val inProgress = inProgressFlow.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = SignInBox.horizontalPadding, top = 16.dp, end = SignInBox.horizontalPadding),
        verticalArrangement = Arrangement.Top,
    ) {
        SignInTopHeader(showProgress = inProgress.value)
        Text(stringResource(R.string.signin_password_heading), style = MaterialTheme.typography.headlineSmall)
        // An autofilled password writes straight into the same state the field edits.
        // SigninPasswordTextFieldContent returns a composable that takes the autofill node, and
        // that composable is called at once with node.
        Autofill(listOf(AutofillType.Password), { password.value = it }) { node ->
            SigninPasswordTextFieldContent(keyboardController, onNextClick, password, focusRequester, autofill, focusManager, inProgress, passwordVisible)(node)
        }
        TextButton(onClick = onRecoveryClick, enabled = !inProgress.value) {
            Text(stringResource(R.string.signin_account_recovery))
        }
        Spacer(modifier = Modifier.fillMaxSize().weight(1f, fill = true))
        // The next action reads password.value when clicked, so it sends the text present at that
        // moment.
        SigninBottomButtons(legalTextFlow, onLegalClick, { onNextClick(password.value) }, onCancelClick, inProgress.value)
    }

    // Keyed on the remembered requester, so it runs once when the content enters composition.
    LaunchedEffect(focusRequester) {
        focusAndShowKeyboard(focusRequester, keyboardController)
    }
}
