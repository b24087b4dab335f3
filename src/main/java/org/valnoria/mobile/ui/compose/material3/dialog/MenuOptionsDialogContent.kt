/*
 * Draws a menu options dialog's body: unless Compose lets it skip, invoke reads the theme's
 * extraLarge shape and builds a Surface whose content is a remembered lambda made from the title,
 * supporting text and options.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.Utils_jvmKt
import androidx.compose.ui.Modifier
import org.valnoria.mobile.about.ui.compose.AboutScaffoldLambda

class MenuOptionsDialogContent(
    val backgroundColor: Long,
    val tonalElevation: Float,
    val title: String?,
    val supportingText: String?,
    val options: List<*>,
) : Function2<ComposerImpl, Int, Unit> {

    override fun invoke(composer: ComposerImpl, changed: Int) {
        // When the low two bits equal 2, nothing is forced or changed; with changed 2 and a
        // skipping composer, the group is left as it was.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Read from LocalShapes during composition, so the shape follows whatever shapes the
            // enclosing theme provides.
            val extraLarge = composer.consume(LocalShapes).extraLarge
            val modifier = Modifier.fillMaxWidth(1.0f)
            // Dialog body drawn inside a full-width surface
            val content = Utils_jvmKt.rememberComposableLambda(
                -2124374680,
                AboutScaffoldLambda(title, supportingText, options, 2),
                composer
            )
            // Background colour and tonal elevation come from the fields.
            SurfaceKt.Surface_T9BRK9s(
                modifier,
                extraLarge,
                backgroundColor,
                0L,
                tonalElevation,
                0.0f,
                content,
                composer,
                12582912,
                104
            )
        }
    }
}
