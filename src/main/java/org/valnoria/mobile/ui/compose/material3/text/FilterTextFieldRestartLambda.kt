/*
 * Re-invokes StringsKt.FilterTextField with the exact arguments of an earlier call, so the
 * composer can restart that call on its own. Every parameter and both change-flag words are
 * captured at construction. At restart the given composer is passed through, and its own flags
 * argument is not used.
 */
package org.valnoria.mobile.ui.compose.material3.text

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.SearchBarColors
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

import io.ktor.utils.io.core.StringsKt

class FilterTextFieldRestartLambda(
    private val value: String?,
    private val onValueChange: Function1<String, Unit>,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val placeholder: Function2<Composer, Int, Unit>,
    private val leadingIcon: Function2<Composer, Int, Unit>?,
    private val onClear: () -> Unit,
    private val trailingIcon: ComposableLambdaImpl?,
    private val keyboardOptions: KeyboardOptions,
    private val interactionSource: MutableInteractionSourceImpl,
    private val colors: SearchBarColors,
    private val contentPadding: PaddingValuesImpl,
    private val changed: Int,
    private val changed1: Int
) : Function2<ComposerImpl, Int, Unit> {
    public override fun invoke(p1: ComposerImpl, p2: Int): Unit {
        // Bit 0 is set before the flags are updated, so the restarted call is forced to recompose
        // instead of skipping; changed1 is passed on as stored.
        StringsKt.FilterTextField(
            value,
            onValueChange,
            modifier,
            enabled,
            placeholder,
            leadingIcon,
            onClear,
            trailingIcon,
            keyboardOptions,
            interactionSource,
            colors,
            contentPadding,
            p1,
            AnchoredGroupPath.updateChangedFlags(changed or 1),
            changed1
        )
    }
}
