package org.valnoria.gospelforkids.ux.settings

import androidx.compose.runtime.Stable
import kotlinx.coroutines.flow.StateFlow

@Stable
data class SettingsUiState(
    val alwaysShowFillInTheBlanksFlow: StateFlow<Boolean>,
    val alwaysShowMatchingGamesFlow: StateFlow<Boolean>,
    val currentLanguageFlow: StateFlow<String?>,
    val dialogUiStateFlow: StateFlow<Any?>,
    val disableInfoOverlayFlow: StateFlow<Boolean>,
    val forceWorkManagerMinIntervalFlow: StateFlow<Boolean>,
    val gospelStreamPackageFlow: StateFlow<String>,
    val isDevModeFlow: StateFlow<Boolean>,
    val previewContentEnabledFlow: StateFlow<Boolean>,
    val sacredMusicPackageFlow: StateFlow<String>,
    val serviceLaneFlow: StateFlow<String>,
    val skipParentGateFlow: StateFlow<Boolean>,
    val onAboutClicked: () -> Unit,
    val onDisableInfoOverlayClicked: (Boolean) -> Unit,
    val onDownloadedMediaClicked: () -> Unit,
    val onFeaturedAppsClicked: () -> Unit,
    val onGospelStreamPackageClicked: () -> Unit,
    val onLanguageClicked: () -> Unit,
    val onPreviewContentEnabledClicked: (Boolean) -> Unit,
    val onSacredMusicPackageClicked: () -> Unit,
    val onSendFeedbackClicked: (String) -> Unit,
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
