/*
 * Builds the purchase store by delegating the Store interface to one made by the factory's store
 * factory, with the executor and reducer wired in and no bootstrapper. Initial state comes from
 * saved state when present.
 */
package mobi.garlavel.boost.domain.store.purchase

import com.arkivanov.mvikotlin.core.store.Store
import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStore.Intent
import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStore.Label
import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStore.State
import mobi.garlavel.premium.shared.data.PremiumProfileDuration

/**
 * Without saved state, cached prices are keyed by duration, and if two share a duration
 * associateBy keeps the last. Enabled safe mode gives isUnsafePropertyEnabled false.
 */
internal class PremiumProfilePurchaseStoreImpl(
    factory: PremiumProfilePurchaseStoreFactory,
    name: String,
) : PremiumProfilePurchaseStore, Store<Intent, State, Label> by factory.storeFactory.create(
    name = name,
    initialState = factory.stateKeeper
        .consume(name, State.serializer())
        ?: State(
            purchaseOptions = factory.inAppRepository.cachedPrices.associateBy { it.duration },
            selectedDuration = PremiumProfileDuration.MONTH,
            isUnsafePropertyEnabled = !factory.isStoreSafeModeEnabled,
            isLoading = false
        ),
    bootstrapper = null,
    executorFactory = {
        PremiumProfilePurchaseExecutor(
            factory.coroutinesDispatchersProvider,
            factory.premiumProfileInAppRepository,
            factory.authManager,
            factory.activity
        )
    },
    reducer = PremiumProfilePurchaseReducer
)
