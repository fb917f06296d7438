package app.statekeeper

import com.arkivanov.essenty.statekeeper.b_2
import com.arkivanov.essenty.statekeeper.c_2

object StateKeeperDispatcherFactory {

    fun createDispatcher(savedState: c_2?): StateKeeperDispatcher {
        // Accepts null, which StateKeeperBinder passes when discarding or when nothing was
        // restored.
        return b_2(savedState)
    }
}
