/*
 * Renders an AppBarMenu with one Icon item and two overflow items and checks where each is shown
 * and what a click on one does.
 */
package org.valnoria.mobile.ui.compose.material3.appbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppBarMenuTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun iconsStandInTheBarAndOtherItemsInTheOverflowMenu() {
        val clicked = mutableListOf<String>()
        rule.setContent {
            AppBarMenu(
                listOf(
                    AppBarMenuItem.Icon(Icons.Default.Share, { "Share" }) {},
                    AppBarMenuItem.OverflowMenuItem({ "Rename" }, Icons.Default.Edit) { clicked += "rename" },
                    AppBarMenuItem.Dropdown({ "Delete" }) { clicked += "delete" },
                )
            )
        }
        // The Icon item sits in the bar, found by its content description; the overflow items
        // exist only once the More options button opens the menu.
        rule.onNodeWithContentDescription("Share").assertExists()
        rule.onNodeWithText("Rename").assertDoesNotExist()
        rule.onNodeWithContentDescription("More options").performClick()
        rule.onNodeWithText("Delete").assertExists()
        // The overflow item's leading icon stands before its text.
        assertTrue(rule.onNodeWithText("Rename", useUnmergedTree = true).getUnclippedBoundsInRoot().left > rule.onNodeWithText("Delete", useUnmergedTree = true).getUnclippedBoundsInRoot().left)
        rule.onNodeWithText("Rename").performClick()
        // Clicking an item runs its action and closes the menu, so Delete is gone and only rename
        // was recorded.
        rule.onNodeWithText("Delete").assertDoesNotExist()
        assertEquals(listOf("rename"), clicked)
    }
}
