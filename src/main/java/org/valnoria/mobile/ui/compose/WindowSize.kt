package org.valnoria.mobile.ui.compose

/**
 * The window size bucket that layouts choose their sizes by.
 */
enum class WindowSize {
    COMPACT,
    MEDIUM,
    EXPANDED,
}
