/*
 * Shows the overflow menu's entries as dropdown items and skips any entry that is not an
 * OverflowMenuItem. Tapping an item first sets expanded to false, which closes the menu, and then
 * runs the item's onClick.
 */
package org.valnoria.mobile.ui.compose.material3.menu

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenuItem.OverflowMenuItem

@Composable
fun OverflowMenuItemsContent(menuItems: ArrayList<*>, expanded: MutableState<Boolean>) {
    // The count covers the whole list, so every item's icon slot depends on it: with one icon
    // among three items, the other two get an empty slot.
    val leadingIconCount = menuItems.count { it is OverflowMenuItem && it.leadingIcon != null }
    for (item in menuItems) {
        if (item is OverflowMenuItem) {
            val text = item.text()
            // Items without an icon keep the icon slot when other items show one
            val leadingIcon: (@Composable () -> Unit)? = when {
                item.leadingIcon != null -> {
                    { item.leadingIcon?.let { Icon(imageVector = it, contentDescription = null) } }
                }
                leadingIconCount > 0 -> {
                    {}
                }
                else -> null
            }
            // At zero the text starts where DropdownMenuItem places it.
            val textPadding = 0.dp
            // Each item is at least 175 dp wide, so a menu of short labels does not shrink below
            // that.
            DropdownMenuItem(
                text = { Text(text = text, modifier = Modifier.padding(start = textPadding)) },
                onClick = {
                    expanded.value = false
                    item.onClick()
                },
                modifier = Modifier.defaultMinSize(minWidth = 175.dp),
                leadingIcon = leadingIcon,
            )
        }
    }
}
