/*
 * Builds the purchase screen store, keeping one instance alive across configuration changes
 * through the instance keeper and saving its state through the state keeper so a recreated store
 * can restore it. The constructor only collects dependencies that the store implementation reads
 * directly.
 */
package mobi.garlavel.boost.domain.store.purchase

import androidx.fragment.app.FragmentActivity
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository

/**
 * Creates the purchase screen store and registers its state with the state keeper.
 */
class PremiumProfilePurchaseStoreFactory @Inject constructor(
    internal val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    internal val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    internal val stateKeeper: StateKeeper,
    internal val inAppRepository: PremiumProfileInAppRepository,
    internal val premiumProfileInAppRepository: PremiumProfileInAppRepository,
    internal val isStoreSafeModeEnabled: Boolean,
    internal val authManager: AuthManager,
    internal val activity: FragmentActivity,
) {

    fun create(): PremiumProfilePurchaseStore {
        // The class name is both the retained-instance key and the saved-state key, and the store
        // implementation consumes saved state under this same name, so the two must match.
        val storeName = PremiumProfilePurchaseStore::class.java.name
        // The lambda runs only when no store is retained under this key yet; otherwise the
        // existing store is returned.
        val store = instanceKeeper.getStore { PremiumProfilePurchaseStoreImpl(this, storeName) }
        // The supplier reads store.state when saving happens, so the state at that moment is
        // serialized.
        stateKeeper.register(storeName, PremiumProfilePurchaseStore.State.serializer()) { store.state }
        return store
    }
}
