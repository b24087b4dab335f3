/*
 * Captures one full set of AboutScaffoldContent arguments, including the modifier, changed flags
 * and defaults, and repeats that call when invoked with a Composer.
 */
package org.valnoria.mobile.about.ux.about

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import org.valnoria.mobile.about.data.Privacy
import org.valnoria.mobile.about.data.Terms

public class AboutScreenKtExternalSyntheticLambda9(
    public val context: Context,
    public val terms: Terms,
    public val privacy: Privacy,
    public val showAcknowledgements: () -> Unit,
    public val onLogoImageClicked: ((Int) -> Unit)?,
    public val devClickCount: MutableState<Int>,
    public val copyright: String,
    public val isDarkMode: Boolean,
    public val modifier: Modifier,
    public val changed: Int,
    public val defaults: Int,
) : (Any?, Any?) -> Any? {
    public override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // Sets the lowest bit of the stored flags before updateChangedFlags (for example, 0
        // becomes 1), while defaults is passed through unchanged.
        val updatedChangedFlags = updateChangedFlags(changed or 1)
        // Unlike the padding adapter, which builds its modifier from PaddingValues, this call uses
        // the modifier captured at construction.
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
            updatedChangedFlags,
            defaults
        )
        return Unit
    }
}
