/*
 * Wraps a store as a keeper instance so the store is disposed when the keeper destroys it.
 */
package app.store

import store.StoreAccessor
import viewmodel.keeper.InstanceKeeper

internal class StoreHolder<T : StoreAccessor<*, *, *>>(
        store: T,
) : InstanceKeeper.Instance {

        val store: T = store

        override fun onDestroy() {
                store.dispose()
        }
}
