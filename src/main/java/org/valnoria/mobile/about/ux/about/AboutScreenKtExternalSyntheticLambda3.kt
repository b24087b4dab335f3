/*
 * Captures every argument of one AboutContent call so the call can be repeated later with only a
 * Composer. The stored changed flags get their lowest bit set and go through updateChangedFlags.
 * The defaults mask is passed on unchanged.
 */
package org.valnoria.mobile.about.ux.about

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import org.valnoria.mobile.about.data.Privacy
import org.valnoria.mobile.about.data.Terms

public class AboutScreenKtExternalSyntheticLambda3(
    public val terms: Terms,
    public val privacy: Privacy,
    public val firstText: String,
    public val secondText: String,
    public val firstAction: () -> Unit,
    public val firstFlag: Boolean,
    public val secondAction: () -> Unit,
    public val onLogoImageClicked: ((Int) -> Unit)?,
    public val thirdAction: () -> Unit,
    public val secondFlag: Boolean,
    public val changed: Int,
    public val defaults: Int,
    public val classId: Int,
) : (Any?, Any?) -> Any? {
    public override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Every classId makes the same AboutContent call with the same arguments, so the value of
        // classId does not change the result.
        when (classId) {
            0 -> {
                val composer = composerArg as Composer
                // Sets bit 1 before updating the flags; for example, changed = 4 becomes 5.
                val updatedChangedFlags = updateChangedFlags(changed or 1)
                // Arguments follow the constructor's order, with the composer and the updated
                // flags placed between secondFlag and defaults.
                AboutContent(
                    terms,
                    privacy,
                    firstText,
                    secondText,
                    firstAction,
                    firstFlag,
                    secondAction,
                    onLogoImageClicked,
                    thirdAction,
                    secondFlag,
                    composer,
                    updatedChangedFlags,
                    defaults
                )
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val updatedChangedFlags = updateChangedFlags(changed or 1)
                AboutContent(
                    terms,
                    privacy,
                    firstText,
                    secondText,
                    firstAction,
                    firstFlag,
                    secondAction,
                    onLogoImageClicked,
                    thirdAction,
                    secondFlag,
                    composer,
                    updatedChangedFlags,
                    defaults
                )
                return Unit
            }
        }
    }
}
