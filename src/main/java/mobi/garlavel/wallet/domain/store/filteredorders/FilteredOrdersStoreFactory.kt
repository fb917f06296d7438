/*
 * Builds the filtered-orders store for one product type, keeping it alive in the instance keeper
 * and restoring its state from the state keeper. Both keepers use the same name, which includes
 * the product type, so each type gets its own store and saved state.
 */
package mobi.garlavel.wallet.domain.store.filteredorders

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.mvi.MviStoreFactory
import mobi.garlavel.wallet.domain.entity.ProductType
import mobi.garlavel.wallet.domain.repository.WalletRepository

class FilteredOrdersStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val stateKeeper: StateKeeper,
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val productType: ProductType,
    private val walletRepository: WalletRepository
) : MviStoreFactory<FilteredOrdersStore> {

    override fun create(): FilteredOrdersStore {
        // The class name and product type are joined with a literal dollar sign; this one key is
        // shared by the instance keeper and the state keeper.
        val name = "${FilteredOrdersStore::class.java.name}\$$productType"

        // The builder lambda runs only when no store is already kept under this name; otherwise
        // the kept store is returned.
        return instanceKeeper.getStore(name) {
            // When nothing was saved, the store starts empty: no orders, a null cursor, false and
            // no error.
            val initialState = stateKeeper.consume(name, FilteredOrdersStore.State.serializer())
                ?: FilteredOrdersStore.State(productType, emptyList(), null, false, null)

            FilteredOrdersStoreImpl(
                factory = this,
                name = name,
                state = initialState
            )

        }.also { store ->
            // The saved state always has its fourth (boolean) component reset to false
            stateKeeper.register(name, FilteredOrdersStore.State.serializer()) {
                // The state is read when saving happens, so the latest state is stored.
                val state = store.state
                val (type, orders, cursor, _, error) = state
                state.copy(type, orders, cursor, false, error)
            }
        }
    }

    /**
     * Hands every store call to an MVIKotlin store whose bootstrapper gets the same initial state.
     */
    private class FilteredOrdersStoreImpl(
        factory: FilteredOrdersStoreFactory,
        name: String,
        state: FilteredOrdersStore.State
    ) : FilteredOrdersStore,
        Store<FilteredOrdersStore.Intent, FilteredOrdersStore.State, FilteredOrdersStore.Label>
        by factory.storeFactory.create(
            name = name,
            initialState = state,
            bootstrapper = FilteredOrdersBootstrapper(
                factory.coroutinesDispatchersProvider,
                state
            ),
            executorFactory = { FilteredOrdersExecutor(factory.coroutinesDispatchersProvider, factory.walletRepository) },
            reducer = FilteredOrdersReducer
        )

}
