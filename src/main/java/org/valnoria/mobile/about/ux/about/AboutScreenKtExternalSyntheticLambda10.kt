/*
 * Calls the captured function with a value read from a MutableState; classId chooses how that
 * value is read.
 */
package org.valnoria.mobile.about.ux.about

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

@Suppress("UNCHECKED_CAST")
public class AboutScreenKtExternalSyntheticLambda10(
    public val function: Function1<Nothing, Any?>?,
    public val state: MutableState<*>,
    public val classId: Int,
) : () -> Any? {
    public override operator fun invoke(): Any? {
        when (classId) {
            0 -> {
                // Increments the Int counter held in state, then calls the function with the new
                // count. When the function is null, nothing happens, not even the increment; for
                // example, a count of 4 becomes 5 and 5 is passed.
                val onClick = function as ((Any?) -> Any?)?
                if (onClick != null) {
                    val count = state as MutableState<Any?>
                    count.value = (count.value as Number).toInt() + 1
                    onClick.invoke(count.value)
                }
                return Unit
            }
            1 -> {
                // Branches 1, 2 and 3 each pass the state's current String unchanged, and the cast
                // fails if the state holds anything else.
                val value = state.value as String
                (function as (Any?) -> Any?).invoke(value)
                return Unit
            }
            2 -> {
                val value = state.value as String
                (function as (Any?) -> Any?).invoke(value)
                return Unit
            }
            3 -> {
                val value = state.value as String
                (function as (Any?) -> Any?).invoke(value)
                return Unit
            }
            else -> {
                // Here the state holds a TextFieldValue, so only the plain text of its annotated
                // string is passed, without selection or span styles.
                val text = (state.value as TextFieldValue).annotatedString.text
                (function as (Any?) -> Any?).invoke(text)
                return Unit
            }
        }
    }
}
