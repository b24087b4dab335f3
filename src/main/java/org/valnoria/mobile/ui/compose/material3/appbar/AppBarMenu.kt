/*
 * Renders an app bar's actions from a list of AppBarMenuItem. Icon items become icon buttons with
 * a tooltip, and every other item goes into a dropdown opened by a more-options button. AppBarMenu
 * splits the list with isOverFlowItem, composes the icons in list order and then passes the rest
 * to AppBarOverflowMenu, so the overflow button is composed after all the icons. The overflow menu
 * keeps its own open/closed state, and each entry closes the menu before it runs its action.
 */
package org.valnoria.mobile.ui.compose.material3.appbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import org.valnoria.mobile.ui.compose.material3.R

/**
 * text() is invoked here, during composition, so the label lambda may read resources.
 */
@Composable
fun AppBarIcon(menuItem: AppBarMenuItem.Icon) {
    AppBarIcon(vector = menuItem.imageVector, contentDescription = menuItem.text(), action = menuItem.action)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBarIcon(
    vector: ImageVector?,
    contentDescription: String,
    action: () -> Unit,
) {

    val tooltipPositionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider()

    // The tooltip shows contentDescription, so the visible hint and the accessibility label always
    // match.
    TooltipBox(
        positionProvider = tooltipPositionProvider,
        tooltip = {
            PlainTooltip {
                Text(contentDescription)
            }
        },
        state = rememberTooltipState()
    ) {
        // The label is set on the button through semantics as well as on the Icon, so the button
        // keeps a description even when vector is null and no Icon is drawn.
        IconButton(
            onClick = action,
            modifier = Modifier.semantics { this.contentDescription = contentDescription },
        ) {
            // A null vector still leaves a clickable button, but with nothing drawn.
            if (vector != null) {
                Icon(vector, contentDescription)
            }
        }
    }
}

@Composable
fun AppBarMenu(menuItems: List<AppBarMenuItem>) {
    // Every item that is not an overflow item must be an Icon; any other type makes composition
    // fail with error().
    val menuIcons = menuItems.filter { !it.isOverFlowItem() }
    // Both filters keep list order, so icons and overflow entries appear in the order the caller
    // gave them.
    val overflow = menuItems.filter { it.isOverFlowItem() }

    for (icon in menuIcons) {
        when (icon) {
            is AppBarMenuItem.Icon -> AppBarIcon(icon)
            else -> error("Unexpected item (filter failed)")
        }
    }

    // Composed after the icons; it returns without drawing anything when overflow is empty.
    AppBarOverflowMenu(overflow)
}

@Composable
private fun AppBarOverflowMenu(overflow: List<AppBarMenuItem>) {
    // With no overflow items, neither the overflow button nor the menu is composed.
    if (overflow.isEmpty()) return

    // Held with remember, not rememberSaveable, so the menu starts closed whenever this composable
    // enters composition and is not restored after recreation.
    var expanded by remember { mutableStateOf(false) }
    IconButton(onClick = {
        expanded = true
    },) {
        Icon(Icons.Default.MoreVert, stringResource(R.string.more_options))
    }

    // The offset moves the menu 40dp left and 40dp up from where DropdownMenu would place it.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false },
        offset = DpOffset((-40).dp,(-40).dp)
        ) {

        for (item in overflow) {
            // The menu is closed first, then the item's action runs.
            val action = {
                expanded = false
                item.action()
            }

            // Icon items do not reach here from AppBarMenu, because its filter keeps them in the
            // bar.
            when (item) {
                is AppBarMenuItem.Text -> {
                    // Only a Text item that is really an OverflowMenuItem with a non-null
                    // leadingIcon gets an icon, drawn with a null content description; a plain
                    // Text item has no icon slot.
                    DropdownMenuItem(
                        text = { Text(item.text()) },
                        onClick = action,
                        leadingIcon = (item as? AppBarMenuItem.OverflowMenuItem)?.leadingIcon?.let { { Icon(it, null) } },
                    )
                }
                is AppBarMenuItem.Dropdown -> {
                    DropdownMenuItem(
                        text = { Text(item.text()) },
                        onClick = action,
                    )
                }
                is AppBarMenuItem.Icon -> {
                    // A null imageVector leaves an empty leading slot rather than removing the
                    // slot.
                    DropdownMenuItem(
                        leadingIcon = { item.imageVector?.let { Icon(it, item.text()) } },
                        text = { Text(item.text()) },
                        onClick = action,
                    )
                }
            }
        }
    }
}
