/*
 * A divider whose direction follows the orientation that AppTheme reports.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme

@Composable
fun AdaptiveDivider(
    modifier: Modifier = Modifier,
    size: Dp = 30.dp,
) {
    if (AppTheme.isLandscape()) {
        HorizontalDivider(modifier.width(size))
    } else {
        VerticalDivider(modifier.height(size))
    }
}
