/*
 * Supplies default dialog texts as composable functions: each of the eight shared instances
 * carries an id, and invoke maps that id to nothing or to a platform OK or Cancel string.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.ComposerImpl
import org.slf4j.event.`Level$EnumUnboxingLocalUtility`

// Default button and field texts; the instance id selects which text is produced.
class InputDialogUiStateLambda(private val it: Int) : Function2<ComposerImpl, Int, Any?> {
    companion object {

        val instance0 = InputDialogUiStateLambda(0)
        val instance1 = InputDialogUiStateLambda(1)
        val instance2 = InputDialogUiStateLambda(2)
        val instance3 = InputDialogUiStateLambda(3)
        val instance4 = InputDialogUiStateLambda(4)
        val instance5 = InputDialogUiStateLambda(5)
        val instance6 = InputDialogUiStateLambda(6)
        val instance7 = InputDialogUiStateLambda(7)
    }

    /**
     * The result depends only on the id: 1, 4 and 6 give OK, while 2, 3, 5 and 7 give Cancel.
     */
    override fun invoke(composer: ComposerImpl, changed: Int): Any? {
        // Each text is read from a string resource inside its own replace group
        return when (it) {
            // Id 0 returns null but still opens and closes a replace group under its own key, so
            // every id leaves a group in the composition.
            0 -> {
                composer.startReplaceGroup(-1998591457)
                composer.endReplaceGroup()
                null
            }

            // Each id passes a distinct key, so two ids that read the same string still occupy
            // separate groups.
            1 -> `Level$EnumUnboxingLocalUtility`.m(composer, -484880516, android.R.string.ok, composer, false)
            2 -> `Level$EnumUnboxingLocalUtility`.m(composer, -1768706234, android.R.string.cancel, composer, false)
            3 -> `Level$EnumUnboxingLocalUtility`.m(composer, 1121024146, android.R.string.cancel, composer, false)
            4 -> `Level$EnumUnboxingLocalUtility`.m(composer, -1620451288, android.R.string.ok, composer, false)
            5 -> `Level$EnumUnboxingLocalUtility`.m(composer, 313589618, android.R.string.cancel, composer, false)
            // Any id not matched above, 7 included, falls to the Cancel branch below.
            6 -> `Level$EnumUnboxingLocalUtility`.m(composer, 517390696, android.R.string.ok, composer, false)
            else -> `Level$EnumUnboxingLocalUtility`.m(composer, 1565857202, android.R.string.cancel, composer, false)
        }
    }
}
