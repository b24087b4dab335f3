/*
 * Keeps shared Compose lambdas for the scaffold with a navigation bar, each created once with a
 * fixed key and stored in an object field. Two draw a back-arrow icon labelled from action_back.
 * Others draw nothing, show the literal text "Content", or pick a dialog by the runtime type of a
 * DialogUiState. The last one builds a MainUiState starting on NavBarItem.COVENANT and renders
 * MainAppScaffoldWithNavBar_j2dobhY with the app name and the "Content" lambda as its body.
 */
@file:Suppress(
    "ktlint:standard:property-naming",
    "ktlint:standard:backing-property-naming",
    "ktlint:standard:function-naming",
)

package org.valnoria.gospelforkids.ux

import androidx.compose.material3.Icon_ww6aTOc
import androidx.compose.material3.Text__4IGK_g
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import coil.size.Dimension
import coil.util._FileSystems
import io.ktor.http.arrowBack
import org.valnoria.mobile.ui.compose.material3.dialog.LibraryDialogs
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialog
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogUiState
import org.valnoria.gospelforkids.ux.main.MainUiState
import org.valnoria.gospelforkids.ux.main.NavBarItem
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

// Each lambda skips its body when the composer reports that nothing has changed,
// except the dialog lambda, which always renders.
internal object `ComposableSingletons$MainAppScaffoldWithNavBarKt` {
    /**
     * Skips only when the low two bits of changed equal 2 and the composer is skipping. Otherwise
     * it draws the top-level arrowBack image, labelled from action_back.
     */
    internal val `lambda$635972150`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(635972150, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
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
     * Has a body that is empty apart from the skip test, as does the lambda declared after the
     * next icon.
     */
    internal val `lambda$-1920865609`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1920865609, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$-1479210698`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1479210698, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The same as the first icon lambda, except that the image comes from
                // Dimension.arrowBack.
                Icon_ww6aTOc(
                    Dimension.arrowBack,
                    _FileSystems.stringResource(R.string.action_back, composer),
                    null,
                    0L,
                    composer,
                    0,
                    12
                )
            }
        }

    internal val `lambda$1512210231`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1512210231, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Takes the dialog state as a parameter. Its runtime type alone decides which dialog
     * composable runs.
     */
    internal val `lambda$-1604046373`: Function3<DialogUiState, Composer, Int, Any?> =
        composableLambdaInstance(-1604046373, false) {
                dialogUiState: DialogUiState, composer: Composer, changed: Int ->
            when (dialogUiState) {
                is ParentGateDialogUiState -> {
                    // Each branch opens a replace group with its own key. So when the state
                    // changes between a parent-gate state and any other state, that slot's
                    // contents are replaced rather than reused.
                    composer.startReplaceGroup(404696889)
                    // ParentGateDialog gets 0 as its changed flags, so this caller gives it no
                    // sign that the state is unchanged.
                    ParentGateDialog(dialogUiState, composer, 0)
                    composer.endReplaceGroup()
                }
                else -> {
                    composer.startReplaceGroup(404698525)
                    // Any other DialogUiState goes to LibraryDialogs. changed and 14 keeps bits 1
                    // to 3, the flags for the state argument. For example, changed = 22 passes 6
                    // on.
                    LibraryDialogs(dialogUiState, composer, changed and 14)
                    composer.endReplaceGroup()
                }
            }
        }

    internal val `lambda$1777831235`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1777831235, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The text is a fixed literal, not a string resource, so it is not localized. It
                // is the body passed to the scaffold in the last lambda.
                Text__4IGK_g(
                    "Content",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131070
                )
            }
        }

    internal val `lambda$1118302371`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1118302371, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val appName = _FileSystems.stringResource(R.string.app_name, composer)
                // The state and its MutableStateFlow are built fresh on each run of this body, so
                // every run starts with COVENANT selected.
                val state = MainUiState(MutableStateFlow(NavBarItem.COVENANT))
                // The optional slots are null and the numeric argument is 0. The "Content" lambda
                // is passed as the body, and the trailing integers are passed through unchanged.
                MainAppScaffoldWithNavBar_j2dobhY(
                    appName,
                    state,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    `lambda$1777831235`,
                    composer,
                    805306368,
                    508
                )
            }
        }
}
