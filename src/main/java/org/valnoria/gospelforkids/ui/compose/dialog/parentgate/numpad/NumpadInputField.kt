/*
 * Shows the entered value as large text above a short divider, both centered in a column. It holds
 * no input state of its own, so the caller must pass the updated string after each key press for
 * the display to change.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.parentgate.numpad

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun NumpadInputField(value: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = value,
            fontSize = 32.sp
        )
        // The divider's width is fixed at 40dp whatever the length of value, so longer strings run
        // wider than the line.
        HorizontalDivider(
            modifier = Modifier.width(40.dp),
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}
