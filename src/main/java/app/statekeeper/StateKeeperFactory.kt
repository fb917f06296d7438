package app.statekeeper

import com.arkivanov.essenty.statekeeper.c_2
import kotlinx.serialization.SerializationStrategy

object StateKeeperFactory {

    fun <T> createStateKeeper(value: T?, strategy: SerializationStrategy<T>): c_2 {
        // Returns a new instance on every call, and a null value is passed on as given.
        return c_2().apply { d(value, strategy) }
    }
}
