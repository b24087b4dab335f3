/*
 * Tests ShowCongratulationsDialogUseCase with a fake Analytics that records only the events logged
 * with arguments and ignores every other call.
 */
package org.valnoria.gospelforkids.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialogUiState

class CongratulationsDialogTest {
    /**
     * Each entry pairs an event name with its arguments, in the order they were logged.
     */
    private val events = mutableListOf<Pair<String, Map<*, *>>>()
    private val analytics = object : Analytics {
        override fun logScreen(screen: String, arguments: Map<*, *>) {}
        override fun logEvent(event: String) {}
        override fun logEvent(event: String, arguments: Map<*, *>) {
            events += event to arguments
        }
        override fun reinitializeDimensions() {}
    }

    @Test
    fun theDialogCarriesTheCallersMessageAndTheTypeIsLogged() {
        var shown: CongratulationsDialogUiState? = null
        var done = 0
        ShowCongratulationsDialogUseCase(analytics)(
            setDialogUiState = { shown = it },
            message = "Well done",
            onDismiss = { done++ },
            type = Analytics.CongratulationsType.MAZE,
            title = "Maze 1",
        )
        assertEquals("Well done", shown!!.message)
        assertNull(shown!!.secondaryButtonText)
        // Confirming the dialog must call the caller's onDismiss exactly once.
        shown!!.onConfirm(Unit)
        assertEquals(1, done)
        // Exactly one event is expected. The type is logged by its enum name and the title under
        // "Activity Name".
        assertEquals(
            listOf("Congratulations" to mapOf("Type" to "MAZE", "Activity Name" to "Maze 1")),
            events,
        )
    }
}
