/*
 * Immutable value pairing a receiver word's id and text with its ReceiverWordState.
 */
package org.valnoria.gospelforkids.ux.fillintheblank.details.components

data class ReceiverWordData(
    val id: String,
    val text: String,
    val state: ReceiverWordState,
)
