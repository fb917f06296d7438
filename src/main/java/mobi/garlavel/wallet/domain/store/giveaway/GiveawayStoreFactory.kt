/*
 * Builds the giveaway store and retains one instance in the instance keeper, keyed by the store
 * class name, so later create calls get the same store back. The injected dependencies are exposed
 * internally so the wrapper and the executor provider can read them. After the store is obtained,
 * its state is registered with the state keeper so it can be saved and later restored.
 */
package mobi.garlavel.wallet.domain.store.giveaway

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.domain.repository.WalletRepository
import mobi.garlavel.wallet.shared.LeaderboardType
import mobi.garlavel.wallet.shared.StoreAskPushManager
import mobi.garlavel.wallet.shared.UserPremiumStatus
import mobi.garlavel.wallet.ui.giveaway.mainpage.di.SelectedLeaderboardQualifier
import mobi.garlavel.wallet.ui.promocode.di.ProductIdQualifier

class GiveawayStoreFactory @Inject constructor(
    internal val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    internal val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    internal val repository: WalletRepository,
    internal val stateKeeper: StateKeeper,
    @ProductIdQualifier internal val productId: String,
    internal val isUserStatusPremiumFlow: Flow<UserPremiumStatus>,
    @SelectedLeaderboardQualifier internal val selectedLeaderboardType: LeaderboardType?,
    internal val askPushManager: StoreAskPushManager
) {
    fun create(): GiveawayStore {
        val storeKey = GiveawayStore::class.java.name

        return instanceKeeper.getStore {
            GiveawayStoreWrapper(factory = this,
                key = storeKey)
        }.also { store ->
            stateKeeper.register(storeKey, GiveawayStore.State.serializer(), ResetStateProvider(store))
        }
    }
}
