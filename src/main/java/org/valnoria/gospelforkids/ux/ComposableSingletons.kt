/*
 * Keeps shared Compose lambdas for the main app scaffold. Each one is built once by
 * composableLambdaInstance with a fixed key and held in an object field, so every use gets the
 * same instance. Most bodies draw nothing. One draws a back-arrow icon, and the last renders
 * MainAppScaffold_B_4xLaY with the app name, using the empty padding lambda above it as its
 * content.
 */
@file:Suppress(
    "ktlint:standard:property-naming",
    "ktlint:standard:backing-property-naming",
    "ktlint:standard:function-naming",
)

package org.valnoria.gospelforkids.ux

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon_ww6aTOc
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import coil.util._FileSystems
import io.ktor.http.arrowBack
import org.valnoria.gospelforkids.R

// Each lambda skips its body when the composer reports that nothing has changed.
internal object `ComposableSingletons$MainAppScaffoldKt` {
    /**
     * The test keeps the two lowest bits of changed. With changed = 2 it gives 2, and the group
     * end is skipped to if the composer is also skipping. With changed = 0 or 3 nothing is
     * skipped, but this body is empty either way.
     */
    internal val `lambda$1610286068`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1610286068, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$833833939`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(833833939, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The icon's content description is read from the action_back string resource
                // while composing.
                Icon_ww6aTOc(
                    arrowBack,
                    _FileSystems.stringResource(R.string.action_back, composer),
                    null,
                    0L,
                    composer,
                    0,
                    12
                )
            }
        }

    /**
     * The RowScope lambda uses mask 0x11 (17), which keeps bits 0 and 4. Only 16 counts as
     * unchanged: changed = 16 can skip, while 17 or 0 cannot.
     */
    internal val `lambda$1323236017`: Function3<RowScope, Composer, Int, Any?> =
        composableLambdaInstance(1323236017, false) {
                _: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }

    /**
     * This lambda and the three after it have the same shape and only run the skip test.
     */
    internal val `lambda$-469712428`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-469712428, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$396689075`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(396689075, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$473952025`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(473952025, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$-1801269959`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1801269959, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$1676419898`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1676419898, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Ignores the PaddingValues it receives and draws nothing. It is the content passed to the
     * scaffold below and uses the same 0x11 test.
     */
    internal val `lambda$758270270`: Function3<PaddingValues, Composer, Int, Any?> =
        composableLambdaInstance(758270270, false) {
                _: PaddingValues, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$1214033119`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1214033119, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val appName = _FileSystems.stringResource(R.string.app_name, composer)
                // Every optional slot is null and the numeric argument is 0, so the scaffold gets
                // only the title and the empty content. The last two integers are passed through
                // unchanged.
                MainAppScaffold_B_4xLaY(
                    appName,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    `lambda$758270270`,
                    composer,
                    0,
                    1022
                )
            }
        }
}
