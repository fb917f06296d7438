/*
 * Builds or reuses a DataDeletionStore through InstanceKeeper and registers its state with
 * StateKeeper under the store's class name. On creation the state is restored from StateKeeper or,
 * if nothing is saved, built from the session's login flag. The store itself is made by
 * StoreFactory from a session bootstrapper, an executor backed by AccountService and
 * DispatcherProvider, and DataDeletionReducer.
 */
package app.datadeletion2

import account.actions.AccountService
import app.coroutines.DispatcherProvider
import app.store.getOrCreateStore
import kotlin.reflect.typeOf
import viewmodel.keeper.InstanceKeeper
import mobi.garlavel.social.auth.AuthSessionManager
import app.statekeeper.StateKeeper
import store.StoreAccessor
import store.StoreFactory

class DataDeletionComponent(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val authSessionManager: AuthSessionManager,
    private val dispatchersProvider: DispatcherProvider,
    private val dataDeletionRequestRepository: AccountService,
    private val stateKeeper: StateKeeper
) {

    /**
     * The Java class name is the key for both save here and restore in loadStore, so the two must
     * stay equal. The save supplier is registered after the store exists and reads its current
     * state each time it runs.
     */
    fun getStore(): DataDeletionStore {
        val className = DataDeletionStore::class.java.name
        val store = instanceKeeper.getOrCreateStore(typeOf<DataDeletionStore>()) {
            loadStore(className)
        }
        stateKeeper.save(className, DataDeletionStore.State.serializer()) {
            getStateCopy(store)
        }
        return store
    }

    private fun loadStore(className: String): DataDeletionStore {
        // Without a saved state only the login flag comes from the session
        val savedState = stateKeeper.restore(className, DataDeletionStore.State.serializer())
            ?: DataDeletionStore.State(
                isUserLoggedIn = authSessionManager.hasValidSession(),
                false,
                null,
                false,
                null,
                false
            )
        return createStoreImpl(savedState)
    }

    /**
     * Saved state always has isInProgress false, so a restored store never starts with that flag
     * set.
     */
    private fun getStateCopy(store: DataDeletionStore) =
        store.state.copy(isInProgress = false)

    private fun createStoreImpl(initialState: DataDeletionStore.State): DataDeletionStore =
        DataDeletionStoreImpl(this, initialState)

    /**
     * Implements DataDeletionStore entirely by delegating to the store that storeFactory creates.
     * The component is read only during construction, to hand over its dependencies. The store
     * name is the qualified class name, not the Java name used as the state key.
     */
    private class DataDeletionStoreImpl(
        component: DataDeletionComponent,
        initialState: DataDeletionStore.State,
    ) : DataDeletionStore, StoreAccessor<DataDeletionStore.Intent2, DataDeletionStore.State, DataDeletionStore.Label> by component.storeFactory.create(
        name = DataDeletionStore::class.qualifiedName,
        initialState = initialState,
        bootstrapper = AuthSessionInvokeAction(
            authSessionManager = component.authSessionManager
        ),
        executorFactory = {
            DataDeletionExecutor(
                dispatchersProvider = component.dispatchersProvider,
                dataDeletionRequestRepository = component.dataDeletionRequestRepository
            )
        },
        reducer = DataDeletionReducer,
    )
}
