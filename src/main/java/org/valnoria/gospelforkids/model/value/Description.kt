/*
 * Wraps description text; defaults to an empty string with no validation.
 */
package org.valnoria.gospelforkids.model.value

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class Description(val value: String = "")
