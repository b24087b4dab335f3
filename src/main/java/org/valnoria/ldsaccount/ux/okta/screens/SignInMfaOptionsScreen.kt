/*
 * Shows the sign-in factor choice: SignInMfaOptionsScreen reads the factors of the view model's
 * current sign-in result and wires its actions into SigninMfaOptionsContent, which draws one
 * button per factor of a known type. Picking a factor hands it to onTwoStepFactorOptionSelected.
 * The view model's dialog and navigation handlers are composed beside the content while it is
 * shown.
 */
package org.valnoria.ldsaccount.ux.okta.screens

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.okta.dto.OktaAuthNFactor
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType
import org.valnoria.ldsaccount.ui.compose.shared.SignInHandleDialogUiState
import org.valnoria.ldsaccount.ux.okta.SignInViewModel
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation

@Composable
fun SignInMfaOptionsScreen(
    navController: NavController,
    viewModel: SignInViewModel,
) {
    // The factor list is read once per view model instance and kept by remember, so a later change
    // of currentSignInResult does not redraw the list unless the view model changes; a null list
    // becomes empty.
    SigninMfaOptionsContent(
        legalTextFlow = viewModel.legalTextFlow,
        onLegalClick = remember(viewModel) { { viewModel.onLegalClick() } },
        onCancelClick = remember(viewModel) { { viewModel.sendEvent(SignInViewModel.Event.Close) } },
        factors = remember(viewModel) { viewModel.currentSignInResult.factors.orEmpty() },
        onFactorClicked = remember(viewModel) { { factor -> viewModel.onTwoStepFactorOptionSelected(factor) } },
    )
    // Draws the view model's current dialog, if any, over the content.
    SignInHandleDialogUiState(viewModel.dialogUiStateFlow)
    HandleNavigation(viewModel, navController)
}

/**
 * Lists the factors of the current sign-in, each as a button that picks it; unknown factor types
 * are left out.
 */
@Composable
fun SigninMfaOptionsContent(
    legalTextFlow: StateFlow<AnnotatedString?>,
    onLegalClick: () -> Unit,
    onCancelClick: () -> Unit,
    factors: List<OktaAuthNFactor>,
    onFactorClicked: (OktaAuthNFactor) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = SignInBox.horizontalPadding, top = 16.dp, end = SignInBox.horizontalPadding),
        verticalArrangement = Arrangement.Top,
    ) {
        SignInTopHeader(showProgress = false)
        Text(stringResource(R.string.signin_mfa_options_heading), style = MaterialTheme.typography.headlineSmall)
        // Factors are shown in list order, one button each, with no merging of factors of the same
        // type.
        factors.forEach { factor ->
            val label = when (factor.factorType) {
                OktaAuthNFactorType.PUSH -> stringResource(R.string.okta_factor_push)
                OktaAuthNFactorType.SMS -> stringResource(R.string.okta_factor_sms)
                // For TOTP the label names the provider, and a null provider falls back to the
                // unknown-provider name; a GOOGLE factor, for example, gets okta_mfa_app_option
                // filled with the okta_provider_google text.
                OktaAuthNFactorType.TOTP -> stringResource(
                    R.string.okta_mfa_app_option,
                    stringResource((factor.provider ?: OktaAuthNFactorProviderType.UNKNOWN).getNameResId()),
                )
                OktaAuthNFactorType.PASSWORD -> stringResource(R.string.okta_factor_password)
                OktaAuthNFactorType.EMAIL -> stringResource(R.string.okta_factor_email)
                OktaAuthNFactorType.UNKNOWN -> null
            }
            label?.let {
                // The button hands over the factor object itself, with its provider, to
                // onFactorClicked.
                TextButton(onClick = { onFactorClicked(factor) }) {
                    Text(it)
                }
            }
        }
        // Takes the height left over so the bottom buttons end up at the foot of the column.
        Spacer(modifier = Modifier.fillMaxSize().weight(1f, fill = true))
        // Passes null as the next action; only the legal and cancel actions are set.
        SigninBottomButtons(legalTextFlow, onLegalClick, null, onCancelClick)
    }
}
