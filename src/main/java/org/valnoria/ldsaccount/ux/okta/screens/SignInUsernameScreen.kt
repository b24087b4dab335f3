/*
 * Username step of sign-in. SignInUsernameScreen binds a SignInViewModel to SigninUsernameContent:
 * it turns each UI callback into a view-model call, passes along the legal text, the progress flow
 * and the current username, and then adds the dialog and navigation handlers.
 * SigninUsernameContent owns the typed username and shows the shared header, the heading, an
 * autofill-aware text field, the recovery link and the shared bottom buttons. It also focuses the
 * field and shows the keyboard when it first appears.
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
fun SignInUsernameScreen(
    navController: NavController,
    viewModel: SignInViewModel,
) {
    // Each lambda is wrapped in remember(viewModel), so the content receives the same instance
    // across recompositions and gets a new one only when the view model changes.
    SigninUsernameContent(
        legalTextFlow = viewModel.legalTextFlow,
        onLegalClick = remember(viewModel) { { viewModel.onLegalClick() } },
        onCancelClick = remember(viewModel) { { viewModel.sendEvent(SignInViewModel.Event.Close) } },
        onNextClick = remember(viewModel) { { username -> viewModel.signInUsername(username) } },
        // Opens the recovery page in a browser. Nothing is dismissed or closed.
        onRecoveryClick = remember(viewModel) {
            { viewModel.navigate(NavigationAction.NavigateIntent(Intent(Intent.ACTION_VIEW, "https://account.sample-org.example/recovery".toUri()))) }
        },
        inProgressFlow = viewModel.usernameInProgressFlow,
        initialUsername = viewModel.currentUsername,
    )
    SignInHandleDialogUiState(viewModel.dialogUiStateFlow)
    HandleNavigation(viewModel, navController)
}

/**
 * initialUsername only seeds the field: rememberSaveable evaluates it once, so a different value
 * passed later to the same composition is ignored.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SigninUsernameContent(
    legalTextFlow: StateFlow<AnnotatedString?>,
    onLegalClick: () -> Unit,
    onCancelClick: () -> Unit,
    onNextClick: (String) -> Unit,
    onRecoveryClick: () -> Unit,
    inProgressFlow: StateFlow<Boolean>,
    initialUsername: String?,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val autofill = LocalAutofill.current
    // Saveable, so a partly typed username survives configuration changes.
    val username = rememberSaveable { mutableStateOf(initialUsername.orEmpty()) }
    // This one progress flag drives the header's progress bar, the recovery link and both bottom
    // buttons.
    val inProgress = inProgressFlow.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = SignInBox.horizontalPadding, top = 16.dp, end = SignInBox.horizontalPadding),
        verticalArrangement = Arrangement.Top,
    ) {
        SignInTopHeader(showProgress = inProgress.value)
        Text(stringResource(R.string.signin_username_heading), style = MaterialTheme.typography.headlineSmall)
        // Autofilled usernames are written straight into the username state. The text field
        // builder returns a composable that takes the autofill node, and that composable is
        // invoked right away with the node.
        Autofill(listOf(AutofillType.Username), { username.value = it }) { node ->
            SigninUsernameTextFieldContent(null, keyboardController, onNextClick, username, focusRequester, autofill, focusManager, inProgress)(node)
        }
        TextButton(onClick = onRecoveryClick, enabled = !inProgress.value) {
            Text(stringResource(R.string.signin_account_recovery))
        }
        // Takes the remaining height so the bottom buttons sit below the content.
        Spacer(modifier = Modifier.fillMaxSize().weight(1f, fill = true))
        // Next reads username.value at tap time, so it sends the text as it stands then, an empty
        // string included. Because this lambda is never null, the Next button is always shown.
        SigninBottomButtons(legalTextFlow, onLegalClick, { onNextClick(username.value) }, onCancelClick, inProgress.value)
    }

    // The effect is keyed on a remembered FocusRequester, so it runs once when the content enters
    // composition and not on recomposition.
    LaunchedEffect(focusRequester) {
        requestFocusAndShowKeyboard(focusRequester, keyboardController)
    }
}
