/*
 * Builds the app shell's MainUiState from inputs the caller supplies: the nav bar state, its
 * selection callback, navigation and a coroutine scope. These are joined with this instance's one
 * dialog flow. The startup action clears the first-time flag in the caller's scope. The settings
 * action goes through the parent gate, which shows and dismisses its dialog in that same flow and
 * navigates only when the gate is passed.
 */
package org.valnoria.gospelforkids.ux.main

import android.app.Application
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.navigation.NavHostController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.usecase.ShowParentGateDialogUseCase
import org.valnoria.gospelforkids.model.datastore.AppPreferenceDataSource
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig
import org.valnoria.gospelforkids.model.repository.ContentRepository
import org.valnoria.gospelforkids.ux.settings.SettingsRoute
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.mobile.navigation.NavigationRoute
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog

/**
 * Builds the state of the app's shell: the nav bar selection, the dialog slot of the scaffold, the
 * settings button behind the parent gate and the start.
 */
class GetMainUiStateUseCase @Inject constructor(
    private val analytics: Analytics,
    private val application: Application,
    private val appPreferenceDataSource: AppPreferenceDataSource,
    private val showParentGateDialog: ShowParentGateDialogUseCase,
    private val internalPreferencesDataSource: InternalPreferencesDataSource,
    private val networkUtil: NetworkUtil,
    private val remoteConfig: RemoteConfig,
    private val workScheduler: WorkScheduler,
    private val contentRepository: ContentRepository,
) {

    /**
     * The one dialog the scaffold shows; null means none.
     */
    val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    /**
     * Each call builds a new MainUiState, but every one of them shares this instance's
     * dialogUiStateFlow. The scope passed in bounds the startup coroutine.
     */
    operator fun invoke(
        selectedNavBarFlow: StateFlow<NavBarItem>,
        onNavBarItemSelected: (NavBarItem) -> Unit,
        initBreadcrumbNavController: (NavHostController) -> Unit,
        navigate: (NavigationRoute) -> Unit,
        viewModelScope: CoroutineScope,
    ): MainUiState {
        // The parent gate gets a setter and a dismisser for dialogUiStateFlow, so its dialog takes
        // the same single slot as any other dialog.
        return MainUiState(
            selectedNavBarItemFlow = selectedNavBarFlow,
            onNavBarItemSelected = onNavBarItemSelected,
            dialogUiStateFlow = dialogUiStateFlow,
            startup = {
                viewModelScope.launch {
                    // The flag is read once per startup, and setFirstTime is called only while the
                    // flag still reads true.
                    if (appPreferenceDataSource.firstTimeFlow.first()) {
                        appPreferenceDataSource.setFirstTime()
                    }
                }
            },
            onSettingsClicked = {
                // Settings sit behind the parent gate; the route opens only after it is passed.
                showParentGateDialog(
                    Icons.Filled.Settings,
                    null,
                    application.getString(R.string.settings),
                    { navigate(SettingsRoute) },
                    { dialogUiStateFlow.value = it },
                    { dialogUiStateFlow.dismissDialog() },
                )
            },
        )
    }
}
