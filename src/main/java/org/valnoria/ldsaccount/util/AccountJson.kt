/*
 * Shared Json instance that skips unknown keys, accepts NaN/Infinity and uses array-form
 * polymorphism.
 */
package org.valnoria.ldsaccount.util

import kotlinx.serialization.json.Json

object AccountJson {

    val json: Json =
        Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
            useArrayPolymorphism = true
        }
}
