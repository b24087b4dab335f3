/*
 * Checks the main shell's navigation bar and its settings button against a MainViewModel built
 * with real preferences, scheduler and content repository, in the same way as the app's providers.
 * showShell puts a simple text destination for each of three routes inside the scaffold and passes
 * the controller to the view model's HandleNavBarNavigation. Clicks in the bar therefore move that
 * controller. Each test clicks in the scaffold, then checks the view model's state, the bar's
 * semantics and the controller's destination.
 */
package org.valnoria.gospelforkids.ux.main

import android.app.Application
import android.net.ConnectivityManager
import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import okio.FileSystem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.StringResourceImpl
import org.valnoria.gospelforkids.domain.usecase.ShowParentGateDialogUseCase
import org.valnoria.gospelforkids.inject.AppModule
import org.valnoria.gospelforkids.inject.AppModule_ProvideAppContentUtilFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideContentDatabaseFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideUserContentUtilFactory
import org.valnoria.gospelforkids.model.datastore.AppPreferenceDataSource
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig
import org.valnoria.gospelforkids.model.repository.ContentRepository
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.SettingsRepository
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ux.MainAppScaffoldWithNavBar
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.activities.ActivitiesRouteNavBar
import org.valnoria.gospelforkids.ux.convenantpath.CovenantPathRoute
import org.valnoria.gospelforkids.ux.settings.SettingsRoute
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.mobile.network.NetworkUtil

@RunWith(RobolectricTestRunner::class)
class MainNavBarTest {
    @get:Rule
    val compose = createComposeRule()

    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * IO scope shared by the internal preferences and the dev settings repository.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val internal = InternalPreferencesDataSource(application, scope)
    private val dev = DevSettingsRepository(scope, DevPreferencesDataSource(application, HttpLoggingInterceptor()))
    /**
     * Analytics whose calls do nothing.
     */
    private val analytics = object : Analytics {
        override fun logScreen(screen: String, arguments: Map<*, *>) {}
        override fun logEvent(event: String) {}
        override fun logEvent(event: String, arguments: Map<*, *>) {}
        override fun reinitializeDimensions() {}
    }
    /**
     * Built once per test instance with real collaborators; the tests read only its ui state and
     * navigatorFlow.
     */
    private val model = MainViewModel(
        BreadcrumbManager(),
        GetMainUiStateUseCase(
            analytics, application, AppPreferenceDataSource(application), ShowParentGateDialogUseCase(dev), internal,
            NetworkUtil(application.getSystemService(ConnectivityManager::class.java)), RemoteConfig(internal),
            WorkScheduler(application, SettingsRepository(internal), dev, internal),
            ContentRepository(
                AppModule_ProvideContentDatabaseFactory.provideContentDatabase(AppModule(), application),
                AppModule_ProvideAppContentUtilFactory.provideAppContentUtil(AppModule(), application, FileSystem.SYSTEM, HttpClient(OkHttp)),
                AppModule_ProvideUserContentUtilFactory.provideUserContentUtil(AppModule(), application, FileSystem.SYSTEM, HttpClient(OkHttp)),
            ),
        ),
        StringResourceImpl(application),
    )
    /**
     * Assigned during composition, so it is usable only after showShell has composed.
     */
    private lateinit var navController: NavHostController

    private fun showShell() = compose.setContent {
        navController = rememberNavController()
        AppTheme {
            MainAppScaffoldWithNavBar(title = "Shell", uiState = model.uiState) {
                // Starts on the covenant path route, whose item the first test expects to lose its
                // selection.
                NavHost(navController, startDestination = CovenantPathRoute(Title("Covenant path"))) {
                    composable<CovenantPathRoute>(typeMap = NavTypeMaps.typeMap) { Text("covenant screen") }
                    composable<ActivitiesRouteNavBar>(typeMap = NavTypeMaps.typeMap) { Text("activities screen") }
                    composable<SettingsRoute> { Text("settings screen") }
                }
            }
        }
        // Needs the controller created earlier in the same composition, which is why it runs
        // inside setContent rather than from the test.
        model.HandleNavBarNavigation(navController)
    }

    @Test
    fun selectingANavBarItemSelectsItAndOpensItsStartRoute() {
        showShell()
        compose.onNodeWithText("Activities").performClick()
        // Lets the click's state change and navigation finish before anything is checked.
        compose.waitForIdle()

        // The view model, the bar's selection semantics and the back stack must all agree on
        // Activities.
        assertEquals(NavBarItem.ACTIVITIES, model.uiState.selectedNavBarItemFlow.value)
        compose.onNodeWithText("Activities").assertIsSelected()
        compose.onNodeWithText("Covenant path").assertIsNotSelected()
        compose.onNodeWithText("activities screen").assertExists()
        // The route's title argument is decoded from the back stack entry and must come back as
        // Title("Activities").
        assertEquals(Title("Activities"), navController.currentBackStackEntry!!.toRoute<ActivitiesRouteNavBar>().title)
    }

    @Test
    fun theSettingsButtonOpensSettingsOnceTheParentGateIsPassed() {
        // Set before the shell is shown so that the settings tap skips the parent gate and
        // navigates directly.
        runBlocking { dev.setSkipParentGate(true) }
        showShell()
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.waitForIdle()

        assertTrue(navController.currentDestination!!.hasRoute<SettingsRoute>())
        // After the navigation, the view model's navigatorFlow holds null.
        assertEquals(null, model.navigatorFlow.value)
    }
}
