/*
 * Implements GiveawayStore by delegating every Store member to a store built by the injected
 * MVIKotlin store factory. It is wired with the executor provider and GiveawayReducer, and a
 * bootstrapper that sends the Init action.
 */
package mobi.garlavel.wallet.domain.store.giveaway

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import mobi.garlavel.wallet.shared.LeaderboardType

class GiveawayStoreWrapper internal constructor(factory: GiveawayStoreFactory, key: String) :
    GiveawayStore,
    Store<GiveawayStore.Intent, GiveawayStore.State, GiveawayStore.Label> by factory.storeFactory.create(
        name = GiveawayStore::class.java.name,
        initialState = factory.stateKeeper.consume(key, GiveawayStore.State.serializer()) ?: GiveawayStore.State(
            balance = null,
            productId = factory.productId,
            showProgress = false,
            userStatusPremium = false,
            giveaway = null,
            userEmail = null,
            userEmailConfirmed = false,
            selectedCount = 1,
            maxCount = 0,
            selectedLeaderboardType = factory.selectedLeaderboardType ?: LeaderboardType.TOP
        ),
        bootstrapper = SimpleBootstrapper(GiveawayStore.Action.Init),
        executorFactory = ExecutorProvider(factory),
        reducer = GiveawayReducer
    )
