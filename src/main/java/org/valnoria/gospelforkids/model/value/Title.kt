/*
 * Wraps title text with no blank check, so empty titles are accepted.
 */
package org.valnoria.gospelforkids.model.value

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class Title(val value: String = "")
