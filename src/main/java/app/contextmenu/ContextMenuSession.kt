package app.contextmenu

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import kotlinx.coroutines.channels.Channel

class ContextMenuSession(
    val dataProvider: TextContextMenuDataProvider,
) : TextContextMenuSession {
    // Receives a signal when the session is asked to close.
    val closeChannel = Channel<Unit>()

    override fun close() {
        // On this rendezvous channel, trySend delivers only to a receiver already waiting;
        // otherwise the signal is dropped and close never blocks.
        closeChannel.trySend(Unit)
    }
}
