/*
 * Adapts a content slot that receives PaddingValues into a call of AboutScaffoldContent,
 * forwarding the eight captured values plus the padding as a Modifier.
 */
package org.valnoria.mobile.about.ux.about

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import org.valnoria.mobile.about.data.Privacy
import org.valnoria.mobile.about.data.Terms

public class AboutScreenKtAboutContent3(
    public val context: Context,
    public val terms: Terms,
    public val privacy: Privacy,
    public val showAcknowledgements: () -> Unit,
    public val onLogoImageClicked: ((Int) -> Unit)?,
    public val devClickCount: MutableIntState,
    public val copyright: String,
    public val isDarkMode: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    public override operator fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val values = p0 as PaddingValues
        val composer = p1 as Composer
        var changed = (p2 as Number).toInt()
        // If neither bit 2 nor bit 4 is set, asks the composer whether values changed and adds 4
        // or 2; for example, 0 with new padding becomes 4.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        // The changed flags only decide skipping here: a masked result of 18, such as from 18
        // itself, skips when the composer allows it.
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier: Modifier = Modifier.padding(values)
            // Passes a fixed flags value and zero defaults, whatever the incoming flags were.
            AboutScaffoldContent(
                context,
                terms,
                privacy,
                showAcknowledgements,
                onLogoImageClicked,
                devClickCount,
                copyright,
                isDarkMode,
                modifier,
                composer,
                196608,
                0
            )
        }
        return Unit
    }
}
