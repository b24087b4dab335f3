/*
 * Renders the editable text of the filter field. It reads the ambient text style, the colour
 * scheme and the keyboard options, and it remembers two things: a Go action that clears focus and
 * a wrapper around the value callback. All of it is handed to BasicTextField. The decoration
 * around the raw text is built by FilterTextFieldInnerTextField from the value, icons, colours,
 * padding and icon offset captured here. Each remembered value sits in its own replace group, so
 * it is rebuilt only when its own input changes.
 */
package org.valnoria.mobile.ui.compose.material3.text

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Utils_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle

/**
 * Every input reaches the UI only through the values captured at construction; invoking the object
 * with a composer and change flags emits the whole field.
 */
class FilterTextFieldBody(
    private val value: String?,
    private val keyboardOptions: KeyboardOptions,
    private val focusManager: FocusOwner,
    private val onValueChange: Function1<String, Unit>,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSourceImpl,
    private val placeholder: Function2<Composer, Int, Unit>,
    private val leadingIcon: Function2<Composer, Int, Unit>?,
    private val trailingIcon: ComposableLambdaImpl?,
    private val colors: SearchBarColors,
    private val contentPadding: PaddingValuesImpl,
    private val searchBarIconOffsetX: Float
) : Function2<ComposerImpl, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: ComposerImpl, p2: Int) {
        if (p2 and 3 == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // A null value is shown as an empty field, so BasicTextField always receives a String.
            val text = value ?: ""
            // Only the minimum height is set, to the Material text field minimum, and the width is
            // left to the incoming constraints.
            val modifier = SizeKt.`defaultMinSize_VpY3zN4$default`(Modifier, 0.0f, TextFieldDefaults.MinHeight, 1)
            val localColorScheme = ColorSchemeKt.LocalColorScheme
            // The ambient style is kept, but its colour is replaced by the scheme's onSurface
            // colour, so the typed text follows the theme even when the local style carries
            // another colour.
            val textStyle = (p1.consume(TextKt.LocalTextStyle) as TextStyle)
                .merge(
                    TextStyle(
                        (p1.consume(localColorScheme) as ColorScheme).onSurface,
                        0L, null, 0L, 0, 0L, 16777214
                    )
                )
            val primary = (p1.consume(localColorScheme) as ColorScheme).primary
            // The caret is painted with the theme's primary colour.
            val cursorBrush = SolidColor(primary)
            val options = KeyboardOptions.`copy_INvB4aQ$default`(keyboardOptions, 2)

            // Remembered "go" action, recreated when the focus owner changes
            p1.startReplaceGroup(5004770)
            // The focus owner is compared by identity, so a different owner object gets a new
            // lambda; otherwise the stored lambda would keep clearing focus on the old owner.
            val focusChanged = p1.changedInstance(focusManager)
            var onGo = p1.rememberedValue()
            // Composer.Empty means nothing has been stored yet, which is the case on the first
            // composition.
            if (focusChanged || onGo === Composer.Empty) {
                onGo = fun KeyboardActionScope.() {
                    // With force = true, focus is cleared even if it is captured, so pressing Go
                    // always ends editing.
                    focusManager.clearFocus(force = true)
                }
                p1.updateRememberedValue(onGo)
            }
            val onGoAction = onGo as KeyboardActionScope.() -> Unit
            // This closes the replace group opened above, and every startReplaceGroup must be
            // paired with end before the next group starts, or later remembered values would be
            // read from the wrong slots.
            p1.end(false)
            // The Go action is the only keyboard action supplied here.
            val keyboardActions = KeyboardActions(null, onGoAction, null, 61)

            // Remembered value callback, recreated when onValueChange changes
            p1.startReplaceGroup(5004770)
            // The callback is compared with equals rather than identity, so an equal callback
            // keeps the stored wrapper and BasicTextField sees a stable lambda.
            val callbackChanged = p1.changed(onValueChange)
            var valueCallback = p1.rememberedValue()
            if (callbackChanged || valueCallback === Composer.Empty) {
                // The wrapper forwards each edit unchanged, and the field does no trimming or
                // filtering of its own.
                valueCallback = { newValue: String -> onValueChange(newValue) }
                p1.updateRememberedValue(valueCallback)
            }
            val onValueChangeAction = valueCallback as Function1<String, Unit>
            p1.end(false)

            // The decoration lambda is remembered under a fixed key and receives BasicTextField's
            // inner text field, around which it draws the placeholder, icons and container.
            BasicTextFieldKt.BasicTextField(
                text,
                onValueChangeAction,
                modifier,
                enabled,
                textStyle,
                options,
                keyboardActions,
                true,
                0,
                0,
                null,
                null,
                interactionSource,
                cursorBrush,
                Utils_jvmKt.rememberComposableLambda(
                    -617687948,
                    FilterTextFieldInnerTextField(
                        value,
                        enabled,
                        interactionSource,
                        placeholder,
                        leadingIcon,
                        trailingIcon,
                        colors,
                        contentPadding,
                        searchBarIconOffsetX
                    ),
                    p1
                ),
                p1,
                100663296,
                7696
            )
        }
    }
}
