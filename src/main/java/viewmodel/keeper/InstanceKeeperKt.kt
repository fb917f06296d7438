package viewmodel.keeper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Retrieves an instance of [InstanceKeeper] associated with the given [viewModelStore]
 * If [discardRetainedInstances] is `false` returns the retained InstanceKeeper otherwise returns fresh InstanceKeeper
 */
fun instanceKeeperForStore(viewModelStore: ViewModelStore, discardRetainedInstances: Boolean): InstanceKeeper {
    // The store returns its existing ViewModel if one is kept, so the keeper outlives
    // configuration changes.
    val viewModel = ViewModelProvider(
        viewModelStore,
        object : ViewModelProvider.Factory {
            // Only InstanceKeeperViewModel is ever requested from this factory, so the unchecked
            // cast holds.
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                InstanceKeeperViewModel() as T
        }).get(InstanceKeeperViewModel::class.java)
    // Destroys the retained instances before a fresh keeper is returned.
    if (discardRetainedInstances) {
        viewModel.reset()
    }
    return viewModel.keeper
}

/**
 * Retrieves an instance of [InstanceKeeper] associated with this [ViewModelStoreOwner]
 * If [discardRetainedInstances] is `false` returns the retained InstanceKeeper otherwise returns fresh InstanceKeeper
 */
fun ViewModelStoreOwner.instanceKeeper(discardRetainedInstances: Boolean = false): InstanceKeeper {
    return instanceKeeperForStore(this.viewModelStore, discardRetainedInstances)
}
