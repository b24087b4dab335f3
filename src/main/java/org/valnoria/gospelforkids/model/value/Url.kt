/*
 * Wraps a URL string, rejecting only blank values, not malformed URL syntax.
 */
package org.valnoria.gospelforkids.model.value

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class Url(val value: String) {
    init {
        require(value.isNotBlank())
    }
}
