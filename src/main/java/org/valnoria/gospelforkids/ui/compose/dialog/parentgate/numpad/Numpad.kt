/*
 * Builds a digit keypad and passes each tapped digit, as a string, to the caller's onClick. The
 * digits 1–9 and then 0 are split into rows of three. Each row is a Row of NumpadButton inside a
 * centered Column.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.parentgate.numpad

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

@Composable
fun Numpad(onClick: (value: String) -> Unit) {
    // remember keeps this one list across recompositions, and 0 is appended after 1..9 so that it
    // ends up alone in the last row.
    val numbers = remember { (1..9).toMutableList().apply { add(0) } }
    // chunked(3) gives [1,2,3], [4,5,6], [7,8,9], [0]; the Column centers each Row, so the lone 0
    // sits in the middle.
    val grouped = numbers.chunked(3)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        grouped.forEach { numbers ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                numbers.forEach { number ->
                    NumpadButton(number.toString(), onClick)
                }
            }
        }
    }
}
