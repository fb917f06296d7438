/*
 * Each call builds a fresh GiveawayExecutor from the factory's dispatchers provider, repository,
 * premium-status flow and askPushManager. The store factory calls it whenever the store needs an
 * executor, and it keeps no state of its own.
 */
package mobi.garlavel.wallet.domain.store.giveaway

import com.arkivanov.mvikotlin.core.store.Executor

internal class ExecutorProvider(private val factory: GiveawayStoreFactory) :
    () -> Executor<GiveawayStore.Intent, GiveawayStore.Action.Init, GiveawayStore.State, GiveawayStore.Message, GiveawayStore.Label> {
    override fun invoke(): Executor<GiveawayStore.Intent, GiveawayStore.Action.Init, GiveawayStore.State, GiveawayStore.Message, GiveawayStore.Label> =
        GiveawayExecutor(factory.coroutinesDispatchersProvider,
            factory.repository,
            factory.isUserStatusPremiumFlow,
            factory.askPushManager)
}
