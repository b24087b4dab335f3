/*
 * Launches the acknowledgments activity through getIntent with an asset name and reads the HTML
 * its WebView received, by Robolectric's WebView shadow: the licenses content for an existing
 * asset, an error page for a missing one.
 */
package org.valnoria.mobile.about.ux.about

import android.app.Application
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.mobile.about.R

@RunWith(RobolectricTestRunner::class)
class AcknowledgmentsWebViewActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun shownHtml(assetName: String): String =
        ActivityScenario.launch<AcknowledgmentsWebViewActivity>(AcknowledgmentsWebViewActivity.getIntent(app, assetName)).use { scenario ->
            var html = ""
            // onActivity runs the block before returning, so html is set from the last
            // loadDataWithBaseURL call before the scenario closes.
            scenario.onActivity { html = shadowOf(it.findViewById<WebView>(R.id.acknowledgments_webview)).lastLoadDataWithBaseURL.data }
            html
        }

    @Test
    fun showsTheLicensesAssetOrAnErrorPage() {
        assertTrue(shownHtml("licenses.html").contains("<li>io.ktor:ktor-client-core-jvm 3.1.3</li>"))
        assertTrue(shownHtml("missing.html").startsWith("Failed to load licenses"))
    }
}
