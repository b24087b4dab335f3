/*
 * Holds one cached composable lambda for a RowScope slot that emits no content.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$ScriptureStoryListingScreenKt` {
    @JvmStatic
    internal val `lambda$986869786`: Function3<*, *, *, *> =
        composableLambdaInstance(986869786, false) { scope: RowScope, composer: Composer, changed: Int ->
            // Empty content: only honours skipping when nothing changed
            if ((changed and 0x11) == 16 && composer.skipping) {
                // For example, changed 16 masks with 0x11 to 16, so a skipping composer jumps
                // here, while changed 17 does not.
                composer.skipToGroupEnd()
            }
        }
}
