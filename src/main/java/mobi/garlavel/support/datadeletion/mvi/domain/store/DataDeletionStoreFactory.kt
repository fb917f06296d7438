/*
 * Builds the data deletion store and keeps it alive across configuration changes through the
 * InstanceKeeper. Its State is saved and restored through the StateKeeper. create() first tries to
 * restore a saved State and otherwise starts from one seeded with the current login status. It
 * then wires a bootstrapper given the auth session manager, an executor given the repository and
 * dispatchers, and the shared reducer. Once the store exists, a saver is registered under the same
 * key, so the next restore reads what this store last held.
 */
package mobi.garlavel.support.datadeletion.mvi.domain.store

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.support.datadeletion.mvi.domain.repository.DataDeletionRequestRepository

@FragmentScope
class DataDeletionStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val authSessionManager: AuthSessionManager,
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val dataDeletionRequestRepository: DataDeletionRequestRepository,
    private val stateKeeper: StateKeeper,
) {
    /**
     * Wraps the factory-built store in an anonymous object that satisfies DataDeletionStore by
     * delegation. The executorFactory lambda builds a fresh DataDeletionExecutor each time the
     * factory invokes it.
     */
    private fun createStore(initialState: DataDeletionStore.State): DataDeletionStore =
        object : DataDeletionStore,
            Store<DataDeletionStore.Intent, DataDeletionStore.State, DataDeletionStore.Label> by storeFactory.create(
                name = DataDeletionStore::class.qualifiedName,
                initialState = initialState,
                bootstrapper = DataDeletionBootstrapper(authSessionManager = authSessionManager),
                executorFactory = {
                    DataDeletionExecutor(
                        dispatchersProvider = dispatchersProvider,
                        dataDeletionRequestRepository = dataDeletionRequestRepository
                    )
                },
                reducer = DataDeletionReducer
            ) {}

    fun create(): DataDeletionStore {
        // consume and register must use this same key, or a saved state would never be found on
        // restore.
        val stateKey = DataDeletionStore::class.java.name
        // getStore runs the lambda only when no store is kept yet, so state is restored and a
        // store is built once per kept instance.
        return instanceKeeper
            .getStore {
                // consume returns null when nothing was saved, for example on first open, and then
                // the default State is used.
                val state = stateKeeper.consume(stateKey, DataDeletionStore.State.serializer()) ?: DataDeletionStore.State(
                    isUserLoggedIn = authSessionManager.isUserLoggedIn,
                    isDdrRequestWithoutAuth = false,
                    email = null,
                    isInProgress = false,
                    pendingRequest = null,
                    isEmailValid = false
                )
                createStore(state)
            }
            .also { store ->
                // The progress flag is not kept across state restoration
                stateKeeper.register(stateKey, DataDeletionStore.State.serializer()) { store.state.copy(isInProgress = false) }
            }
    }
}
