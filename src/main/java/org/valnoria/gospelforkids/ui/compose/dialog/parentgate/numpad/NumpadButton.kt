/*
 * Draws one keypad digit as large tappable text that reports its own value string to onClick.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.parentgate.numpad

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun NumpadButton(value: String, onClick: (value: String) -> Unit) {
    // clickable is applied before padding, so taps on the padded area around the digit also count.
    Text(
        text = value,
        modifier = Modifier
            .clickable {
                onClick(value)
            }
            .padding(horizontal = 32.dp, vertical = 12.dp),
        fontSize = 36.sp
    )
}
