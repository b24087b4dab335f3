/*
 * Renders any DialogUiState through LibraryDialogs as a remembered composable lambda, skipping the
 * call when Compose reports the state unchanged and the composer can skip.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.composableLambdaInstance

val dialogUiStateLambda =
    composableLambdaInstance(1510218338, false) { state: DialogUiState, composer: ComposerImpl, changed: Int ->
        var realParams = changed
        // When the caller leaves the state bits at 0, the state is compared here; for example,
        // changed 0 with a new state gives realParams 0x4, so the body runs.
        if ((changed and 0x6) == 0x0) {
            realParams = changed or if (if ((changed and 0x8) == 0x0) composer.changed(state) else composer.changedInstance(state)) {
                0x4
            } else {
                0x2
            }
        }
        if ((realParams and 0x13) != 0x12 || !composer.skipping) {
            LibraryDialogs(state, composer, realParams and 0xE)
        } else {
            composer.skipToGroupEnd()
        }
    }
