/*
 * Holds two composables. `lambda$_198693373` draws an empty blue Row, and `lambda$_960155718`
 * passes that row as the content of AppBottomAppBar. The first lambda refers to a field declared
 * below it, which is fine because the field is read only when the lambda runs. By then the object
 * has finished initializing.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

object `ComposableSingletons$AppBottomAppBarKt` {
  internal val `lambda$_960155718`: @Composable () -> Unit =
    @Composable {
      AppBottomAppBar(content = `lambda$_198693373`)
    }

  /**
   * It takes a RowScope receiver so that it matches the content parameter of AppBottomAppBar.
   */
  internal val `lambda$_198693373`: @Composable RowScope.() -> Unit =
    @Composable {
      // The padding comes before the background, so the blue covers only the inset area. In a row
      // 100 dp tall, that leaves 84 dp of blue.
      Row(
        modifier = Modifier
          .height(100.dp)
          .fillMaxWidth(1.0f)
          .padding(8.dp)
          .background(Color.Blue, RectangleShape),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
      }
    }
}
