/*
 * Three states for a receiver word; Hidden carries a position and compares by identity.
 */
package org.valnoria.gospelforkids.ux.fillintheblank.details.components

sealed class ReceiverWordState {
    data object Default : ReceiverWordState()

    class Hidden(val position: Int) : ReceiverWordState()

    data object Answered : ReceiverWordState()
}
