/*
 * Backs the settings screen. It exposes one SettingsUiState whose flows mirror
 * DevSettingsRepository values and whose callbacks either navigate, write a setting, or open a
 * dialog. All dialogs go through the single dialogUiStateFlow, so opening one replaces any other,
 * and each dialog callback calls dismissDialog on that same flow. Navigation, including launching
 * an external store intent, is forwarded to one ViewModelNavigationImpl, whose
 * navigationActionFlow the screen observes. The current language is read from
 * InternalPreferencesDataSource at creation and again on every onResume, while developer mode is
 * refreshed once at creation.
 */
package org.valnoria.gospelforkids.ux.settings

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.format.DateUtils
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.auth.AccountUtil
import org.valnoria.gospelforkids.domain.enums.Language
import org.valnoria.gospelforkids.model.data.ApplicationInformation
import org.valnoria.gospelforkids.model.datastore.GospelStreamPackage
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.SacredMusicPackage
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.webservice.ServiceLane
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.util.ExternalAppUtil
import org.valnoria.gospelforkids.ux.signin.SignInRoute
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.navigation.NavigationRoute
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.MenuOptionsDialogItem
import org.valnoria.mobile.ui.compose.material3.dialog.MenuOptionsDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogDataItem
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogDataItems
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog
import org.valnoria.gospelforkids.ux.settings.about.AboutRoute
import org.valnoria.gospelforkids.ux.settings.developer.DataStoreValuesRoute
import org.valnoria.gospelforkids.ux.settings.developer.WorkManagerStatusRoute
import org.valnoria.gospelforkids.ux.settings.language.LanguageRoute

