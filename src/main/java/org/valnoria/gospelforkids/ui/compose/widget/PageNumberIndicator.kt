/*
 * Draws one quiz page marker: a 27 dp circle holding the page number, followed by a short
 * horizontal connector unless the page is the last. Every color comes from the
 * QuizPageNumberState: background() fills the circle, divider() colors the connector and the
 * optional text lambda colors the number. Markers placed side by side form a track, with the
 * connectors joining them.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * Stacks indicators top to bottom, one per state. Only CURRENT and NEXT also get a last form,
 * without a connector, each with page number "4".
 */
private val pageNumberIndicatorColumn = @Composable {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PageNumberIndicator(
            state = QuizPageNumberState.PREVIOUS,
            pageNumber = "1",
            isLast = false,
        )
        PageNumberIndicator(
            state = QuizPageNumberState.CURRENT,
            pageNumber = "2",
            isLast = false,
        )
        // Same CURRENT state as above but drawn as the last page, so the two forms can be compared.
        PageNumberIndicator(
            state = QuizPageNumberState.CURRENT,
            pageNumber = "4",
            isLast = true,
        )
        PageNumberIndicator(
            state = QuizPageNumberState.NEXT,
            pageNumber = "3",
            isLast = false,
        )
        PageNumberIndicator(
            state = QuizPageNumberState.NEXT,
            pageNumber = "4",
            isLast = true,
        )
    }
}

/**
 * Puts the comparison column on a Surface so its backdrop follows the theme.
 */
private val pageNumberIndicatorSurface = @Composable {
    Surface(content = pageNumberIndicatorColumn)
}

@Composable
fun PageNumberIndicator(
  modifier: Modifier = Modifier,
  state: QuizPageNumberState,
  pageNumber: String,
  isLast: Boolean
) {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Clipping comes first, so the RectangleShape background is cut to the circle; only the
    // CURRENT page gets a 3 dp ring, drawn in the PREVIOUS fill color.
    Box(
      modifier = Modifier
        .clip(CircleShape)
        .size(27.dp)
        .background(state.background(), RectangleShape)
        .then(
          if (state == QuizPageNumberState.CURRENT)
            Modifier.border(3.dp, QuizPageNumberState.PREVIOUS.background(), CircleShape)
          else Modifier
        ),
      contentAlignment = Alignment.TopStart
    ) {
      IgnoreSystemFontScaling {
        // A null text lambda gives Color.Unspecified, leaving the Text to take its color from its
        // style or the surrounding content color.
        Text(
          text = pageNumber,
          color = state.text?.invoke() ?: Color.Unspecified,
          modifier = Modifier.align(Alignment.Center)
        )
      }
    }

    // The 20 by 2 dp connector takes this page's divider color, so the line after a page shows
    // that page's state, not the next one's.
    if (!isLast) {
      Box(
        modifier = Modifier
          .height(2.dp)
          .width(20.dp)
          .background(state.divider(), RectangleShape)
      )
    }
  }
}
