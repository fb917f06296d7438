package app.views.flow

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.Flow

/**
 * The store's states as a flow; each collector gets the current state first, then every change.
 */
val <State : Any> Store<*, State, *>.stateFlow: Flow<State>
    get() = states

fun <State : Any> Store<*, State, *>.stateFlow(): Flow<State> = states
