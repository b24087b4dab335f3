/*
 * Draws a full-width banner on the theme's secondary container color holding one heavy-weight
 * uppercase heading in the matching on-color; the private lambda renders it with default
 * arguments.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.util.Locale

private val headerLambda = @Composable {
    Header()
}

@Composable
fun Header(
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier
      .fillMaxWidth()
      .background(MaterialTheme.colorScheme.secondaryContainer, RectangleShape),
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.Start
  ) {
    // Locale.ROOT keeps the uppercasing the same whatever the device language, and since the text
    // fills the row's width and pads itself by 16 dp, the row has no spare space left for its
    // Start arrangement.
    Text(
      text = "New Stories".uppercase(Locale.ROOT),
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
      color = MaterialTheme.colorScheme.onSecondaryContainer,
      fontWeight = FontWeight.Black,
    )
  }
}
