/*
 * Draws the decoration around the raw text field. It receives BasicTextField's inner text field
 * and passes it to the Material text field decoration box, together with the placeholder, the
 * optional leading and trailing icons, the search bar shape, the colours and the padding. Each
 * icon that is present is wrapped in FilterTextFieldIconSlot so it is shifted by the icon offset,
 * and an absent icon gives no slot. The container is drawn by a shared singleton lambda.
 */
package org.valnoria.mobile.ui.compose.material3.text

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.ShapesKt
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.tokens.SearchBarTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Utils_jvmKt
import androidx.compose.ui.text.input.VisualTransformation

class FilterTextFieldInnerTextField(
    private val value: String?,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSourceImpl,
    private val placeholder: Function2<Composer, Int, Unit>,
    private val leadingIcon: Function2<Composer, Int, Unit>?,
    private val trailingIcon: ComposableLambdaImpl?,
    private val colors: SearchBarColors,
    private val contentPadding: PaddingValuesImpl,
    private val searchBarIconOffsetX: Float
) :
    Function3<Function2<Composer, Int, Unit>, ComposerImpl, Int, Unit> {
    public override fun invoke(
        innerTextField: Function2<Composer, Int, Unit>,
        p2: ComposerImpl,
        p3: Int
    ): Unit {
        var changed = p3
        // If the caller left this parameter's change bits unset, they are filled in by comparing
        // innerTextField with the previous instance: 4 for a new instance, 2 for the same one.
        if ((changed and 6) == 0) {
            changed = changed or (if (p2.changedInstance(innerTextField)) 4 else 2)
        }
        // With p3 = 16 and the same innerTextField, changed becomes 18 and masks to 18, so the
        // group skips when allowed; a new instance gives 20, which masks to 16, so the group
        // recomposes.
        if ((changed and 0x13) == 18 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // A null value is passed as empty text, so the decoration box treats the field as
            // empty.
            val text = value ?: ""
            val visualTransformation = VisualTransformation.None
            // Each optional slot sits in its own replace group, which keeps the slot table aligned
            // whether or not the icon is present.
            p2.startReplaceGroup(-892613101)
            val offsetX = searchBarIconOffsetX
            val leading = leadingIcon
            // No leading icon means the decoration box gets no leading slot at all, not an empty
            // one.
            val leadingSlot = if (leading == null) null
            else Utils_jvmKt.rememberComposableLambda(
                166045136,
                FilterTextFieldIconSlot(offsetX, leading, 0),
                p2
            )
            p2.end(false)
            p2.startReplaceGroup(-892607402)
            val trailing = trailingIcon
            val trailingSlot = if (trailing != null)
                Utils_jvmKt.rememberComposableLambda(
                    2145908472,
                    FilterTextFieldIconSlot(offsetX, trailing, 2),
                    p2
                ) else null
            p2.end(false)
            val tonalElevation = SearchBarDefaults.TonalElevation
            val shape = ShapesKt.getValue(SearchBarTokens.ContainerShape, p2)
            val inputFieldColors = colors.inputFieldColors
            val container = `ComposableSingletons$FilterTextFieldKt`.`_lambda$_1163441754`
            // The inner text field's change bits are shifted three places into the position of
            // DecorationBox's second parameter, so a value of 4 becomes 32.
            TextFieldDefaults.DecorationBox(
                text,
                innerTextField,
                enabled,
                true,
                visualTransformation,
                interactionSource,
                null,
                placeholder,
                leadingSlot,
                trailingSlot,
                shape,
                inputFieldColors,
                contentPadding,
                container,
                p2,
                ((changed shl 3) and 0x70) or 0x6c00,
                113246208,
                14528
            )
        }
    }
}
