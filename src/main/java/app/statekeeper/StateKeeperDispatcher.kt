package app.statekeeper

import com.arkivanov.essenty.statekeeper.c_2

interface StateKeeperDispatcher : StateKeeper {

    /**
     * StateKeeperBinder reads this whenever the registry asks for saved state.
     */
    val state: c_2
}
