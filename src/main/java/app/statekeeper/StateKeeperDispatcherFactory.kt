/*
 * Builds the default dispatcher, passing the restored container, which may be null, straight to
 * DefaultStateKeeperDispatcher.
 */
package app.statekeeper

import com.arkivanov.essenty.statekeeper.SerializableContainer

object StateKeeperDispatcherFactory {

    fun createDispatcher(savedState: SerializableContainer?): StateKeeperDispatcher {
        return DefaultStateKeeperDispatcher(savedState)
    }
}
