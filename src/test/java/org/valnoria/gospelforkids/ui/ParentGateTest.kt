/*
 * Drives the parent gate dialog through its view model's uiState, which holds two numbers whose
 * product is the answer. One test taps the digits and Submit in Compose and checks that the
 * confirm callback receives the answer. The other calls the state's methods directly to check that
 * wrong and empty answers are rejected.
 */
package org.valnoria.gospelforkids.ui

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogContent
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogViewModel

@RunWith(RobolectricTestRunner::class)
class ParentGateTest {
    @get:Rule
    val compose = createComposeRule()

    private val analytics = object : Analytics {
        override fun logScreen(screen: String, arguments: Map<*, *>) {}
        override fun logEvent(event: String) {}
        override fun logEvent(event: String, arguments: Map<*, *>) {}
        override fun reinitializeDimensions() {}
    }
    private val model = ParentGateDialogViewModel(analytics)
    private val state = model.uiState

    /**
     * The answer the gate expects. For example, multiplicand "7" and multiplier "8" give 56. The
     * !! fails if either number is not set yet.
     */
    private fun product() = state.multiplicandFlow.value!!.toInt() * state.multiplierFlow.value!!.toInt()

    @Test
    fun theProductOfTheTwoNumbersOpensTheGate() {
        var confirmed: String? = null
        compose.setContent {
            // The third argument is the confirm callback, which records the answer text it is
            // given.
            ParentGateDialogContent({ null }, "Print", { confirmed = it }, {}, state)
        }
        val answer = product().toString()
        // Each digit is tapped by its numpad label, so 56 is tapped as "5" and then "6".
        answer.forEach { compose.onNodeWithText(it.toString()).performClick() }
        // Submit is found through the string resource, so the lookup follows the resource's text.
        compose.onNodeWithText(ApplicationProvider.getApplicationContext<Context>().getString(R.string.action_submit))
            .performClick()
        compose.waitForIdle()
        assertEquals(answer, confirmed)
    }

    @Test
    fun aWrongOrEmptyAnswerKeepsTheGateShut() {
        // Submitting with no digits entered raises the error flag.
        state.onSubmit()
        assertEquals(true, state.isErrorFlow.value)

        (product() + 1).toString().forEach { state.onNumpadClicked(it.toString()) }
        // Product plus one is always wrong. The wrong submit leaves isCorrectAnswer false and
        // clears the first entered digit.
        state.onSubmit()
        assertEquals(false, state.isCorrectAnswerFlow.value)
        assertTrue(state.userAnswerFirstDigitFlow.value.isNullOrEmpty())
    }
}
