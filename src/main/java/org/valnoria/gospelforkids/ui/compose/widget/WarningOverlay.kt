/*
 * Shows a small elevated card pinned to the top-start corner of the enclosing Box, with a red
 * warning icon beside the cannot_display_pdf message; tapping anywhere on the card calls
 * onClicked.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.valnoria.gospelforkids.R

/**
 * Being a BoxScope extension gives access to align, so this can only be placed inside a Box.
 */
@Composable
fun BoxScope.WarningOverlay(
    modifier: Modifier = Modifier,
    onClicked: () -> Unit
) {
    // Padding is applied before clickable in the chain, so the 4dp outer margin is not part of the
    // tap target.
    Card(
        modifier = modifier
            .padding(4.dp)
            .align(Alignment.TopStart)
            .clickable {
                onClicked()
            },
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(4.dp)) {
            // The content description is the property name taken from the icon reference, the
            // fixed word Warning, not a localized string.
            Icon(
                Icons.Default.Warning,
                modifier = Modifier.padding(horizontal = 4.dp),
                contentDescription = Icons.Default::Warning.name,
                tint = Color.Red
            )
            Text(
                text = stringResource(id = R.string.cannot_display_pdf),
                fontSize = 10.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
