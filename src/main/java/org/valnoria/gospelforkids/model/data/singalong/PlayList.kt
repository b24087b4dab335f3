/*
 * Pairs a title with playlist items; both properties are var and can be reassigned after
 * construction.
 */
package org.valnoria.gospelforkids.model.data.singalong

data class PlayList(
    var title: String,
    var items: List<PlayListItem>
)
