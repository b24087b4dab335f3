/*
 * Tests the More Activities screen with its real view model and use case, on a NavHost that holds
 * that screen and the web-view route. gate taps an option and reads the parent-gate dialog the tap
 * puts into the view model's dialog flow. The test dismisses one gate, confirms one whose app is
 * installed and expects an ACTION_VIEW intent, and confirms one whose app is not installed and
 * expects navigation to WebViewRoute with the option's title. HandleNavigation passes the view
 * model's navigation to the controller. ScreenTest supplies compose, application, preferences,
 * mainViewModel and the wait helpers.
 */
package org.valnoria.gospelforkids.ux.moreActivities

import android.content.Intent
import android.content.pm.PackageInfo
import androidx.compose.material3.Text
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.gospelforkids.domain.usecase.ShowParentGateDialogUseCase
import org.valnoria.gospelforkids.model.datastore.GospelStreamPackage
import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogUiState
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.util.ExternalAppUtil
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.activities.ScreenTest
import org.valnoria.gospelforkids.ux.webview.WebViewRoute
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation

@RunWith(RobolectricTestRunner::class)
class MoreActivitiesTest : ScreenTest() {
    /**
     * Built lazily; its first use is inside setContent, after the test has stored the language.
     */
    private val model by lazy {
        val externalAppUtil = ExternalAppUtil(application, devPreferences, Json, RemoteConfig(internal))
        MoreActivitiesViewModel(analytics, GetMoreActivitiesUiStateUseCase(analytics, application, externalAppUtil, internal, ShowParentGateDialogUseCase(dev)))
    }

    /** Taps the option and returns the parent gate it asks for. */
    private fun gate(option: String): ParentGateDialogUiState {
        compose.onNodeWithText(option).performClick()
        // The cast fails if the tap showed no dialog or a different kind of dialog.
        return model.uiState.dialogUiStateFlow.value as ParentGateDialogUiState
    }

    @Test
    fun anOptionOpensBehindTheParentGateTheInstalledAppOrElseTheWebPage() {
        // The language is stored before the screen is built, so the URLs checked below end in
        // lang=spa.
        runBlocking { internal.setIsoLanguage(spa) }
        // Only this package is installed, so the test expects Gospel media to start an external
        // activity and Sacred music to fall back to the in-app web page.
        shadowOf(application.packageManager).installPackage(PackageInfo().apply { packageName = GospelStreamPackage.PROD.packageName })
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            AppTheme {
                NavHost(navController, startDestination = MoreActivitiesRoute) {
                    composable<MoreActivitiesRoute> {
                        MoreActivitiesContent(model.uiState, mainViewModel.uiState) {}
                        HandleNavigation(model, navController)
                    }
                    composable<WebViewRoute>(typeMap = NavTypeMaps.typeMap) { Text("web page") }
                }
            }
        }
        // The shadow records every activity the screen starts, so the test can peek at or consume
        // them in order.
        val activity = shadowOf(compose.activity)

        // Dismissing the gate clears the dialog flow, which the next line checks.
        gate("Gospel library").onDismiss!!()
        assertNull(model.uiState.dialogUiStateFlow.value)

        val media = gate("Gospel media")
        assertEquals("Gospel media", media.actionName)
        // Before the gate is confirmed, nothing has been started.
        assertNull(activity.peekNextStartedActivity())
        media.onConfirm!!("")
        // The activity may start after the confirm returns, so the test waits for it.
        await { activity.peekNextStartedActivity() != null }
        val intent = activity.nextStartedActivity
        // Only the suffix is checked, because the URL's origin is not fixed by this test.
        assertTrue(intent.action == Intent.ACTION_VIEW && intent.dataString!!.endsWith("/media/collection/children?lang=spa"))

        gate("Sacred music").onConfirm!!("")
        waitFor("web page")
        val route = navController.currentBackStackEntry!!.toRoute<WebViewRoute>()
        assertTrue(route.url!!.value.endsWith("/music/library/music-for-children?lang=spa"))
        assertEquals(Title("Sacred music"), route.title)
        // The intent consumed above was the only one, so Sacred music started no activity.
        assertNull(activity.nextStartedActivity)
    }
}
