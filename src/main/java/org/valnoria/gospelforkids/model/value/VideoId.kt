/*
 * Wraps a video identifier; a blank string throws IllegalArgumentException at construction.
 */
package org.valnoria.gospelforkids.model.value

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class VideoId(val value: String) {
    init { require(value.isNotBlank()) }
}
