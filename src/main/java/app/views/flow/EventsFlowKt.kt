/*
 * Adapts a ViewEvents source into a cold Flow: each collection subscribes a new observer, and
 * cancelling the collection disposes that subscription.
 */
package app.views.flow

import com.arkivanov.mvikotlin.core.view.ViewEvents
import com.arkivanov.mvikotlin.rx.observer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

public fun <Event : Any> ViewEvents<out Event>.toFlow(): Flow<Event> {
    return callbackFlow {
        // completion closes the channel, every event is sent into it
        val observer = observer<Event>({ channel.close() }, { channel.trySend(it) })
        val disposable = this@toFlow.events(observer)
        // Suspends until the collector cancels or the channel closes, then disposes the
        // subscription.
        awaitClose(disposable::dispose)
    }
}
