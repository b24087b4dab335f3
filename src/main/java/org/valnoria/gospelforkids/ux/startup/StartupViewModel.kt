/*
 * Runs startup work once when the view model is created, then tells the screen to move on.
 * Offline, it navigates at once. Online, it first runs the initial remote config, then stores the
 * device's three-letter language if some book uses it, else "eng", and only then sends
 * NavigateToMainScreen.
 */
package org.valnoria.gospelforkids.ux.startup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig
import org.valnoria.gospelforkids.model.repository.StoriesRepository
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.network.NetworkUtil

class StartupViewModel @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val networkUtil: NetworkUtil,
    private val storiesRepository: StoriesRepository,
    private val internalPreferencesDataSource: InternalPreferencesDataSource,
) : ViewModel() {

    /**
     * Send side stays private; the screen only receives through eventChannel.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    sealed class Event {
        object NavigateToMainScreen : Event()
    }

    init {
        startup()
    }

    /**
     * Runs in viewModelScope, so clearing the view model cancels any step not yet finished.
     */
    private fun startup() = viewModelScope.launch {
        if (!networkUtil.isConnected()) {
            _eventChannel.sendAsync(Event.NavigateToMainScreen)
            return@launch
        }

        remoteConfig.runInitialConfig()
        refreshLanguages()

        _eventChannel.sendAsync(Event.NavigateToMainScreen)
    }

    private suspend fun refreshLanguages() {
        // A three-letter code such as "fra" for French, compared as a plain string with the book
        // languages.
        val currentDeviceIsoLang = Locale.getDefault().isO3Language
        if (isoLanguageAvailable(currentDeviceIsoLang)) {
            internalPreferencesDataSource.setIsoLanguage(Iso3Locale(currentDeviceIsoLang))
        } else {
            internalPreferencesDataSource.setIsoLanguage(Iso3Locale("eng"))
        }
    }

    /**
     * Queries all book languages on each call and is true only for an exact string match.
     */
    private suspend fun isoLanguageAvailable(isoLanguage: String) = storiesRepository.getAllBookLanguages().contains(isoLanguage)
}
