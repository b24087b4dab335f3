/*
 * Renders LanguageSelectionContent from a hand-built LanguageSelectionUiState and checks the
 * section heading, deleting, selecting and filtering. Each callback appends to one events list, so
 * the order of calls is checked too.
 */
package org.valnoria.mobile.ui.compose.material3.language

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.showMessageDialog

@RunWith(RobolectricTestRunner::class)
class LanguageSelectionContentTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun selectsDeletesFiltersAndShowsTheStateDialog() {
        val english = LanguageItemImpl("English", "English", true)
        val finnish = LanguageItemImpl("Finnish", "Suomi", false)
        val dialog = MutableStateFlow<DialogUiState?>(null)
        val events = mutableListOf<Any?>()
        // Passed in order: the dialog flow, the filter text, items by type, then the filter,
        // select and delete callbacks; the delete callback shows a message dialog on the same flow
        // the content renders.
        val uiState = LanguageSelectionUiState(
            dialog, MutableStateFlow(""),
            MutableStateFlow(mapOf(LanguageItemType.DOWNLOADED to listOf(english, finnish))),
            { events += it }, { item, _ -> events += item.title }, { item, _ ->
                dialog.showMessageDialog(title = { "Delete ${item.title}?" }, onConfirm = {})
            },
        )
        rule.setContent { LanguageSelectionContent(uiState) }
        rule.onNodeWithText("Downloaded").assertExists()
        // The current language cannot be deleted; the others can.
        rule.onNodeWithContentDescription("Remove English from recent languages").assertDoesNotExist()
        rule.onNodeWithContentDescription("Remove Finnish from recent languages").performClick()
        rule.onNodeWithText("Delete Finnish?").assertExists()
        // The dialog's onConfirm is empty, so confirming adds no event.
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("Suomi").performClick()
        rule.onNodeWithText("Filter").performTextInput("fi")
        rule.onNodeWithText("Cancel").performClick()
        // Traced: clicking Suomi selects Finnish by title, typing gives the filter text fi, and
        // Cancel sends an empty filter.
        assertEquals(listOf("Finnish", "fi", ""), events)
    }
}
