/*
 * Nested composable lambdas kept as object fields build one dialog: the label lambda becomes a
 * button's content, the column lambda holds that button, and the outer lambda passes the column to
 * AppDialog.
 */
package org.valnoria.gospelforkids.ui.compose.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.valnoria.gospelforkids.ui.compose.widget.TextToSpeechPlayer

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming", "ktlint:standard:class-naming")
object `ComposableSingletons$AppDialogKt` {
    internal var `lambda$-1970594611`: @Composable RowScope.() -> Unit = {
        Text("Click Me!")
    }

    /**
     * Reads the label field only when composed, so the field order does not matter during setup;
     * every click handler here does nothing.
     */
    internal var `lambda$-1293806915`: @Composable ColumnScope.() -> Unit = {
        Text("Sed libero. Suspendisse feugiat. In hac habitasse platea dictumst. Nulla consequat massa quis enim. Pellentesque commodo eros a enim.")
        TextToSpeechPlayer(isPlaying = false, onClick = {})
        Button(onClick = {}, modifier = Modifier.fillMaxWidth(), content = `lambda$-1970594611`)
    }

    // Sample dialog built from the content above
    internal var `lambda$347161267`: @Composable () -> Unit = {
        AppDialog(title = "This is the title", onDismissRequest = {}, content = `lambda$-1293806915`)
    }
}
