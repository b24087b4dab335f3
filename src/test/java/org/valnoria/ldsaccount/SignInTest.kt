/*
 * Drives the sign-in activity's screens through Compose test finders against a StandInServer and
 * checks what AuthenticationManager records: sign-in state, username and the tokens in its
 * preferences DataStore. TestSignInActivity takes its manager from SignInTest's companion, so
 * setUp builds manager before launching the activity. setUp also installs AndroidKeyStoreStandIn
 * and registers the activity with Robolectric's package manager. signIn types the username and
 * password across two screens, and assertSignedIn waits for the activity to finish with RESULT_OK.
 * The last test calls oauthPrefs directly with no UI.
 */
package org.valnoria.ldsaccount

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json
import kotlin.time.Duration.Companion.hours
import org.valnoria.gospelforkids.App
import org.valnoria.gospelforkids.DaggerApp_HiltComponents_SingletonC
import org.valnoria.gospelforkids.auth.AccountUtil
import org.valnoria.gospelforkids.util.ExternalAppUtil
import org.valnoria.gospelforkids.ux.settings.SettingsViewModel
import org.valnoria.mobile.ui.compose.material3.dialog.MenuOptionsDialogUiState
import org.valnoria.gospelforkids.model.webservice.SERVER_ORIGIN_PROPERTY
import org.valnoria.ldsaccount.model.domain.ChurchAccountId
import org.valnoria.ldsaccount.model.domain.Username
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.ldsaccount.okta.SignInState
import org.valnoria.ldsaccount.okta.config.OauthConfiguration
import org.valnoria.ldsaccount.ux.okta.BaseSignInActivity
import org.valnoria.stubs.AndroidKeyStoreStandIn
import org.valnoria.stubs.StandInServer

/** The sign-in activity as the app's SignInActivity builds it, less the Hilt graph. */
class TestSignInActivity : BaseSignInActivity() {
    /**
     * Read from the companion on each access, so the activity uses the manager built in the
     * current test's setUp.
     */
    override val authenticationManager get() = SignInTest.manager
    /**
     * View models receive a SavedStateHandle filled from the launching intent's extras.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = SavedStateViewModelFactory(application, this, intent?.extras)
}

/**
 * The sign-in activity and its view model against the sign-in stand-in (stubs/data/signin).
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * The framework creates the activity with no arguments, so the manager is passed through this
     * static slot.
     */
    companion object {
        lateinit var manager: AuthenticationManager
    }

    /**
     * Creates no activity of its own. Its finders search the activity that ActivityScenario
     * launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: StandInServer
    private lateinit var scenario: ActivityScenario<TestSignInActivity>

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        System.setProperty(SERVER_ORIGIN_PROPERTY, server.baseUrl())
        // Installed before the manager is built, so every stored token goes through it.
        AndroidKeyStoreStandIn.install()
        // Registers the activity with Robolectric's package manager so the explicit intent below
        // resolves.
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            name = TestSignInActivity::class.java.name
            packageName = app.packageName
        })
        manager = AuthenticationManager(app, OauthConfiguration.ProdWithCmisId)
        // Launched for result, so scenario.result holds the code the activity finishes with.
        scenario = ActivityScenario.launchActivityForResult(Intent().setComponent(ComponentName(app, TestSignInActivity::class.java)))
    }

    @After
    fun tearDown() {
        scenario.close()
        server.stop()
        System.clearProperty(SERVER_ORIGIN_PROPERTY)
    }

    /**
     * Polls for up to 10 seconds until some node's text equals text exactly, and throws if none
     * appears.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * performTextInput adds to whatever the field already holds.
     */
    private fun field(tag: String, text: String) = compose.onNodeWithTag(tag).performTextInput(text)

    private fun next() = compose.onNodeWithTag("NextButton").performClick()

    /**
     * The password field is typed into only after the password screen's heading appears.
     */
    private fun signIn(username: String, password: String) {
        field("UsernameField", username)
        next()
        waitFor("Enter your password")
        field("PasswordField", password)
        next()
    }

    private fun assertSignedIn() {
        // The activity finishes once the view model's success event reaches it
        compose.waitUntil(10_000) { var finishing = true; runCatching { scenario.onActivity { finishing = it.isFinishing } }; finishing }
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
    }

    /**
     * Returns the raw value saved under key, as opposed to the decoded value the manager's flows
     * return.
     */
    private fun <T> stored(key: Preferences.Key<T>) = runBlocking { manager.oauthPrefs.getDataStore(app).data.first()[key] }

