/*
 * Small helpers: index lookups that return null instead of -1, a long toast from a string
 * resource, and a walk through context wrappers to the hosting activity.
 */
package org.valnoria.gospelforkids.util

import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.annotation.StringRes

/**
 * Turns indexOf's -1 into null so callers can use ?: instead of checking for -1; otherwise it
 * returns the first matching position.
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

/**
 * Same mapping, for the first element matching predicate.
 */
inline fun <T> Iterable<T>.indexOfOrNull(predicate: (T) -> Boolean): Int? {
    indexOfFirst(predicate).let { index ->
        return if (index != -1) {
            index
        } else {
            null
        }
    }
}

fun Context.toastLong(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).show()
}

/**
 * The activity this context belongs to, looking through context wrappers.
 */
tailrec fun Context.requireActivity(): ComponentActivity = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.requireActivity()
    else -> error("No activity for $this")
}