class SettingsViewModel(
    private val analytics: Analytics,
    private val application: Application,
    val devSettingsRepository: DevSettingsRepository,
    val dataSource: InternalPreferencesDataSource,
    private val externalAppUtil: ExternalAppUtil,
    private val accountUtil: AccountUtil,
) : LifeCycleViewModel(analytics), ViewModelNavigation {

    /**
     * Every ViewModelNavigation member delegates here, so route navigation and intent launches
     * share one navigationActionFlow.
     */
    private val navigationImpl = ViewModelNavigationImpl()

    /**
     * Starts as English by round-tripping ENGLISH's iso3 code. The init or onResume coroutine then
     * overwrites it with the stored language.
     */
    val currentLanguageFlow = MutableStateFlow(Language.fromIso3Locale(Language.ENGLISH.iso3Locale))
    /**
     * Holds the dialog currently shown and starts as null. Each click handler below assigns a new
     * dialog state here, and each dialog callback calls dismissDialog on this flow.
     */
    private val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    /**
     * These three are kept as StateFlow fields, not inlined into uiState, because the picker
     * dialogs read .value to preselect the current choice. Until the repository's first emission,
     * that value is PROD.
     */
    private val sacredMusicPackageFlow = devSettingsRepository.sacredMusicPackageFlow
        .stateInDefault(viewModelScope, SacredMusicPackage.PROD)

    private val gospelStreamPackageFlow = devSettingsRepository.gospelStreamPackageFlow
        .stateInDefault(viewModelScope, GospelStreamPackage.PROD)

    private val serviceLaneFlow = devSettingsRepository.serviceLaneFlow
        .stateInDefault(viewModelScope, ServiceLane.PROD)

    /**
     * Built once at construction, and the boolean flags read false until the repository emits.
     * Setters ending in Async are passed as plain function references. The skip-parent-gate and
     * WorkManager-interval actions are instead wrapped in viewModelScope.launch, so they end with
     * the ViewModel's scope.
     */
    val uiState: SettingsUiState = SettingsUiState(
        alwaysShowFillInTheBlanksFlow = devSettingsRepository.alwaysShowFillInTheBlanksFlow.stateInDefault(viewModelScope, false),
        alwaysShowMatchingGamesFlow = devSettingsRepository.alwaysShowMatchingGamesFlow.stateInDefault(viewModelScope, false),
        currentLanguageFlow = currentLanguageFlow,
        dialogUiStateFlow = dialogUiStateFlow,
        disableInfoOverlayFlow = devSettingsRepository.disableInfoOverlayFlow.stateInDefault(viewModelScope, false),
        forceWorkManagerMinIntervalFlow = devSettingsRepository.isForceWorkManagerMinIntervalFlow.stateInDefault(viewModelScope, false),
        gospelStreamPackageFlow = gospelStreamPackageFlow,
        isDevModeFlow = devSettingsRepository.isDeveloperModeEnabledFlow.stateInDefault(viewModelScope, false),
        previewContentEnabledFlow = devSettingsRepository.previewContentEnabledFlow.stateInDefault(viewModelScope, false),
        sacredMusicPackageFlow = sacredMusicPackageFlow,
        serviceLaneFlow = serviceLaneFlow,
        skipParentGateFlow = devSettingsRepository.skipParentGateFlow.stateInDefault(viewModelScope, false),
        onAboutClicked = { navigate(AboutRoute) },
        onDisableInfoOverlayClicked = devSettingsRepository::setDisableInfoOverlayAsync,
        onDownloadedMediaClicked = { navigate(DownloadedMediaRoute) },
        onFeaturedAppsClicked = ::onFeaturedAppsClicked,
        onGospelStreamPackageClicked = ::onGospelStreamPackageClicked,
        onLanguageClicked = { navigate(LanguageRoute) },
        onPreviewContentEnabledClicked = devSettingsRepository::setPreviewContentEnabledAsync,
        onSacredMusicPackageClicked = ::onSacredMusicPackageClicked,
        onSendFeedbackClicked = ::onSendFeedbackClicked,
        onServiceLaneClicked = ::onServiceLaneClicked,
        onShowFillInTheBlanksClicked = devSettingsRepository::setAlwaysFillInTheBlanksAsync,
        onShowMatchingClicked = devSettingsRepository::setAlwaysShowMatchingGamesAsync,
        onSignInClicked = { navigate(SignInRoute) },
        onSignOutClicked = ::onSignOutClicked,
        onSkipParentGateClicked = { viewModelScope.launch { devSettingsRepository.setSkipParentGate(it) } },
        onViewDataStoreValuesClicked = { navigate(DataStoreValuesRoute) },
        onWorkManagerMinIntervalClicked = { viewModelScope.launch { devSettingsRepository.toggleWorkManagerMinInterval() } },
        onWorkManagerMonitorClicked = { navigate(WorkManagerStatusRoute) },
    )

    init {
        // The language read and updateDevMode run in separate coroutines, so neither waits on the
        // other. first() takes only the value stored now, and later changes reach the screen only
        // through onResume.
        viewModelScope.launch {
            currentLanguageFlow.value = Language.fromIso3Locale(dataSource.isoLanguageFlow.first())
        }
        viewModelScope.launch {
            devSettingsRepository.updateDevMode()
        }
    }

    /**
     * The suppression covers getInstallerPackageName, which is only called below Android R.
     */
    @Suppress("DEPRECATION")
    private fun onFeaturedAppsClicked() {
        val context: Context = application
        // Which store installed the app decides which store listing is opened
        val installerPackageName: String? = context.packageName?.let { packageName ->
            val packageManager = context.packageManager
            // A null package manager, or any exception thrown by the lookup such as the package
            // not being found, leaves the installer null. A null installer falls through to the
            // default listing.
            if (packageManager == null) {
                null
            } else {
                try {
                    // From R on, the installer is read from getInstallSourceInfo; older versions
                    // use the deprecated direct lookup.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        packageManager.getInstallSourceInfo(packageName).installingPackageName
                    } else {
                        packageManager.getInstallerPackageName(packageName)
                    }
                } catch (e: Throwable) {
                    null
                }
            }
        }
        // Only an exact match on the installer package name picks the first listing. Every other
        // value, including null, opens the second.
        val intent = if (installerPackageName == "com.amazon.venezia") {
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/s?rh=n%3A2350149011%2Cp_4%3AExample+Publisher&ref=bl_dp_s_web_0"))
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"))
        }
        // The intent goes out as a NavigationAction through the shared navigation flow. Nothing is
        // started directly here; the screen's navigation handling receives it.
        navigationImpl.navigate(NavigationAction.NavigateIntent(intent))
    }

    /**
     * Lists every GospelStreamPackage as "NAME (packageName)" and preselects
     * gospelStreamPackageFlow.value. Choosing one writes it through the repository and closes the
     * dialog. The preselected value only changes once the repository emits the new package.
     */
    private fun onGospelStreamPackageClicked() {
        dialogUiStateFlow.value = RadioDialogUiState(
            items = RadioDialogDataItems(
                items = GospelStreamPackage.entries.map { RadioDialogDataItem(item = it) { "${it.name} (${it.packageName})" } },
                selectedItem = gospelStreamPackageFlow.value
            ),
            title = { "Select package to target" },
            onValueSelected = { value ->
                devSettingsRepository.setGospelStreamPackageAsync(value)
                dialogUiStateFlow.dismissDialog()
            },
            onDismiss = { dialogUiStateFlow.dismissDialog() },
            onCancel = { dialogUiStateFlow.dismissDialog() },
        )
    }

    /**
     * Same dialog as the gospel stream picker, built over SacredMusicPackage entries and
     * sacredMusicPackageFlow.
     */
    private fun onSacredMusicPackageClicked() {
        dialogUiStateFlow.value = RadioDialogUiState(
            items = RadioDialogDataItems(
                items = SacredMusicPackage.entries.map { RadioDialogDataItem(item = it) { "${it.name} (${it.packageName})" } },
                selectedItem = sacredMusicPackageFlow.value
            ),
            title = { "Select package to target" },
            onValueSelected = { value ->
                devSettingsRepository.setSacredMusicPackageAsync(value)
                dialogUiStateFlow.dismissDialog()
            },
            onDismiss = { dialogUiStateFlow.dismissDialog() },
            onCancel = { dialogUiStateFlow.dismissDialog() },
        )
    }

    /**
     * The caller supplies the Context because the strings here are resolved immediately. The build
     * time is a fixed millisecond timestamp, formatted for the device locale with
     * DATE_FORMAT_FLAGS.
     */
    private fun onSendFeedbackClicked(context: Context) {
        val applicationInformation = ApplicationInformation(
            name = context.getString(R.string.app_name),
            buildTime = DateUtils.formatDateTime(context, 1750705849645L, DATE_FORMAT_FLAGS)
        )

        // Each item carries two forms of its category. Its value is the text resolved now through
        // context, while its label is resolved again with stringResource at composition. The value
        // string is what reaches sendFeedbackEmail as the category.
        val items = listOf(
            RadioDialogDataItem(context.getString(R.string.feedback_category_how_do_i)) { stringResource(R.string.feedback_category_how_do_i) },
            RadioDialogDataItem(context.getString(R.string.feedback_category_compliment)) { stringResource(R.string.feedback_category_compliment) },
            RadioDialogDataItem(context.getString(R.string.feedback_category_feature_request)) { stringResource(R.string.feedback_category_feature_request) },
            RadioDialogDataItem(context.getString(R.string.feedback_category_issue_bug)) { stringResource(R.string.feedback_category_issue_bug) },
            RadioDialogDataItem(context.getString(R.string.feedback_category_issue_content)) { stringResource(R.string.feedback_category_issue_content) },
            RadioDialogDataItem(context.getString(R.string.feedback_category_other)) { stringResource(R.string.feedback_category_other) },
        )

        // Unlike the developer pickers, selection does not dismiss the dialog here;
        // sendFeedbackEmail does that after launching the email. Dismiss and cancel just close the
        // dialog without sending anything.
        dialogUiStateFlow.value = RadioDialogUiState(
            items = RadioDialogDataItems(
                items = items,
                selectedItem = ""
            ), title = { stringResource(R.string.feedback_category_reminder) }, onValueSelected = { category ->
                sendFeedbackEmail(applicationInformation, category)
            }, onDismiss = { dialogUiStateFlow.dismissDialog() }, onCancel = { dialogUiStateFlow.dismissDialog() })
    }

    /**
     * Logs the analytics event first, then hands the app details and chosen category to
     * externalAppUtil, and finally closes the category dialog.
     */
    private fun sendFeedbackEmail(applicationInformation: ApplicationInformation, category: String) {
        analytics.logEvent("Send Feedback")
        externalAppUtil.launchFeedbackEmail(applicationInformation, category)
        dialogUiStateFlow.dismissDialog()
    }

    /**
     * Labels show only each lane's enum name; otherwise this behaves like the package pickers,
     * writing through setServiceLaneAsync and then dismissing.
     */
    private fun onServiceLaneClicked() {
        dialogUiStateFlow.value = RadioDialogUiState(
            items = RadioDialogDataItems(
                items = ServiceLane.entries.map { RadioDialogDataItem(item = it) { it.name } },
                selectedItem = serviceLaneFlow.value
            ),
            title = { "Select service lane" },
            onValueSelected = { value ->
                devSettingsRepository.setServiceLaneAsync(value)
                dialogUiStateFlow.dismissDialog()
            },
            onDismiss = { dialogUiStateFlow.dismissDialog() },
            onCancel = { dialogUiStateFlow.dismissDialog() },
        )
    }

    /**
     * Shows a one-option menu titled with the account string. Tapping the option signs out through
     * accountUtil and closes the menu. Dismissing the menu leaves the account signed in.
     */
    private fun onSignOutClicked() {
        dialogUiStateFlow.value = MenuOptionsDialogUiState(
            title = { stringResource(R.string.settings_account) },
            options = listOf(
                MenuOptionsDialogItem(
                    text = { stringResource(R.string.sign_out) },
                    onClick = {
                        accountUtil.signOut()
                        dialogUiStateFlow.dismissDialog()
                    }
                ),
            ),
            onDismissRequest = { dialogUiStateFlow.dismissDialog() },
        )
    }

    /**
     * Returns the delegate's flow itself, so observers see exactly the actions recorded by
     * navigationImpl.
     */
    override val navigationActionFlow: StateFlow<NavigationAction?>
        get() = navigationImpl.navigationActionFlow

    /**
     * Reports the fixed screen name "Settings" with an empty property map.
     */
    override suspend fun getScreenInfo(): Pair<String, Map<String, String>> =
        "Settings" to emptyMap()

    override fun navigate(route: NavigationRoute, popBackStack: Boolean) {
        navigationImpl.navigate(route, popBackStack)
    }

    /**
     * Re-reads the stored language each time the screen resumes, so a language chosen after
     * navigating to LanguageRoute appears on return. Without this, currentLanguageFlow would keep
     * the value read at creation.
     */
    override fun onResume() {
        viewModelScope.launch {
            currentLanguageFlow.value = Language.fromIso3Locale(dataSource.isoLanguageFlow.first())
        }
    }

    /**
     * Forwards actions such as the store intent from onFeaturedAppsClicked to the shared delegate.
     */
    override fun navigate(navigationAction: NavigationAction) {
        navigationImpl.navigate(navigationAction)
    }

    /**
     * Forwards to the delegate; a null route leaves the choice of destination to navigationImpl.
     */
    override fun popBackStack(route: NavigationRoute?, inclusive: Boolean) {
        navigationImpl.popBackStack(route, inclusive)
    }

    /**
     * Forwards to the delegate, as with the other navigation overrides.
     */
    override fun resetNavigate(navigationAction: NavigationAction) {
        navigationImpl.resetNavigate(navigationAction)
    }

    companion object {
        /**
         * Combining these flags makes the formatted build time show the year, the date and the
         * time of day.
         */
        private const val DATE_FORMAT_FLAGS = DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
    }
}
