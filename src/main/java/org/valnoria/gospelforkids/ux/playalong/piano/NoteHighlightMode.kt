package org.valnoria.gospelforkids.ux.playalong.piano

/**
 * How a key or a note on the sheet is highlighted: not at all, as the note the player plays while
 * teaching (orange), or as the note the user must play (green). highlightColor is an ARGB colour.
 */
enum class NoteHighlightMode(val highlightColor: Int?) {
    NONE(null),
    STUDENT(0xFF4CAF50.toInt()),
    TEACH(0xFFFF9800.toInt()),
}
