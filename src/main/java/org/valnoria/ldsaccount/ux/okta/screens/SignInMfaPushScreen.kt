/*
 * Draws the waiting screen for a push factor: a title, the view model's supporting text, two
 * numbered instruction steps, a button to try another way and the shared bottom buttons.
 * SignInMfaPushScreen turns view model calls into the content's callbacks and keeps the dialog and
 * navigation handlers composed beside it. The content holds no state of its own beyond what it
 * collects from supportingTextFlow.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.ui.compose.shared.SignInHandleDialogUiState
import org.valnoria.ldsaccount.ux.okta.SignInViewModel
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation

/**
 * One numbered step: a circle holding the number, a 16dp gap, then the step text.
 */
@Composable
private fun InstructionStep(number: Int, text: String) {
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This is a 40dp primary-coloured circle with the step number centred inside it.
        Box(modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.primary),
            contentAlignment = Alignment.TopStart
        ) {
            // The Box aligns to TopStart, but this modifier centres the number in the circle
            // regardless.
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = "$number",
                color = MaterialTheme.colorScheme.onPrimary,
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        // CenterVertically overrides the row's Top alignment for the text only; when the text is
        // taller than the 40dp circle, the circle stays at the top of the row.
        Text(text = text, modifier = Modifier.align(Alignment.CenterVertically))
    }
}

@Composable
private fun SignInMfaPushContent(
    legalTextFlow: StateFlow<AnnotatedString?>,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onTryAnotherClick: () -> Unit,
    supportingTextFlow: StateFlow<String>,
) {
    // collectAsState starts from the flow's current value, so the first frame already shows the
    // supporting text, and each new value recomposes this text.
    val supportingText by supportingTextFlow.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = SignInBox.horizontalPadding, top = 16.dp, end = SignInBox.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SignInTopHeader(false)
        Text(
            text = stringResource(R.string.signin_push_title),
            style = MaterialTheme.typography.headlineSmall
        )
        Text(
            text = supportingText,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(16.dp))
        InstructionStep(1, stringResource(R.string.signin_push_step_1))
        InstructionStep(2, stringResource(R.string.signin_push_step_2))
        // The test tag lets UI tests find this button; a tap calls twoStepTryAnotherWay through
        // onTryAnotherClick.
        TextButton(onClick = onTryAnotherClick, modifier = Modifier.testTag("TryAnotherButton")) {
            Text(stringResource(R.string.signin_bottom_button_4))
        }
        Spacer(modifier = Modifier.fillMaxSize().weight(1f))
        // onPrimaryClick fills the legal-link slot and onSecondaryClick the cancel slot, with null
        // for the next action.
        SigninBottomButtons(
            legalTextFlow = legalTextFlow,
            onLegalClick = onPrimaryClick,
            onNextClick = null,
            onCancelClick = onSecondaryClick,
        )
    }
}

@Composable
fun SignInMfaPushScreen(
    navController: NavController,
    viewModel: SignInViewModel,
) {
    // Each callback is remembered keyed on the view model, so the content gets the same lambda
    // objects across recompositions.
    SignInMfaPushContent(
        legalTextFlow = viewModel.legalTextFlow,
        onPrimaryClick = remember(viewModel) {
            { viewModel.onLegalClick() }
        },
        onSecondaryClick = remember(viewModel) {
            { viewModel.sendEvent(SignInViewModel.Event.Close) }
        },
        onTryAnotherClick = remember(viewModel) {
            { viewModel.twoStepTryAnotherWay() }
        },
        supportingTextFlow = viewModel.twoStepSupportingTextFlow
    )
    // The dialog and navigation handlers are composed next to the content so that they react to
    // the view model's flows while this screen is shown.
    SignInHandleDialogUiState(viewModel.dialogUiStateFlow)
    HandleNavigation(viewModel, navController)
}
