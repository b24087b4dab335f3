/*
 * Wraps a story identifier string and rejects blank values with IllegalArgumentException.
 */
package org.valnoria.gospelforkids.model.value

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class StoryId(val value: String) {
    init {
        require(value.isNotBlank())
    }
}
