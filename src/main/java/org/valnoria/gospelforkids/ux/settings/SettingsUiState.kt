/*
 * Bundles, in one immutable value, the settings screen's state and actions: each setting is
 * exposed as a StateFlow that a reader collects for its current value, and each action is a
 * callback the screen invokes. The flows stay fixed per instance; only their values change.
 * Several callbacks take a Boolean, and the feedback callback needs a Context.
 */
package org.valnoria.gospelforkids.ux.settings

import android.content.Context
import androidx.compose.runtime.Stable
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.domain.enums.Language
import org.valnoria.gospelforkids.model.datastore.GospelStreamPackage
import org.valnoria.gospelforkids.model.datastore.SacredMusicPackage
import org.valnoria.gospelforkids.model.webservice.ServiceLane
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * Stable tells Compose that changes here are observable, which fits because every field is a val
 * and updates flow through the StateFlows. Data-class equality compares lambdas by reference, so
 * rebuilding callbacks yields unequal instances.
 */
@Stable
data class SettingsUiState(
    val alwaysShowFillInTheBlanksFlow: StateFlow<Boolean>,
    val alwaysShowMatchingGamesFlow: StateFlow<Boolean>,
    val currentLanguageFlow: StateFlow<Language>,
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val disableInfoOverlayFlow: StateFlow<Boolean>,
    val forceWorkManagerMinIntervalFlow: StateFlow<Boolean>,
    val gospelStreamPackageFlow: StateFlow<GospelStreamPackage>,
    val isDevModeFlow: StateFlow<Boolean>,
    val previewContentEnabledFlow: StateFlow<Boolean>,
    val sacredMusicPackageFlow: StateFlow<SacredMusicPackage>,
    val serviceLaneFlow: StateFlow<ServiceLane>,
    val skipParentGateFlow: StateFlow<Boolean>,
    val onAboutClicked: () -> Unit,
    val onDisableInfoOverlayClicked: (Boolean) -> Unit,
    val onDownloadedMediaClicked: () -> Unit,
    val onFeaturedAppsClicked: () -> Unit,
    val onGospelStreamPackageClicked: () -> Unit,
    val onLanguageClicked: () -> Unit,
    val onPreviewContentEnabledClicked: (Boolean) -> Unit,
    val onSacredMusicPackageClicked: () -> Unit,
    val onSendFeedbackClicked: (Context) -> Unit,
    val onServiceLaneClicked: () -> Unit,
    val onShowFillInTheBlanksClicked: (Boolean) -> Unit,
    val onShowMatchingClicked: (Boolean) -> Unit,
    val onSignInClicked: () -> Unit,
    val onSignOutClicked: () -> Unit,
    val onSkipParentGateClicked: (Boolean) -> Unit,
    val onViewDataStoreValuesClicked: () -> Unit,
    val onWorkManagerMinIntervalClicked: () -> Unit,
    val onWorkManagerMonitorClicked: () -> Unit,
)
