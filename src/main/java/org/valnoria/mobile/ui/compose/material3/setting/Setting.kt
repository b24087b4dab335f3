/*
 * Groups three settings-row composables in one object, so callers write Setting.Header,
 * Setting.Clickable and Setting.Switch. Each row is built on ListItem or the list header, and the
 * supporting text is left out when its string is null.
 */
package org.valnoria.mobile.ui.compose.material3.setting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import org.valnoria.mobile.ui.compose.material3.text.ListItemTextHeader

/**
 * The rows of a settings screen: a section header, a row that opens something and shows its
 * current value, and a row with a switch.
 */
object Setting {
    @Composable
    fun Header(title: String, modifier: Modifier = Modifier) {
        ListItemTextHeader(title, modifier)
    }

    @Composable
    fun Clickable(
        title: String,
        modifier: Modifier = Modifier,
        value: String? = null,
        onClick: () -> Unit,
    ) {
        // The caller's modifier comes before clickable, so padding passed in lies outside the
        // click area.
        ListItem(
            headlineContent = { Text(title) },
            modifier = modifier.clickable(onClick = onClick),
            supportingContent = value?.let { { Text(it) } },
        )
    }

    /**
     * The whole row toggles the switch.
     */
    @Composable
    fun Switch(
        title: String,
        checked: Boolean,
        modifier: Modifier = Modifier,
        description: String? = null,
        onCheckedChange: (Boolean) -> Unit,
    ) {
        // The inner switch has onCheckedChange = null, so taps go only through the row's
        // toggleable, which passes the new value to onCheckedChange.
        ListItem(
            headlineContent = { Text(title) },
            modifier = modifier.toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange),
            supportingContent = description?.let { { Text(it) } },
            trailingContent = { androidx.compose.material3.Switch(checked = checked, onCheckedChange = null) },
        )
    }
}
