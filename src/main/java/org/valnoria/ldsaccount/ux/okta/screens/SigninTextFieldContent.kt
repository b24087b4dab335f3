/*
 * Renders three sign-in input fields, for username, password and verification code, as composables
 * that each take an AutofillNode and draw an OutlinedTextField. All three are wired the same way.
 * The text lives in a MutableState the caller owns, and focus changes request or cancel autofill
 * for the node through FocusChangedLambda. Preview key events go through PreviewKeyEventLambda,
 * and the keyboard's Next action hides the keyboard and hands the current text to oktaNextOnClick.
 * The caller's FocusRequester is attached to each field so focus can be moved into it from
 * outside, and every field is disabled while inProgress is true.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import compose.icons.FeatherIcons
import compose.icons.feathericons.Eye
import compose.icons.feathericons.EyeOff
import org.valnoria.ldsaccount.R

/**
 * The username field is disabled while inProgress is true and also whenever lockedUsername is
 * non-null, so inProgress false with a locked name still gives a disabled field. lockedUsername is
 * read only for that check; the text shown always comes from oktaNextTextFieldState.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal class SigninUsernameTextFieldContent(
    // When set, the field is disabled
    private val lockedUsername: String?,
    private val oktaNextKeyboardController: SoftwareKeyboardController?,
    private val oktaNextOnClick: (String) -> Unit,
    private val oktaNextTextFieldState: MutableState<String>,
    private val focusRequester: FocusRequester,
    private val autofill: Autofill?,
    private val focusManager: FocusManager,
    private val inProgress: State<Boolean>
): @Composable (AutofillNode) -> Unit {
    @Composable
    override fun invoke(node: AutofillNode) {
        // Each handler is wrapped in remember and keyed on exactly the values its constructor
        // takes, so one instance survives recompositions and a new one is built only when one of
        // those values changes. onDone only hides the keyboard, while the Next IME action set here
        // triggers onNext, which hides the keyboard and also submits.
        OutlinedTextField(
            value = oktaNextTextFieldState.value,
            onValueChange = { oktaNextTextFieldState.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged(remember(node, autofill) { FocusChangedLambda(node, autofill) })
                .onPreviewKeyEvent(remember(focusManager, oktaNextKeyboardController, oktaNextOnClick, oktaNextTextFieldState) { PreviewKeyEventLambda(focusManager, oktaNextKeyboardController, oktaNextOnClick, oktaNextTextFieldState) })
                .testTag("UsernameField"),
            label = { Text(stringResource(R.string.username)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onDone = { oktaNextKeyboardController?.hide() }, onNext = remember(oktaNextKeyboardController, oktaNextOnClick, oktaNextTextFieldState) { KeyboardActionsLambda(oktaNextKeyboardController, oktaNextOnClick, oktaNextTextFieldState) }),
            enabled = !inProgress.value && lockedUsername == null
        )
    }
}
/**
 * In the password field, input is masked unless passwordVisible is true. The trailing button flips
 * that flag, and because it is shared state, the transformation, icon and description all switch
 * together on the next recomposition. Autocorrect is off and the password keyboard type is
 * requested.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal class SigninPasswordTextFieldContent(
    private val oktaNextKeyboardController: SoftwareKeyboardController?,
    private val oktaNextOnClick: (String) -> Unit,
    private val oktaNextTextFieldState: MutableState<String>,
    private val focusRequester: FocusRequester,
    private val autofill: Autofill?,
    private val focusManager: FocusManager,
    private val inProgress: State<Boolean>,
    private val passwordVisible: MutableState<Boolean>
): @Composable (AutofillNode) -> Unit {
    @Composable
    override fun invoke(node: AutofillNode) {
        // This field uses the same focus, key and Next wiring as the username field; only the
        // keyboard options, masking and trailing icon differ.
        OutlinedTextField(
            value = oktaNextTextFieldState.value,
            onValueChange = { oktaNextTextFieldState.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged(remember(node, autofill) { FocusChangedLambda(node, autofill) })
                .onPreviewKeyEvent(remember(focusManager, oktaNextKeyboardController, oktaNextOnClick, oktaNextTextFieldState) { PreviewKeyEventLambda(focusManager, oktaNextKeyboardController, oktaNextOnClick, oktaNextTextFieldState) })
                .testTag("PasswordField"),
            label = { Text(stringResource(R.string.enter_your_password)) },
            keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onDone = { oktaNextKeyboardController?.hide() }, onNext = remember(oktaNextKeyboardController, oktaNextOnClick, oktaNextTextFieldState) { KeyboardActionsLambda(oktaNextKeyboardController, oktaNextOnClick, oktaNextTextFieldState) }),
            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            enabled = !inProgress.value,
            trailingIcon = {
                val image = if (passwordVisible.value) FeatherIcons.EyeOff else FeatherIcons.Eye
                val description = if (passwordVisible.value) stringResource(R.string.hide_password) else stringResource(R.string.show_password)
                IconButton(
                    onClick = { passwordVisible.value = !passwordVisible.value }
                ) {
                    // The icon names the action the button will take: EyeOff with the hide
                    // description while the password is shown, and Eye with the show description
                    // while it is masked.
                    Icon(imageVector = image, contentDescription = description)
                }
            }
        )
    }
}
/**
 * The verification-code field uses a numeric keyboard. Unlike the username field, its enablement
 * depends only on inProgress, and twoStepSupportingText can add a message below the input.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal class SigninTotpTextFieldContent(
    private val oktaNextKeyboardController: SoftwareKeyboardController?,
    private val oktaNextOnClick: (String) -> Unit,
    private val oktaNextTextFieldState: MutableState<String>,
    private val focusRequester: FocusRequester,
    private val autofill: Autofill?,
    private val focusManager: FocusManager,
    private val inProgress: State<Boolean>,
    private val twoStepSupportingText: MutableState<String>
): @Composable (AutofillNode) -> Unit {
    @Composable
    override fun invoke(node: AutofillNode) {
        // supportingText is null when the message is blank, for example empty or only spaces, so
        // no supporting line is drawn. Any other message is shown as given and updates when the
        // state changes.
        OutlinedTextField(
            value = oktaNextTextFieldState.value,
            onValueChange = { oktaNextTextFieldState.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged(remember(node, autofill) { FocusChangedLambda(node, autofill) })
                .onPreviewKeyEvent(remember(focusManager, oktaNextKeyboardController, oktaNextOnClick, oktaNextTextFieldState) { PreviewKeyEventLambda(focusManager, oktaNextKeyboardController, oktaNextOnClick, oktaNextTextFieldState) })
                .testTag("MfaCodeField"),
            label = { Text(stringResource(R.string.enter_verification_code)) },
            supportingText = if (!twoStepSupportingText.value.isBlank()) { { Text(twoStepSupportingText.value) } } else null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onDone = { oktaNextKeyboardController?.hide() }, onNext = remember(oktaNextKeyboardController, oktaNextOnClick, oktaNextTextFieldState) { KeyboardActionsLambda(oktaNextKeyboardController, oktaNextOnClick, oktaNextTextFieldState) }),
            enabled = !inProgress.value
        )
    }
}
