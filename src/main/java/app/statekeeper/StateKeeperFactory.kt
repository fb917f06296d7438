/*
 * Wraps one value, which may be null, in a new SerializableContainer, stored together with the
 * strategy that will serialize it.
 */
package app.statekeeper

import com.arkivanov.essenty.statekeeper.SerializableContainer
import kotlinx.serialization.SerializationStrategy

object StateKeeperFactory {

    fun <T> createStateKeeper(value: T?, strategy: SerializationStrategy<T>): SerializableContainer {
        return SerializableContainer().apply { set(value, strategy) }
    }
}
