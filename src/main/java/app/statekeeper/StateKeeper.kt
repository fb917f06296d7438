package app.statekeeper

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy

/**
 * StateKeeper, which is used for storing local state of features.
 */
interface StateKeeper {
    /**
     * Restores the value saved under [key], if any.
     *
     * @param key state key
     * @param strategy deserialization strategy for the value
     */
    fun <T : Any> restore(key: String, strategy: DeserializationStrategy<T>): T?

    /**
     * Registers [supplier] to provide the value saved under [key].
     *
     * @param key state key
     * @param strategy serialization strategy for the value
     * @param supplier value supplier
     */
    fun <T : Any> save(key: String, strategy: SerializationStrategy<T>, supplier: () -> T)
}
