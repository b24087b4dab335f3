/*
 * Web view load phases; Loading carries progress from 0 to 1.
 */
package org.valnoria.gospelforkids.ux.webview.accompanist

sealed class LoadingState {
    object Initializing : LoadingState()

    data class Loading(val progress: Float) : LoadingState()

    object Finished : LoadingState()
}
