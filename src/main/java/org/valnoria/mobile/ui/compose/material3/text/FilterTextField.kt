/*
 * Draws a search-bar styled field for filtering text. A Surface in the search bar's input shape,
 * container color and tonal elevation holds a BasicTextField, and TextFieldDefaults.DecorationBox
 * adds the placeholder and icons around it. The caller owns the text: each edit goes straight to
 * onValueChange, and the field shows only what value holds on the next composition. The same
 * interactionSource goes to both the text field and the decoration box, so focus and press states
 * drive both. Clearing goes through onClear, which the default trailing close button calls.
 */
package org.valnoria.mobile.ui.compose.material3.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import org.valnoria.mobile.ui.compose.material3.R

// Pulls the icons inward, as the search bar does.
private val SearchBarIconOffsetX = 4.dp

/**
 * A search-bar styled single-line field. A null value shows as empty text, so the placeholder
 * appears. The keyboard's go action drops focus.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterTextField(
    value: String?,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    placeholder: @Composable () -> Unit = { Text(stringResource(R.string.filter_text_field_placeholder)) },
    leadingIcon: @Composable (() -> Unit)? = null,
    onClear: () -> Unit,
    trailingIcon: @Composable (() -> Unit)? = {
        IconButton(onClick = onClear) {
            // The close icon's content description is the platform's own cancel string, so this
            // module needs no string resource of its own for it.
            Icon(Icons.Default.Close, stringResource(android.R.string.cancel))
        }
    },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SearchBarColors = SearchBarDefaults.colors(),
    contentPadding: PaddingValues = TextFieldDefaults.contentPaddingWithoutLabel(),
) {
    // This is read during composition because the keyboard action lambda below runs outside
    // composition and cannot read a composition local there.
    val focusManager = LocalFocusManager.current
    // Only the Surface paints the background: the decoration box below gets an empty container, so
    // the container is not drawn twice.
    Surface(
        modifier = modifier,
        shape = SearchBarDefaults.inputFieldShape,
        color = colors.containerColor,
        tonalElevation = SearchBarDefaults.TonalElevation,
    ) {
        // The imeAction in the caller's keyboardOptions is always replaced by Go, and the caller's
        // other options are kept. Go clears focus with force = true. The minimum height keeps an
        // empty field at a text field's height. The icon boxes shift 4 dp inward: the leading one
        // to the right, the trailing one to the left.
        BasicTextField(
            value = value ?: "",
            onValueChange = { onValueChange(it) },
            modifier = Modifier.defaultMinSize(minHeight = TextFieldDefaults.MinHeight),
            enabled = enabled,
            // The ambient style in the theme's onSurface color
            textStyle = LocalTextStyle.current.merge(TextStyle(color = MaterialTheme.colorScheme.onSurface)),
            keyboardOptions = keyboardOptions.copy(imeAction = ImeAction.Go),
            keyboardActions = KeyboardActions(onGo = { focusManager.clearFocus(force = true) }),
            singleLine = true,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = value ?: "",
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    placeholder = placeholder,
                    leadingIcon = leadingIcon?.let { leading ->
                        { Box(Modifier.offset(x = SearchBarIconOffsetX)) { leading() } }
                    },
                    trailingIcon = trailingIcon?.let { trailing ->
                        { Box(Modifier.offset(x = -SearchBarIconOffsetX)) { trailing() } }
                    },
                    shape = SearchBarDefaults.inputFieldShape,
                    colors = colors.inputFieldColors,
                    contentPadding = contentPadding,
                    container = {},
                )
            },
        )
    }
}