    @Test
    fun signInWithPushStoresEncryptedTokens() {
        signIn("pat", "kites-and-clouds")
        assertSignedIn()
        runBlocking {
            assertEquals(SignInState.SIGNED_IN, manager.getSignInState())
            assertEquals(Username("pat"), manager.getCurrentUsername())
            val keys = manager.oauthPrefs.getChurchAccountIdKeys(manager.oauthPrefs.getCurrentChurchAccountIdFlow().first()!!)
            val accessToken = manager.oauthPrefs.getAccessTokenFlow(manager.oauthPrefs.getCurrentChurchAccountIdFlow().first()!!).first()!!
            // The stored value differs from the access token the manager hands out, so tokens are
            // not saved as plain text.
            assertNotEquals(accessToken.value, stored(keys.accessToken))
        }
    }

    @Test
    fun emptyUsernameWrongPasswordAndWrongCodeEachShowTheirError() {
        // A blank username is not sent: the username screen stays, with no dialog
        next()
        compose.onNodeWithTag("UsernameField").assertExists()
        signIn("sam", "wrong")
        waitFor("Sign-in was not accepted.")
        compose.onNodeWithText("OK").performClick()
        // Cleared first because text input appends to the wrong password.
        compose.onNodeWithTag("PasswordField").performTextClearance()
        field("PasswordField", "blue-river-7")
        next()
        // The code factor is chosen from the options list; a refused code comes back to it
        repeat(2) { attempt ->
            waitFor("Choose how to verify it is you")
            compose.onNodeWithText("Use Google Authenticator").performClick()
            waitFor("Enter the authentication code")
            // onNode fails unless exactly one node accepts text, so the code screen must show a
            // single input.
            compose.onNode(hasSetTextAction()).performTextInput(if (attempt == 0) "000000" else "135790")
            next()
        }
        assertSignedIn()
    }

    @Test
    fun signOutInSettingsClearsTheStoredTokens() {
        signIn("lee", "green-hill-42")
        assertSignedIn()
        // Taken while signed in, since signing out may change which account is current.
        val churchAccountId = runBlocking { manager.oauthPrefs.getCurrentChurchAccountIdFlow().first()!! }
        // Settings → Sign out → Sign out, with the settings view model as the DI graph builds it.
        val c = (app as App).generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl
        // Built over the same manager, so signing out here clears the state the assertions read.
        val accountUtil = AccountUtil(app, manager, Dispatchers.IO, CoroutineScope(SupervisorJob() + Dispatchers.Default))
        val settings = SettingsViewModel(c.provideAnalyticsProvider.get(), app, c.devSettingsRepositoryProvider.get(),
            c.internalPreferencesDataSourceProvider.get(), ExternalAppUtil(app, c.devPreferencesDataSourceProvider.get(), Json, c.remoteConfigProvider.get()), accountUtil)
        settings.uiState.onSignOutClicked()
        (settings.uiState.dialogUiStateFlow.value as MenuOptionsDialogUiState).options.single().onClick()
        // Sign-out completes asynchronously, so the state is polled for up to 10 seconds.
        compose.waitUntil(10_000) { runBlocking { manager.getSignInState() } == SignInState.SIGNED_OUT }
        runBlocking {
            assertNull(manager.oauthPrefs.getAccessTokenFlow(churchAccountId).first())
            assertNull(manager.oauthPrefs.getRefreshTokenFlow(churchAccountId).first())
        }
    }

    @Test
    fun clearingAnAccountKeepsTheAccountWhoseIdContainsItsId() {
        val prefs = manager.oauthPrefs
        // All token expiries are one hour ahead, so neither account's tokens are expired.
        val later = Clock.System.now() + 1.hours
        runBlocking {
            // "123" contains "12", so this catches a clear that matches ids by containment.
            for (id in listOf("12", "123")) prefs.setAllNewUserData(ChurchAccountId(id), "access-$id", later, "id-$id", later, "refresh-$id", later, later)
            prefs.clearAllUserPrefs(ChurchAccountId("12"))
            assertNull(prefs.getRefreshTokenFlow(ChurchAccountId("12")).first())
            // The other account's refresh token survives clearing "12".
            assertEquals("refresh-123", prefs.getRefreshTokenFlow(ChurchAccountId("123")).first())
        }
    }
}
