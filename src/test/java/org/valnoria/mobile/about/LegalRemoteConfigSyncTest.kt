/*
 * Points LegalRemoteConfigSync at a StandInServer through a system property and checks two things:
 * a sync stores the fetched legal values in the about preferences, and a second sync against a
 * failing server leaves them unchanged.
 */
package org.valnoria.mobile.about.remoteconfig.legal

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.model.webservice.SERVER_ORIGIN_PROPERTY
import org.valnoria.mobile.about.remoteconfig.about.AboutRemoteConfigPrefs
import org.valnoria.stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class LegalRemoteConfigSyncTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The origin property is set as the instance is built, before the sync is created, and
     * stopServer clears it so no later test sees it.
     */
    private val server = StandInServer.start(0).also { System.setProperty(SERVER_ORIGIN_PROPERTY, it.baseUrl()) }

    @After
    fun stopServer() {
        System.clearProperty(SERVER_ORIGIN_PROPERTY)
        server.stop()
    }

    @Test
    fun storesTheFetchedLegalValuesAndKeepsThemWhenTheFetchFails() = runBlocking {
        val sync = LegalRemoteConfigSync(app)
        val base = server.baseUrl()
        val fetched = mapOf(
            "legal_remote_config_url" to "$base/mobile/Config/legal/v2/legal.json",
            "privacy_policy_url" to "$base/legal/privacy-notice",
            "privacy_updated" to "2024-05-01",
            "terms_use_url" to "$base/legal/terms-of-use",
            "terms_updated" to "2024-05-02",
            "copyright_year" to 2025,
        )
        sync.syncLegalIfExpired()
        val prefs = AboutRemoteConfigPrefs(app).sharedPreferences
        assertEquals(fetched, prefs.all)

        server.failWith(500)
        sync.syncLegalIfExpired()
        assertEquals(fetched, prefs.all)
    }
}
