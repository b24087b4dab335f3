/*
 * Shows a fixed long title. Because maxLines is 1 and overflow is TextOverflow.Ellipsis, the text
 * is cut off with an ellipsis on a single line and does not wrap.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

internal val AppTopAppBarLongTitleLambda: @Composable () -> Unit = {
            Text("This is a title that is really long that I would expect to wrap.", overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
