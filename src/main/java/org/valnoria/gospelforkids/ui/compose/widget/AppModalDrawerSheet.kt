/*
 * Shows a modal drawer sheet only while the drawer state is Open. The sheet sits inside a
 * full-screen box, and a tap on that box closes the drawer and then calls the dismiss callback.
 * The box and sheet are placed using the given layout direction, so the sheet can sit on either
 * side. The inner content gets back the direction that was current when the composable was called.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.launch

@Composable
fun AppModalDrawerSheet(
    state: DrawerState,
    onDismissRequest: () -> Unit,
    direction: LayoutDirection,
    content: @Composable ColumnScope.() -> Unit
) {
    // The scope is needed because close() is a suspend function and the tap callback is not a
    // coroutine.
    val scope = rememberCoroutineScope()
    // This is read before the override below so the content can be given back the caller's
    // direction.
    val normalLayout = LocalLayoutDirection.current

    // When the drawer is not Open, nothing is composed, neither the sheet nor the tap-catching
    // box.
    if (state.currentValue == DrawerValue.Open) {
        // The sheet is placed using the given direction; its content keeps the normal direction
        CompositionLocalProvider(LocalLayoutDirection provides direction) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        detectTapGestures {
                            // onDismissRequest runs only after close() returns, in the same
                            // coroutine.
                            scope.launch {
                                state.close()
                                onDismissRequest()
                            }
                        }
                    }
            ) {
                // imePadding pads the sheet by the on-screen keyboard insets.
                ModalDrawerSheet(
                    drawerState = state,
                    modifier = Modifier.imePadding()
                ) {
                    CompositionLocalProvider(LocalLayoutDirection provides normalLayout) {
                        content()
                    }
                }
            }
        }
    }
}
