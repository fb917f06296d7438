/*
 * A StateKeeper that also exposes its whole state as a SerializableContainer for saving.
 */
package app.statekeeper

import com.arkivanov.essenty.statekeeper.SerializableContainer

interface StateKeeperDispatcher : StateKeeper {

    val state: SerializableContainer
}
