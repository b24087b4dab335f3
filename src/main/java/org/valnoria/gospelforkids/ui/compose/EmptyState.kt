/*
 * Shows an empty-screen placeholder: a tinted icon, a title, optional body text and an optional
 * button, stacked in a column that fills its space and is centered horizontally. The optional
 * pieces are added only when their nullable arguments are non-null.
 */
package org.valnoria.gospelforkids.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun EmptyState(
    icon: ImageVector,
    title: String,
    modifier: Modifier = Modifier,
    buttonText: String = "",
    text: String? = null,
    onButtonClick: (() -> Unit)? = null,
) {
    // Spacing with CenterVertically puts 8.dp between children and centers the group as a whole,
    // while verticalScroll lets content taller than the available height scroll instead of being
    // clipped.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // The title doubles as the content description, so accessibility services announce it, and
        // the tint recolors the vector with the theme's primary color.
        Image(
            imageVector = icon,
            contentDescription = title,
            modifier = Modifier.size(128.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
        )

        Text(
            text = title,
            style = MaterialTheme.typography.headlineLarge,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            textAlign = TextAlign.Center,
        )

        // A null text is skipped entirely, but an empty string still adds a Text and its 8.dp
        // gap.
        text?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
        // The button appears only when a click handler is given, so passing buttonText without
        // onButtonClick shows nothing.
        onButtonClick?.let {
            Button(
                onClick = it,
                modifier = Modifier
                    .padding(top = 8.dp),
            ) {
                // If buttonText is left at its default, the button has an empty label.
                Text(text = buttonText)
            }
        }
    }
}
