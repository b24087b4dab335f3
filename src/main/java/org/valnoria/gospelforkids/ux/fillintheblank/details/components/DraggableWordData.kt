/*
 * Pairs a string identifier with its text as an immutable value.
 */
package org.valnoria.gospelforkids.ux.fillintheblank.details.components

/**
 * Two instances are equal only when both id and text match.
 */
data class DraggableWordData(val id: String, val text: String)
