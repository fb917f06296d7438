/*
 * Ties a dispatcher to this ViewModel's lifetime. Clearing the ViewModel destroys it, and reset
 * swaps in a new one, so any previously returned keeper stays destroyed.
 */
package viewmodel.keeper

import androidx.lifecycle.ViewModel

/**
 * Holds an instance of [InstanceKeeperDispatcher] in a ViewModel
 */
internal class InstanceKeeperViewModel : ViewModel() {

    var keeper: InstanceKeeperDispatcher = InstanceKeeperDispatcherFactory.create()
        private set

    override fun onCleared() {
        keeper.destroy()
    }

    fun reset() {
        keeper.destroy()
        keeper = InstanceKeeperDispatcherFactory.create()
    }
}
