/*
 * Title-cases a string in the default locale. It lowercases everything, splits on single spaces
 * and upper-cases the first character of each word, handling characters whose uppercase form is
 * longer than one character.
 */
package org.valnoria.gospelforkids.util

import java.util.Locale

fun String.titleCase(): String {
    // Only single spaces split the string, so runs of spaces yield empty words that are kept,
    // which preserves the spacing.
    return lowercase(Locale.getDefault()).split(" ").joinToString(" ") { word ->
        if (word.isNotEmpty()) {
            val char = word[0]
            val first = when {
                char.isLowerCase() -> {
                    val uppercase = char.uppercase(Locale.getDefault())
                    // For example, 'ß' uppercases to "SS" and becomes "Ss"; 'ŉ' keeps its full
                    // uppercase form.
                    if (uppercase.length > 1) {
                        if (char != 'ŉ') {
                            uppercase[0] + uppercase.substring(1).lowercase()
                        } else {
                            uppercase
                        }
                    } else {
                        // When the locale agrees with the root uppercase, the titlecase form is
                        // used ('ǆ' gives 'ǅ'). Otherwise the locale's form wins, as with Turkish
                        // 'i' giving 'İ'.
                        if (uppercase == char.toString().uppercase()) {
                            char.titlecaseChar().toString()
                        } else {
                            uppercase
                        }
                    }
                }

                else -> {
                    // A first character that is not lowercase, such as a digit, stays as it is.
                    char.toString()
                }
            }
            first + word.substring(1)
        } else {
            word
        }
    }
}
