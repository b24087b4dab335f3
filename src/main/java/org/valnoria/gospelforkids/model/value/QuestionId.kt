/*
 * Question identifier wrapper whose init check makes every instance hold non-blank text.
 */
package org.valnoria.gospelforkids.model.value

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class QuestionId(val value: String) {
    init {
        require(value.isNotBlank())
    }
}
