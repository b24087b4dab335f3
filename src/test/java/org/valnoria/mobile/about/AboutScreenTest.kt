/*
 * Renders AboutScreen in a plain ComponentActivity with StandInServer's origin set, waits for the
 * legal links built from that origin, and checks that Acknowledgements hides them and Back brings
 * them back. The server and property are set up in a field initializer, so both are in place
 * before setContent.
 */
package org.valnoria.mobile.about.ux.about

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.model.webservice.SERVER_ORIGIN_PROPERTY
import org.valnoria.stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    /**
     * Runs at construction, before the test body. stopServer undoes both steps.
     */
    private val server = StandInServer.start(0).also { System.setProperty(SERVER_ORIGIN_PROPERTY, it.baseUrl()) }

    @After
    fun stopServer() {
        System.clearProperty(SERVER_ORIGIN_PROPERTY)
        server.stop()
    }

    @Test
    fun showsTheSyncedLegalLinksAndSwitchesToTheAcknowledgementsAndBack() {
        val terms = "${server.baseUrl()}/legal/terms-of-use?lang=eng"
        compose.setContent { AboutScreen(onNavigateUp = {}) }
        // The links appear only after loading, so the test waits up to 10 seconds.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(terms).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("${server.baseUrl()}/legal/privacy-notice?lang=eng").assertExists()
        compose.onNodeWithText("All rights reserved.", substring = true).assertExists()

        compose.onNodeWithText("Acknowledgements").performClick()
        compose.onNodeWithText(terms).assertDoesNotExist()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText(terms).assertExists()
    }
}
