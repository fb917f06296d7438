/*
 * Builds the loading store for the premium profile screen by pairing an executor with the reducer.
 * The executor gets the in-app repository, the premium-status flow, the profile updater and the
 * auth manager. The store is obtained through the instance keeper, so while the keeper lives,
 * later calls get back the same instance. The bootstrapper sends Init once at start, so the
 * executor begins its work without waiting for an intent.
 */
package mobi.garlavel.boost.domain.store.loading

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository
import mobi.garlavel.premium.shared.PremiumProfileUpdater
import mobi.garlavel.wallet.shared.UserPremiumStatus

class LoadingPremiumProfileStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val premiumProfileInAppRepository: PremiumProfileInAppRepository,
    private val userPremiumStatusFlow: Flow<UserPremiumStatus>,
    private val premiumProfileUpdater: PremiumProfileUpdater,
    private val authManager: AuthManager
) {


    fun create(): LoadingPremiumProfileStore {
        val storeName = LoadingPremiumProfileStore::class.java.name
        // getStore runs this lambda only when the keeper holds no store yet. Otherwise it returns
        // the retained store with its current state, and the dependencies captured here are not
        // used.
        return instanceKeeper.getStore {
            // The anonymous object passes every Store call to the factory-created store and only
            // adds the LoadingPremiumProfileStore type. Both flags start false, and only executor
            // messages can raise them.
            object : LoadingPremiumProfileStore,
                Store<LoadingPremiumProfileStore.Intent, LoadingPremiumProfileStore.State, LoadingPremiumProfileStore.Label> by storeFactory.create(
                    name = storeName,
                    initialState = LoadingPremiumProfileStore.State(
                        isActivePremiumNeedToOpen = false,
                        isPurchasePremiumNeedToOpen = false
                    ),
                    bootstrapper = SimpleBootstrapper(LoadingPremiumProfileStore.Action.Init),
                    executorFactory = {
                        LoadingPremiumProfileExecutor(
                            coroutinesDispatchersProvider = coroutinesDispatchersProvider,
                            inAppRepository = premiumProfileInAppRepository,
                            userPremiumStatusFlow = userPremiumStatusFlow,
                            premiumProfileUpdater = premiumProfileUpdater,
                            authManager = authManager
                        )
                    },
                    reducer = LoadingPremiumProfileReducer
                ) {}
        }
    }

}
