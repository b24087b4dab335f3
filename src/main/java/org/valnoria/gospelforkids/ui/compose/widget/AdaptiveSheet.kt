/*
 * Picks a container for caller-supplied column content based on the current orientation, and shows
 * it only while isExpanded is true. The caller owns that flag. Both branches compose their sheet
 * only when the flag is true, and both report dismissals through onDismissRequest.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme

/**
 * Shows [content] in a side drawer when in landscape, otherwise in a modal bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdaptiveSheet(
    isExpanded: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (AppTheme.isLandscape()) {
        // Created fresh on each recomposition rather than remembered, so its open or closed value
        // always comes straight from isExpanded.
        val drawerState = DrawerState(if (isExpanded) DrawerValue.Open else DrawerValue.Closed)

        if (isExpanded) {
            AppModalDrawerSheet(
                state = drawerState,
                onDismissRequest = onDismissRequest,
                direction = LayoutDirection.Rtl,
                content = content,
            )
        }
    } else {
        // Remembered so the same state object survives recompositions, which lets the effect below
        // animate the sheet that is actually shown.
        val sheetState = rememberModalBottomSheetState()
        // Keyed on isExpanded, so it restarts on every change. Flipping the flag in the middle of
        // an animation cancels the running expand or hide.
        LaunchedEffect(isExpanded) {
            if (isExpanded) {
                sheetState.expand()
            } else {
                sheetState.hide()
            }
        }

        // A swipe or scrim tap only calls onDismissRequest. The sheet leaves composition once the
        // caller sets isExpanded to false, as Preview does. imePadding keeps the sheet above the
        // soft keyboard.
        if (isExpanded) {
            ModalBottomSheet(
                onDismissRequest = onDismissRequest,
                modifier = Modifier.imePadding(),
                sheetState = sheetState,
                content = content,
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    var isExpanded by remember { mutableStateOf(false) }
    Surface {
        AdaptiveSheet(
            isExpanded = isExpanded,
            onDismissRequest = {
                isExpanded = false
            },
        ) {
            Text("Adaptive Sheet Content")
        }

        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            TextButton(onClick = { isExpanded = true }) {
                Text("Open Adaptive Sheet")
            }
        }
    }
}
