/*
 * Turns a chosen play-along mode into navigation. The view model exposes one UI state whose mode
 * callback is its private handler. That handler builds a route for the mode and passes it to the
 * navigate method it gets by delegation.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.playalongselection

import android.app.Application
import androidx.lifecycle.ViewModel
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.PlayAlongMode
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ux.playalong.detail.PlayAlongRoute
import org.valnoria.gospelforkids.ux.playalong.songs.PlayAlongSongsRoute
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl

class PlayAlongSelectionViewModel(
    private val application: Application
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {
    /**
     * Built once when the view model is created, so only the mode callback is wired here and the
     * confirm and dismiss callbacks keep their null defaults.
     */
    internal val uiState = PlayAlongSelectionDialogUiState(
        onModeSelected = ::onModeSelected,
    )
    private fun onModeSelected(mode: PlayAlongMode) {
        when (mode) {
            PlayAlongMode.PLAY_SONG -> navigate(
                route = PlayAlongSongsRoute(
                    title = Title(application.getString(R.string.play_along))
                )
            )
            // Only this branch passes the mode on in its route; the songs route gets just a title.
            PlayAlongMode.FREE_PLAY -> navigate(
                route = PlayAlongRoute(
                    title = Title(application.getString(R.string.freeplay)),
                    playAlongMode = mode
                )
            )
        }
    }
}
