/*
 * Acts as the store's executor factory, handing out a new WalletExecutor on each call, built from
 * the factory's dispatchers provider, repository and balance store.
 */
package mobi.garlavel.wallet.domain.store.wallet

import com.arkivanov.mvikotlin.core.store.Executor

internal class ExecutorProvider(
    private val factory: WalletStoreFactory,
) : () -> Executor<WalletStore.Intent, WalletStore.Action.Init, WalletStore.State, WalletStore.Message, WalletStore.Label> {
    override fun invoke(): Executor<WalletStore.Intent, WalletStore.Action.Init, WalletStore.State, WalletStore.Message, WalletStore.Label> {
        return WalletExecutor(
            factory.coroutinesDispatchersProvider,
            factory.repository,
            factory.balanceStore,
        )
    }
}
