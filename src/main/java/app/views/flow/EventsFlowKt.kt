package app.views.flow

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import app.observers.e_2
import xk.c_2

public fun <Event : Any> c_2<out Event>.events(): Flow<Event> {
    return callbackFlow {
        // completion closes the channel, every event is sent into it
        val observer = e_2.a<Event>({ channel.close() }, { channel.trySend(it) })
        val disposable = this@events.e(observer)
        // Disposing the subscription when the collector cancels keeps events from being sent to a
        // closed flow.
        awaitClose(disposable::dispose)
    }
}
