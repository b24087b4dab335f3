/*
 * Song identifier kept distinct from other string-based IDs, and blank strings fail the require
 * check.
 */
package org.valnoria.gospelforkids.model.value

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class SongId(val value: String) {
    init {
        require(value.isNotBlank())
    }
}
