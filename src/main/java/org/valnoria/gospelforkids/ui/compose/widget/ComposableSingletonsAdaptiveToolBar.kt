/*
 * Keeps three composable lambdas as fields of one object, so each is created once and reused.
 * `lambda$506260698` builds an IconButton whose content is the settings icon held in
 * `lambda$1044717277`.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object `ComposableSingletons$AdaptiveToolBarKt` {
  internal val `lambda$1044717277`: @Composable () -> Unit =
    @Composable {
      // A null content description leaves the icon without an accessibility label.
      Icon(Icons.Filled.Settings, null)
    }

  internal val `lambda$1628539897`: @Composable () -> Unit =
    @Composable {
      AdaptiveDivider(length = 30.dp)
    }

  internal val `lambda$506260698`: @Composable () -> Unit =
    @Composable {
      // It reads `lambda$1044717277`, which is declared above, so it is already set when this
      // lambda runs.
      IconButton(
        onClick = {
        },
        content = `lambda$1044717277`
      )
    }
}
