package org.valnoria.mobile.delegate

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the SavedStateHandle under its own name, reading defaultValue until it is set.
 */
fun <T> SavedStateHandle.savedState(defaultValue: T): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T = get<T>(property.name) ?: defaultValue

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        set(property.name, value)
    }
}

/**
 * A property kept in the SavedStateHandle under key, such as a navigation argument; reading it while
 * the handle has no value for key throws.
 */
fun <T> SavedStateHandle.requireSavedState(key: String): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T = checkNotNull(get<T>(key)) { "No saved state for $key" }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        set(key, value)
    }
}
