/*
 * Wraps caption text; defaults to an empty string, and blank text is accepted.
 */
package org.valnoria.gospelforkids.model.value

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class Caption(val value: String = "")
