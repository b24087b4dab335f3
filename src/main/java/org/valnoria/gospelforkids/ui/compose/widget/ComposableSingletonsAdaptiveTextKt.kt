/*
 * Holds two composable lambdas created once with the object: the first lays out AdaptiveText with
 * a long italic paragraph inside a full-width box, and the second wraps the first in a Material
 * Surface, which supplies the theme's surface background and content color.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp

@Suppress("NonAsciiCharacters", "ktlint:standard:function-naming", "ktlint:standard:class-naming")
object ComposableSingletonsAdaptiveTextKt {
    internal val lambda600879576: @Composable (() -> Unit) = @Composable {
        // Height stays fixed at 50 dp whatever the text length, with the text pinned to the
        // top-start corner.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(50.dp),
            contentAlignment = Alignment.TopStart
        ) {
            AdaptiveText(
                text = "Praesent venenatis metus at tortor pulvinar pulvinar pulvinar pulvinar pulvinar varius." +
                    " Praesent venenatis metus at tortor pulvinar varius." +
                    " Suspendisse feugiat." +
                    " Proin faucibus arcu quis ante." +
                    " Phasellus nec sem in justo pellentesque facilisis." +
                    " Cras dapibus.",
                fontStyle = FontStyle.Italic
            )
        }
    }

    private val `lambda-933615405`: @Composable (() -> Unit) = @Composable {
        Surface(content = lambda600879576)
    }
}
