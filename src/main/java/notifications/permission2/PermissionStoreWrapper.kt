/*
 * Adapts a generic store from the factory to the PermissionStore interface. The factory gets the
 * interface's class name as the store name, the initial state, PermissionReducer and a lambda that
 * makes a PermissionExecutor on the provider's dispatchers. Each interface member then forwards to
 * that inner store, so state reads, intents, subscriptions and disposal all pass straight through.
 */
package notifications.permission2

import app.observers.Disposable
import app.observers.Observer
import store.StoreAccessor

class PermissionStoreWrapper(
    provider: PermissionStoreProvider,
    initialState: PermissionStore.State
) : PermissionStore {

    companion object {
        private fun createExecutor(provider: PermissionStoreProvider) =
            PermissionExecutor(provider.coroutinesDispatchersProvider)
    }

    private val store: StoreAccessor<PermissionStore.Intent, PermissionStore.State, Any> =
        provider.storeFactory.create(
            name = PermissionStore::class.java.name,
            initialState = initialState,
            executorFactory = { createExecutor(provider) },
            reducer = PermissionReducer
        )

    override val state: PermissionStore.State
        get() = store.state

    override fun accept(intent: PermissionStore.Intent) = store.accept(intent)

    override fun subscribe(observer: Observer<PermissionStore.State>): Disposable =
        store.subscribe(observer)

    override fun subscribeLabels(observer: Observer<Any>): Disposable =
        store.subscribeLabels(observer)

    /**
     * Disposing the wrapper disposes the inner store; the wrapper holds nothing else to release.
     */
    override fun dispose() = store.dispose()

}
