/*
 * Adapts the Essenty state keeper dispatcher to the app's StateKeeperDispatcher. save registers a
 * supplier under a key, restore consumes a value from the saved container passed in, and state
 * builds a fresh container on each read.
 */
package app.statekeeper

import com.arkivanov.essenty.statekeeper.SerializableContainer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher as ContainerDispatcher

class DefaultStateKeeperDispatcher(savedState: SerializableContainer?) : StateKeeperDispatcher {

    private val dispatcher: ContainerDispatcher = ContainerDispatcher(savedState)

    override val state: SerializableContainer
        get() = dispatcher.save()

    override fun <T : Any> restore(key: String, strategy: DeserializationStrategy<T>): T? =
        dispatcher.consume(key, strategy)

    override fun <T : Any> save(key: String, strategy: SerializationStrategy<T>, supplier: () -> T) {
        dispatcher.register(key, strategy, supplier)
    }
}
