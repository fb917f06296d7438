/*
 * Supplies the permission store, starting with every state flag false. It gets the store through
 * the instance keeper, keyed by the wrapper class. storeFactory and the dispatcher provider are
 * internal so that the wrapper can build the inner store and its executor from them.
 */
package notifications.permission2

import app.coroutines.DispatcherProvider
import viewmodel.keeper.InstanceKeeper
import store.StoreFactory
import app.store.getOrCreateStore

class PermissionStoreProvider(
    internal val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    internal val coroutinesDispatchersProvider: DispatcherProvider
) {

    fun getStore(): PermissionStore {
        val initialState = PermissionStore.State(
            isPopupFinished = false,
            needStartRequest = false,
            isRequestPostNotificationsPermissionTiramisu = false,
            isRequestPostNotificationsPermissionFake = false
        )

        // The lambda builds a wrapper only when getOrCreateStore has to create one; this passes
        // the provider itself, which the wrapper reads for its factory and dispatchers.
        return instanceKeeper.getOrCreateStore(PermissionStoreWrapper::class) {
            createStore(this, initialState)
        }
    }

    private fun createStore(
        provider: PermissionStoreProvider,
        initialState: PermissionStore.State
    ): PermissionStoreWrapper {
        return PermissionStoreWrapper(provider, initialState)
    }
}
