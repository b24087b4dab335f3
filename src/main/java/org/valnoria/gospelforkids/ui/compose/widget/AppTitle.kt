/*
 * Renders the fixed app name as a plain, unstyled Material 3 Text.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun AppTitle() {
    Text("Gospel For Kids")
}
