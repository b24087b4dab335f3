/*
 * Drives HandleDialogUiState, which shows the dialog for whatever state the shared flow holds,
 * through message, radio and input dialogs. Checks which buttons appear, what their callbacks
 * receive, and that confirming or dismissing sets the flow back to null so the dialog leaves the
 * screen.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    @get:Rule
    val rule = createComposeRule()
    /**
     * JUnit builds a new instance for each test, so each starts with its own empty flow and events
     * list.
     */
    private val flow = MutableStateFlow<DialogUiState?>(null)
    private val events = mutableListOf<Any>()

    @Test
    fun messageDialogStateShownAndDismissed() {
        rule.setContent { HandleDialogUiState(flow) }
        flow.showMessageDialog(title = { "Leave?" }, text = { "Progress is lost" }, onConfirm = { events += "confirm" })
        rule.onNodeWithText("Progress is lost").assertExists()
        // Without onDismiss there is no dismiss button.
        rule.onNodeWithText("Cancel").assertDoesNotExist()
        rule.onNodeWithText("OK").performClick()
        assertEquals(listOf("confirm"), events)
        assertNull(flow.value)
        rule.onNodeWithText("Leave?").assertDoesNotExist()

        // With onConfirm null the OK button is left out, the mirror of the first dialog without
        // onDismiss.
        flow.showMessageDialog(title = { "Leave?" }, onConfirm = null, onDismiss = { events += "dismiss" })
        rule.onNodeWithText("OK").assertDoesNotExist()
        rule.onNodeWithText("Cancel").performClick()
        assertEquals(listOf("confirm", "dismiss"), events)
        rule.onNodeWithText("Leave?").assertDoesNotExist()
    }

    @Test
    fun radioDialogMarksTheSelectedItemAndReportsTheChosenOne() {
        // Item values are 1 and 2 with 2 preselected; clicking One sends its value, 1, to the
        // callback after the title, not its index 0.
        flow.value = RadioDialogUiState(
            RadioDialogDataItems(listOf(RadioDialogDataItem(1) { "One" }, RadioDialogDataItem(2) { "Two" }), 2),
            { "Pick" }, { events += it }, {}, {},
        )
        rule.setContent { HandleDialogUiState(flow) }
        rule.onNodeWithText("Two").assertIsSelected()
        rule.onNodeWithText("One").assertIsNotSelected().performClick()
        assertEquals(listOf(1), events)
    }

    @Test
    fun inputDialogConfirmsTheTypedTextOnceLongEnough() {
        flow.value = InputDialogUiState(
            title = { "Rename" }, textFieldLabel = { "Name" }, confirmButtonText = { "Save" },
            onConfirm = { events += it }, onDismiss = {}, onDismissRequest = {},
        )
        rule.setContent { HandleDialogUiState(flow) }
        // Save stays disabled while the field is empty and enabled once text is typed; confirming
        // sends the typed text to onConfirm.
        rule.onNodeWithText("Save").assertIsNotEnabled()
        rule.onNodeWithTag("DialogInputField").performTextInput("Hymns")
        rule.onNodeWithText("Save").assertIsEnabled().performClick()
        assertEquals(listOf("Hymns"), events)
    }
}
