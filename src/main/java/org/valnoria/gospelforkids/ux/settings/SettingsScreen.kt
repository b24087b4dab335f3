/*
 * Builds the settings screen from a SettingsUiState that bundles StateFlows for what is shown and
 * callbacks for what each row does. SettingsScreen takes that state from a Hilt-provided
 * SettingsViewModel and passes it to SettingsContent, along with back navigation. It also hands
 * the model's dialog flow, navigation and lifecycle to shared handlers. SettingsContent turns each
 * flow into Compose state, so a new emission recomposes the affected rows. A developer section,
 * with its own collectors, is composed only while the dev-mode flow holds true.
 */
package org.valnoria.gospelforkids.ux.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.Language
import org.valnoria.gospelforkids.model.datastore.GospelStreamPackage
import org.valnoria.gospelforkids.model.datastore.SacredMusicPackage
import org.valnoria.gospelforkids.model.webservice.ServiceLane
import org.valnoria.gospelforkids.ux.MainAppScaffold
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.mobile.ui.compose.material3.setting.Setting

/**
 * Stateless rendering of the settings list; all data comes in through the state's flows and all
 * actions go out through its callbacks, so it can be previewed with fixed flows.
 */
@Composable
fun SettingsContent(
    state: SettingsUiState,
    onBack: () -> Unit = {},
) {
    // The Context is captured during composition so the feedback row's click can pass it to a
    // callback that takes a Context argument.
    val context = LocalContext.current
    // The no-argument collectAsStateWithLifecycle overload needs a StateFlow, so its current value
    // is shown at once; collection pauses while the lifecycle is below STARTED.
    val isDevMode by state.isDevModeFlow.collectAsStateWithLifecycle()
    val currentLanguage by state.currentLanguageFlow.collectAsStateWithLifecycle()

    // The scaffold's back action is the onBack parameter, which defaults to a no-op.
    MainAppScaffold(
        title = stringResource(id = R.string.settings),
        onNavigationClick = onBack,
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .verticalScroll(rememberScrollState())
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The display section has a single row, which shows the localized name of the
            // collected language.
            Setting.Header(title = stringResource(id = R.string.uikit_display_options))
            Setting.Clickable(
                title = stringResource(R.string.settings_language_title),
                value = currentLanguage.localizedName,
                onClick = state.onLanguageClicked,
            )
            HorizontalDivider()
            Setting.Header(title = stringResource(id = R.string.about_additional_settings))
            Setting.Clickable(
                title = stringResource(id = R.string.about_featured_apps),
                onClick = state.onFeaturedAppsClicked
            )
            // This row is wrapped in a lambda because its callback takes the Context captured
            // above, unlike the rows that pass a callback through directly.
            Setting.Clickable(
                title = stringResource(id = R.string.about_send_feedback),
                onClick = { state.onSendFeedbackClicked(context) }
            )
            Setting.Clickable(
                title = stringResource(id = R.string.downloaded_media),
                onClick = { state.onDownloadedMediaClicked() }
            )
            // The value shown here is a fixed literal, so it does not change with any state flow.
            Setting.Clickable(
                title = stringResource(id = R.string.about_title),
                value = "2.0.3-(2072.2224512)",
                onClick = state.onAboutClicked
            )
            HorizontalDivider()
            Setting.Header(title = stringResource(id = R.string.settings_account))
            Setting.Clickable(
                title = stringResource(id = R.string.signin),
                onClick = state.onSignInClicked
            )
            Setting.Clickable(
                title = stringResource(id = R.string.sign_out),
                onClick = state.onSignOutClicked
            )
            // These flows are collected inside the condition, so their collectors join the
            // composition only while dev mode is true and are dropped when it turns false; the
            // rows above are composed either way.
            if (isDevMode) {
                val disableInfoOverlay by state.disableInfoOverlayFlow.collectAsStateWithLifecycle()
                val previewContentEnabled by state.previewContentEnabledFlow.collectAsStateWithLifecycle()
                val forceWorkManagerMinInterval by state.forceWorkManagerMinIntervalFlow.collectAsStateWithLifecycle()
                val gospelStreamPackage by state.gospelStreamPackageFlow.collectAsStateWithLifecycle()
                val sacredMusicPackage by state.sacredMusicPackageFlow.collectAsStateWithLifecycle()
                val serviceLane by state.serviceLaneFlow.collectAsStateWithLifecycle()
                val alwaysShowFillInTheBlanks by state.alwaysShowFillInTheBlanksFlow.collectAsStateWithLifecycle()
                val alwaysShowMatchingGames by state.alwaysShowMatchingGamesFlow.collectAsStateWithLifecycle()
                val skipParentGate by state.skipParentGateFlow.collectAsStateWithLifecycle()
                HorizontalDivider()
                Setting.Header(title = stringResource(id = R.string.developer_mode))
                // The current lane's name is shown as the value, and the click goes to the state's
                // callback rather than cycling the value here.
                Setting.Clickable(
                    title = "Service Lane",
                    value = serviceLane.name,
                    onClick = state.onServiceLaneClicked,
                )
                // The switches below pass their callbacks straight through, so each callback
                // receives the switch's new Boolean.
                Setting.Switch(
                    title = "Enable Content Preview",
                    checked = previewContentEnabled,
                    description = "Requests preview content from MAD service.",
                    onCheckedChange = state.onPreviewContentEnabledClicked,
                )
                Setting.Switch(
                    title = "Skip Parent Gate",
                    checked = skipParentGate,
                    description = "Added so that the parent gate can be skipped when debugging UI.",
                    onCheckedChange = state.onSkipParentGateClicked,
                )
                Setting.Switch(
                    title = "Disable Info Overlay",
                    checked = disableInfoOverlay,
                    description = "Added so that the Info Overlay will not show when initially navigating to a screen with info.",
                    onCheckedChange = state.onDisableInfoOverlayClicked,
                )
                // The callback is wrapped because the switch's Boolean is not used: the click toggles.
                Setting.Switch(
                    title = stringResource(R.string.dev_work_manager_min_interval_title),
                    checked = forceWorkManagerMinInterval,
                    description = stringResource(R.string.dev_work_manager_min_interval_message),
                    onCheckedChange = { state.onWorkManagerMinIntervalClicked() }
                )
                // Both package rows show the packageName of the collected value and leave any
                // change to their callbacks.
                Setting.Clickable(
                    title = "Sacred Music Package",
                    value = sacredMusicPackage.packageName,
                    onClick = state.onSacredMusicPackageClicked,
                )
                Setting.Clickable(
                    title = "Gospel Stream Package",
                    value = gospelStreamPackage.packageName,
                    onClick = state.onGospelStreamPackageClicked,
                )
                // The two plain rows that follow only fire callbacks and show no value.
                Setting.Clickable(
                    title = stringResource(R.string.dev_work_manager_monitor),
                    onClick = state.onWorkManagerMonitorClicked
                )
                Setting.Clickable(
                    title = stringResource(R.string.dev_view_all_datastore_values_title),
                    onClick = state.onViewDataStoreValuesClicked
                )
                Setting.Switch(
                    title = "Always show fill-in-the-blanks",
                    checked = alwaysShowFillInTheBlanks,
                    description = "Always show fill-in-the-blanks in Activities listing",
                    onCheckedChange = state.onShowFillInTheBlanksClicked,
                )
                Setting.Switch(
                    title = "Always show matching games",
                    checked = alwaysShowMatchingGames,
                    description = "Always show matching games in Activities listing",
                    onCheckedChange = state.onShowMatchingClicked,
                )
            }
        }
    }
}

