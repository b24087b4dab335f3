/*
 * One test writes each internal preference and reads it back through its flow. It first checks
 * three defaults, then calls five setters, then reads every value again. Each read takes first()
 * from the flow, which is the value currently stored.
 */
package org.valnoria.gospelforkids.model.datastore

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.model.data.memorize.DisplayMode
import org.valnoria.gospelforkids.model.value.Iso3Locale

@RunWith(RobolectricTestRunner::class)
class InternalPreferencesDataSourceTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun internalPreferencesReadBackWhatTheyWrite() = runBlocking {
        val internal = InternalPreferencesDataSource(application, CoroutineScope(Dispatchers.IO))
        assertEquals(false, internal.initialRemoteConfigCompleteFlow.first())
        // The version starts at 0. setWorkSchedulerVersion takes no argument, and the check below
        // expects it to store 1.
        assertEquals(0, internal.workSchedulerVersionFlow.first())
        assertEquals(DisplayMode.FIRST, internal.memorizeDisplayModeFlow.first())

        internal.setIsoLanguage(Iso3Locale("spa"))
        internal.setInitialRemoteConfigComplete()
        internal.setWorkSchedulerVersion()
        internal.setMemorizeSliderPosition(0.25f)
        internal.setMemorizeDisplayMode(DisplayMode.NONE)

        // Iso3Locale is compared by equality, so a value read back from storage counts as equal to
        // a newly built one.
        assertEquals(Iso3Locale("spa"), internal.isoLanguageFlow.first())
        assertEquals(true, internal.initialRemoteConfigCompleteFlow.first())
        assertEquals(1, internal.workSchedulerVersionFlow.first())
        assertEquals(0.25f, internal.memorizeSliderPositionFlow.first())
        assertEquals(DisplayMode.NONE, internal.memorizeDisplayModeFlow.first())
    }
}
