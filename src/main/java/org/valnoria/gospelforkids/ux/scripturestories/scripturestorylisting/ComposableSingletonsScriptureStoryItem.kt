/*
 * Holds one cached composable lambda, run inside a BoxWithConstraintsScope, that draws a single
 * remove icon centred in its box and tinted with the current colour scheme's onError colour.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.tracing.Trace
import coil.util._FileSystems
import org.valnoria.gospelforkids.R

object `ComposableSingletons$ScriptureStoryItemKt` {
    @JvmStatic
    internal val `lambda$-1516692789`: Function3<*, *, *, *> =
        composableLambdaInstance(-1516692789, false) { scope: BoxWithConstraintsScope, composer: Composer, changed: Int ->
            // Record whether the receiver scope changed unless the caller already reported it
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            // Skips only when the masked flags equal 18 and the composer allows skipping; for
            // example, changed 16 with an unchanged scope becomes 16 or 2 = 18 and skips, while a
            // changed scope gives 20 and draws again.
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The icon gets the action_remove string, a modifier aligned to Center through
                // BoxScopeInstance, and the onError colour read from LocalColorScheme.
                IconKt.Icon_ww6aTOc(
                    Trace.getDelete(),
                    _FileSystems.stringResource(R.string.action_remove, composer),
                    with(BoxScopeInstance) { Modifier.align(Alignment.Center) },
                    (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onError,
                    composer,
                    0,
                    0
                )
            }
        }
}
