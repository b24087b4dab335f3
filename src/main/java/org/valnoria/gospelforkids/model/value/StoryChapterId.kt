/*
 * Wraps a chapter identifier string and throws IllegalArgumentException when it is blank.
 */
package org.valnoria.gospelforkids.model.value

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class StoryChapterId(val value: String) {
    init {
        require(value.isNotBlank())
    }
}
