package org.valnoria.mobile.ui.compose

/**
 * The width and height classes of a window ("Compact", "Medium" or "Expanded").
 */
data class WindowSizeClass(val widthSizeClass: String, val heightSizeClass: String)
