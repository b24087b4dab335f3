/*
 * Builds the state for the more-activities screen and puts every tap behind a parent gate before
 * acting on it. invoke gives the screen the option list, a shared dialog flow and two click
 * handlers. Each handler asks ShowParentGateDialogUseCase to place its dialog in
 * dialogUiStateFlow, and navigation happens only in the proceed callback. Activity taps then run a
 * coroutine that logs analytics, reads the stored language and picks an app intent or a web view
 * route.
 */
package org.valnoria.gospelforkids.ux.moreActivities

import android.app.Application
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.usecase.ShowParentGateDialogUseCase
import org.valnoria.gospelforkids.model.data.moreActivities.MoreActivitiesOption
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.value.Url
import org.valnoria.gospelforkids.ux.settings.SettingsRoute
import org.valnoria.gospelforkids.ux.webview.WebViewRoute
import org.valnoria.gospelforkids.util.ExternalAppUtil
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

class GetMoreActivitiesUiStateUseCase(
    private val analytics: Analytics,
    private val application: Application,
    private val externalAppUtil: ExternalAppUtil,
    private val internalPreferencesDataSource: InternalPreferencesDataSource,
    private val showParentGateDialogUseCase: ShowParentGateDialogUseCase,
) {

    /**
     * Every UiState built by invoke shares this one flow, so a dialog from either handler shows
     * wherever that state is observed; null means no dialog.
     */
    private val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    /**
     * The activity handler captures scope so its proceed callback can later launch suspend work.
     */
    operator fun invoke(scope: CoroutineScope, navigate: (NavigationAction) -> Unit): MoreActivitiesUiState =
        MoreActivitiesUiState(
            activitiesFlow = MutableStateFlow(MoreActivitiesOption.entries),
            onActivityClicked = { scope.onActivityClick(navigate, it) },
            dialogUiStateFlow = dialogUiStateFlow,
            onSettingsClicked = { openSettings(navigate) },
        )

    private fun openSettings(navigate: (NavigationAction) -> Unit) {
        showParentGate(
            imageVector = Icons.Filled.Settings,
            title = application.getString(R.string.settings),
        ) {
            // Settings needs no suspend work, so it navigates directly inside the proceed
            // callback, without a coroutine.
            navigate(NavigationAction.Navigate(SettingsRoute))
        }
    }

    private fun CoroutineScope.onActivityClick(navigate: (NavigationAction) -> Unit, option: MoreActivitiesOption) {
        showParentGate(
            imageResId = option.imageResId,
            title = application.getString(option.labelResId),
        ) {
            // handleActivity suspends to read the language preference, so the callback launches it
            // in the scope passed to invoke.
            launch {
                handleActivity(option, navigate)
            }
        }
    }

    /**
     * Settings passes a vector icon and activities pass a drawable resource id; the other one
     * stays null. Showing a dialog sets the shared flow, and dismissing calls dismissDialog on it.
     */
    private fun showParentGate(imageVector: ImageVector? = null, imageResId: Int? = null, title: String, onOpenClick: () -> Unit) =
        showParentGateDialogUseCase(
            actionIcon = imageVector,
            actionIconRes = imageResId,
            title = title,
            onProceed = onOpenClick,
            showDialog = { dialogUiStateFlow.value = it },
            onDismiss = { dialogUiStateFlow.dismissDialog() },
        )

    private suspend fun handleActivity(activity: MoreActivitiesOption, navigate: (NavigationAction) -> Unit) {
        analytics.logEvent("Activity Opened", mapOf("Activity Name" to activity.name))
        // first() reads the current stored language once instead of collecting updates.
        val isoLanguage = internalPreferencesDataSource.isoLanguageFlow.first()
        val title = application.getString(activity.labelResId)
        when (activity) {
            MoreActivitiesOption.GOSPEL_LIBRARY -> {
                // Each launcher gets an intent callback, forwarded as NavigateIntent, and a URL
                // callback that opens the in-app web view titled with the option's label.
                externalAppUtil.getGospelLibraryLauncher(
                    isoLanguage.value,
                    { navigate(NavigationAction.NavigateIntent(it)) },
                ) { url ->
                    navigate(NavigationAction.Navigate(WebViewRoute(Url(url), Title(title))))
                }
            }
            MoreActivitiesOption.MEDIA_LIBRARY -> {
                externalAppUtil.getGospelMediaLauncher(
                    isoLanguage.value,
                    { navigate(NavigationAction.NavigateIntent(it)) },
                ) { url ->
                    navigate(NavigationAction.Navigate(WebViewRoute(Url(url), Title(title))))
                }
            }
            MoreActivitiesOption.SACRED_MUSIC -> {
                externalAppUtil.getSacredMusicLauncher(
                    isoLanguage.value,
                    { navigate(NavigationAction.NavigateIntent(it)) },
                ) { url ->
                    navigate(NavigationAction.Navigate(WebViewRoute(Url(url), Title(title))))
                }
            }
            MoreActivitiesOption.FAMILY_SEARCH -> {
                // FAMILY_SEARCH has no launcher and always opens this fixed page in the web view.
                val url = Url("https://www.familysearch.org/discovery")
                navigate(NavigationAction.Navigate(WebViewRoute(url, Title(title))))
            }
        }
    }

}
