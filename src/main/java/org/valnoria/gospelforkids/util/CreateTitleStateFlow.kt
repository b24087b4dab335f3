/*
 * Wraps a raw string as a Title inside a fresh mutable state flow.
 */
package org.valnoria.gospelforkids.util

import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.model.value.Title

fun createTitleStateFlow(title: String): MutableStateFlow<Title> {
    return MutableStateFlow(Title(title))
}
