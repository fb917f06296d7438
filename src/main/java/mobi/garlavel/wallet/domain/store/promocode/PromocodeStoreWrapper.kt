/*
 * Builds the promocode MVIKotlin store, restoring saved state when present, and implements
 * PromocodeStore by forwarding every member to it. A top-level function with the same name adapts
 * PromocodeStoreFactory's fields to the constructor.
 */
package mobi.garlavel.wallet.domain.store.promocode

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.domain.entity.PromocodeStatus
import mobi.garlavel.wallet.domain.repository.WalletRepository

/**
 * The store name is always the PromocodeStore class name. The key is the separate state keeper
 * key, which the factory also sets to that class name.
 */
@Suppress("FunctionName")
internal fun PromocodeStoreWrapper(
    factory: PromocodeStoreFactory,
    key: String
) = PromocodeStoreWrapper(
    factory.storeFactory,
    PromocodeStore::class.java.name,
    key,
    factory.stateKeeper,
    factory.productId,
    factory.coroutinesDispatchersProvider,
    factory.repository
)

class PromocodeStoreWrapper(
    storeFactory: StoreFactory,
    name: String,
    key: String,
    stateKeeper: StateKeeper,
    productId: String,
    dispatchersProvider: CoroutinesDispatchersProvider,
    repository: WalletRepository
) : PromocodeStore {

    // consume removes the saved state for the key, so a snapshot is restored only once. Without a
    // snapshot the store starts empty with ENDED status and no balance. SimpleBootstrapper
    // dispatches Init even for restored state, so the executor's init work runs again.
    private val store: Store<PromocodeStore.Intent, PromocodeStore.State, PromocodeStore.Label> =
        storeFactory.create(
            name = name,
            initialState = stateKeeper.consume(key, PromocodeStore.State.serializer())
                ?: PromocodeStore.State(
                    balance = null,
                    productId = productId,
                    inProgress = false,
                    promocode = null,
                    promocodeStatus = PromocodeStatus.ENDED,
                    remoteTask = null,
                    email = null,
                    isEmailConfirmed = false
                ),
            bootstrapper = SimpleBootstrapper(PromocodeStore.Action.Init),
            executorFactory = {
                PromocodeExecutor(
                    coroutinesDispatchersProvider = dispatchersProvider,
                    repository = repository
                )
            },
            reducer = PromocodeReducer
        )

    override val state: PromocodeStore.State
        get() = store.state

    override val isDisposed: Boolean
        get() = store.isDisposed

    override fun accept(intent: PromocodeStore.Intent) {
        store.accept(intent)
    }

    override fun dispose() {
        store.dispose()
    }

    // Starts the inner store, which dispatches the Init action through the bootstrapper.
    override fun init() {
        store.init()
    }

    // Labels are one-off events forwarded straight from the inner store.
    override fun labels(observer: Observer<PromocodeStore.Label>): Disposable =
        store.labels(observer)

    override fun states(observer: Observer<PromocodeStore.State>): Disposable =
        store.states(observer)
}
