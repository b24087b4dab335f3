package org.valnoria.mobile.coroutine.channel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * A channel of one-off events from a view model to its screen. sendAsync sends from the view
 * model's scope, so an event waits in the channel until the screen receives it.
 */
class ViewModelChannel<E>(
    private val viewModel: ViewModel,
    private val channel: Channel<E> = Channel(Channel.BUFFERED),
) : Channel<E> by channel {

    fun sendAsync(element: E) {
        viewModel.viewModelScope.launch { channel.send(element) }
    }
}
