/*
 * Builds the active-premium MVIKotlin store from injected parts: an initial state, a bootstrapper
 * that sends Init on start, an executor and the shared reducer. The returned object implements
 * ActivePremiumProfileStore by delegating every Store call to the instance made by StoreFactory.
 */
package mobi.garlavel.boost.domain.store.active

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository
import mobi.garlavel.wallet.shared.UserPremiumStatus

class ActivePremiumProfileStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val userPremiumStatus: Flow<UserPremiumStatus>,
    private val inAppRepository: PremiumProfileInAppRepository,
    private val isStoreSafeModeEnabled: Boolean
) {

    /**
     * Each call builds a separate store with its own executor and names it after
     * ActivePremiumProfileStore.
     */
    fun create(): ActivePremiumProfileStore = object : ActivePremiumProfileStore,
        Store<ActivePremiumProfileStore.Intent,
                ActivePremiumProfileStore.State,
                ActivePremiumProfileStore.Label> by storeFactory.create(
        name = ActivePremiumProfileStore::class.java.name,
        initialState = ActivePremiumProfileStore.State(
            isPremiumEnabled = false,
            isPurchaseInProgress = false,
            isPurchaseAlreadyExists = false,
            isUnsafePropertyEnabled = !isStoreSafeModeEnabled,
            isNeedToFallback = true
        ),
        bootstrapper = SimpleBootstrapper(
            ActivePremiumProfileStore.Action.Init
        ),
        executorFactory = {
            ActivePremiumProfileExecutor(
                coroutinesDispatchersProvider,
                inAppRepository,
                userPremiumStatus
            )
        },
        reducer = ActivePremiumProfileReducer
    ) {}
}