/**
 * Entry point wired into navigation: it reads the model's UI state, renders it, and attaches the
 * dialog, navigation and lifecycle handlers that act on the same model.
 */
@Composable
fun SettingsScreen(
    navController: NavController,
    model: SettingsViewModel = hiltViewModel(),
) {
    // model.uiState is read again below for its dialog flow, so the content and the dialog handler
    // use the same state property.
    val uiState = model.uiState

    // The bound popBackStack reference fits the () -> Unit parameter, and its Boolean result is
    // dropped.
    SettingsContent(
        state = uiState,
        onBack = navController::popBackStack,
    )

    // Dialogs are driven by the state's dialog flow, separately from the rows that SettingsContent
    // draws.
    HandleDialogUiState(model.uiState.dialogUiStateFlow)
    // Navigation events from the model are applied to the same NavController that the back action
    // pops.
    HandleNavigation(model, navController)
    // The model's lifecycle handler is passed as a function reference, so lifecycle events reach
    // the model while this screen is composed.
    HandleLifecycle(model::handleLifecycle)
}

/**
 * Developer mode on, with the work-manager minimum interval forced and every callback a no-op.
 */
@Preview
@Composable
private fun Preview() {
    // The arguments are positional, so they must follow SettingsUiState's constructor order:
    // twelve flows, then eighteen empty lambdas for the eighteen callbacks that the content
    // invokes.
    SettingsContent(
        SettingsUiState(
            MutableStateFlow(false), MutableStateFlow(false), MutableStateFlow(Language.ENGLISH), MutableStateFlow(null),
            MutableStateFlow(false), MutableStateFlow(true), MutableStateFlow(GospelStreamPackage.PROD), MutableStateFlow(true),
            MutableStateFlow(false), MutableStateFlow(SacredMusicPackage.PROD), MutableStateFlow(ServiceLane.PROD), MutableStateFlow(false),
            {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {},
        )
    )
}
