/*
 * Defines two swipe directions; each enum constant holds a mutable swiped flag shared
 * process-wide.
 */
package org.valnoria.gospelforkids.model.swipe

enum class SwipeDirection(var swiped: Boolean) {
    SWIPE_LEFT(false),
    SWIPE_RIGHT(false),
}
