/*
 * Shows the hard-coded app name in a Material 3 Text with default styling.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun AppTitleAlt() {
    Text("Gospel For Kids")
}
