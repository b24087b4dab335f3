/*
 * Two display states for a button: hidden, or shown at right.
 */
package org.valnoria.gospelforkids.model.data.state

enum class ButtonState {
    GONE,
    RIGHT_VISIBLE,
}
