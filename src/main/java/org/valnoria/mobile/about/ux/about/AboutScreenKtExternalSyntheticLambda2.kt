/*
 * Repeats an AboutScreen call with its four captured arguments and the given Composer, passing
 * flags built from the constant 1 through updateChangedFlags.
 */
package org.valnoria.mobile.about.ux.about

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

public class AboutScreenKtExternalSyntheticLambda2(
    public val text: String,
    public val firstFlag: Boolean,
    public val action: () -> Unit,
    public val secondFlag: Boolean,
    changed: Int,
) : (Any?, Any?) -> Any? {
    public override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val updatedChangedFlags = updateChangedFlags(1)
        AboutScreen(text, firstFlag, action, secondFlag, composer, updatedChangedFlags)
        return Unit
    }
}
