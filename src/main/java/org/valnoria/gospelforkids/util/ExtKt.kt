package org.valnoria.gospelforkids.util

/**
 * Maps indexOf's -1 to null so callers can chain with ?: instead of comparing to -1.
 */
inline fun <T> Iterable<T>.indexOfOrNull(element: T): Int? {
    indexOf(element).let { index ->
        return if (index != -1) {
            index
        } else {
            null
        }
    }
}

inline fun <T> Iterable<T>.indexOfOrNull(predicate: (T) -> Boolean): Int? {
    indexOfFirst(predicate).let { index ->
        return if (index != -1) {
            index
        } else {
            null
        }
    }
}
