package org.valnoria.gospelforkids.util

import java.util.UUID

/**
 * Wraps an object together with a random version, so two wrappers of the same object never compare equal.
 */
class Versioned<T>(val obj: T) {
    /**
     * Fresh per wrapper, so equals holds only for this same instance, even with equal or null obj.
     */
    private val version: UUID = UUID.randomUUID()

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is Versioned<*> -> false
            obj != other.obj -> false
            version != other.version -> false

            else -> true
        }
    }

    override fun hashCode(): Int {
        // A null obj hashes as 0.
        var result = obj?.hashCode() ?: 0
        result = 31 * result + version.hashCode()
        return result
    }

    override fun toString(): String {
        return "Versioned(obj=$obj, version=$version)"
    }
}
