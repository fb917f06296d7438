/*
 * Turns store state and label streams into Flows: the MVIKotlin Store forms reuse its states
 * extension, while the StoreAccessor forms wrap subscribe and subscribeLabels in callbackFlow.
 */
package app.views.flow

import app.observers.create
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import store.StoreAccessor

/**
 * The store's states as a flow; each collector gets the current state first, then every change.
 */
val <State : Any> Store<*, State, *>.stateFlow: Flow<State>
    get() = states

fun <State : Any> Store<*, State, *>.stateFlow(): Flow<State> = states

fun <State : Any> StoreAccessor<*, State, *>.stateFlow(): Flow<State> = callbackFlow {
    // Each collector opens its own subscription. Values go through trySend, so a value the channel
    // buffer cannot take is dropped rather than blocking. Completion closes the flow, and
    // awaitClose disposes the subscription when collection stops.
    val disposable = subscribe(create(onComplete = { channel.close() }, onNext = { trySend(it) }))
    awaitClose { disposable.dispose() }
}

val <State : Any> StoreAccessor<*, State, *>.states: Flow<State>
    get() = stateFlow()

val <Label> StoreAccessor<*, *, Label>.labels: Flow<Label>
    get() = callbackFlow {
        val disposable = subscribeLabels(create(onComplete = { channel.close() }, onNext = { trySend(it) }))
        awaitClose { disposable.dispose() }
    }
