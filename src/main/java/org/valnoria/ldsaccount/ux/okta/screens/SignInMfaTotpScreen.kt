/*
 * Draws the code-entry step of a two-step sign-in. SignInMfaTotpScreen binds the content to the
 * view model: submitting a code launches signInTwoStepCoroutine with the given factorType, while
 * inProgressFlow disables the inputs and drives the header's progress. For SMS and EMAIL factors
 * the field is registered for one-time-code autofill. On entry the field is focused and the
 * keyboard raised.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType
import org.valnoria.ldsaccount.ui.compose.shared.SignInHandleDialogUiState
import org.valnoria.ldsaccount.ux.okta.SignInViewModel
import org.valnoria.ldsaccount.ux.okta.signInTwoStepCoroutine
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation

/**
 * factorType picks the factor the code is sent for and whether autofill is offered.
 */
@Composable
fun SignInMfaTotpScreen(
    navController: NavController,
    viewModel: SignInViewModel,
    factorType: OktaAuthNFactorType,
) {
    // Remembered lambdas keep their identity across recompositions and are rebuilt only when
    // viewModel or factorType changes.
    SigninMfaTotpContent(
        legalTextFlow = viewModel.legalTextFlow,
        onBack = remember(viewModel) { { viewModel.onLegalClick() } },
        onSubmitPassword = remember(viewModel, factorType) { { code -> viewModel.viewModelScope.launch { viewModel.signInTwoStepCoroutine(factorType, code) } } },
        onHelp = remember(viewModel) { { viewModel.sendEvent(SignInViewModel.Event.Close) } },
        onTryAnother = remember(viewModel) { { viewModel.twoStepTryAnotherWay() } },
        inProgressFlow = viewModel.twoStepInProgressFlow,
        supportingTextFlow = viewModel.twoStepSupportingTextFlow,
        factorType = factorType,
    )
    SignInHandleDialogUiState(viewModel.dialogUiStateFlow)
    HandleNavigation(viewModel, navController)
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SigninMfaTotpContent(
    legalTextFlow: StateFlow<AnnotatedString?>,
    onBack: () -> Unit,
    onSubmitPassword: (String) -> Unit,
    onHelp: () -> Unit,
    onTryAnother: () -> Unit,
    inProgressFlow: StateFlow<Boolean>,
    supportingTextFlow: StateFlow<String>,
    factorType: OktaAuthNFactorType,
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // Saveable, so a partly typed code survives configuration changes.
    val code = rememberSaveable { mutableStateOf("") }
    // True while a submit runs; it disables the field and the try-another button and is handed to
    // the header and bottom buttons.
    val inProgress by inProgressFlow.collectAsState()
    // The supporting text under the field comes from the view model and is not changed by this
    // content.
    val supportingText by supportingTextFlow.collectAsState()

    val focusManager = LocalFocusManager.current

    // Remembered so the same requester is attached to the field and used by the launched effect
    // below.
    val firstFocus = remember { FocusRequester() }

    // Null when the platform offers no autofill; every use below goes through autofill?.run.
    val autofill = LocalAutofill.current

    // only codes sent by SMS or e-mail can be autofilled
    val autofillTypes = buildList {
        // Only SMS and EMAIL factors get SmsOtpCode; every other factor gets an empty list.
        when (factorType) {
            OktaAuthNFactorType.SMS,
            OktaAuthNFactorType.EMAIL,
            -> {
                // SmsOtpCode is the one-time-code hint an autofill service uses to offer a
                // received code.
                add(AutofillType.SmsOtpCode)
            }

            else -> {
                // no autofill
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = SignInBox.horizontalPadding, top = 16.dp, end = SignInBox.horizontalPadding),
        verticalArrangement = Arrangement.Top,
    ) {
        //region Header
        SignInTopHeader(
            showProgress = inProgress,
        )
        //endregion Header

        //region Content
        Text(stringResource(R.string.enter_authentication_code), style = MaterialTheme.typography.headlineSmall)

        // The list is rebuilt on each recomposition, but Autofill remembers its node keyed on the
        // list, and lists compare by content, so the same node is kept: a new [SmsOtpCode] list
        // equals the earlier one. A filled value replaces the whole code. Pressing Done hides the
        // keyboard, clears focus, which also cancels autofill through onFocusChanged, and then
        // submits the code as typed, even if empty.
        Autofill(
            autofillTypes,
            { code.value = it },
        ) { autofillNode ->
            OutlinedTextField(
                value = code.value,
                onValueChange = { code.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(firstFocus)
                    .onFocusChanged { focusState ->
                        autofill?.run {
                            // Autofill is requested only while the field has focus and cancelled
                            // when it loses focus. With no autofill service nothing happens.
                            if (focusState.isFocused) {
                                // Asks the autofill service to offer values for this node's bounds
                                // and types.
                                requestAutofillForNode(autofillNode)
                            } else {
                                cancelAutofillForNode(autofillNode)
                            }
                        }
                    },
                enabled = !inProgress,
                supportingText = { Text(supportingText) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        softwareKeyboardController?.hide()
                        focusManager.clearFocus()
                        onSubmitPassword(code.value)
                    },
                ),
            )
        }

        // Disabled while a submit is in progress; a tap calls twoStepTryAnotherWay through
        // onTryAnother.
        TextButton(
            onClick = onTryAnother,
            modifier = Modifier.testTag("TryAnotherButton"),
            enabled = !inProgress,
        ) {
            Text(stringResource(R.string.enter_code_or_link))
        }

        // Takes the remaining height so the bottom buttons sit below the content.
        Spacer(modifier = Modifier.fillMaxSize().weight(1f, fill = true))

        // By position, onBack fills the legal slot, the next action submits the current code,
        // onHelp, which sends Close, fills the cancel slot, and inProgress comes last.
        SigninBottomButtons(
            legalTextFlow,
            onBack,
            { onSubmitPassword(code.value) },
            onHelp,
            inProgress,
        )
        //endregion Content
    }

    // firstFocus is remembered, so this runs once when the screen enters composition, after the
    // requester is attached to the field.
    LaunchedEffect(firstFocus) {
        firstFocus.requestFocus()
        // The controller can be null, and then only focus is requested; the keyboard is shown
        // after focus so it attaches to the focused field.
        softwareKeyboardController?.show()
    }
}
