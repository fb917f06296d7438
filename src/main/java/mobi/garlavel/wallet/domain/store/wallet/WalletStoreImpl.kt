package mobi.garlavel.wallet.domain.store.wallet

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store

/**
 * [WalletStore] that delegates to the store built by the factory's [com.arkivanov.mvikotlin.core.store.StoreFactory].
 */
class WalletStoreImpl internal constructor(
    factory: WalletStoreFactory,
) : WalletStore, Store<WalletStore.Intent, WalletStore.State, WalletStore.Label> by factory.storeFactory.create(
    name = WalletStore::class.java.name,
    initialState = WalletStore.State(
        balance = null,
        products = null,
        inProgress = false,
        isNeedShowOnboarding = factory.needShowOnboardingProvider.invoke()
    ),
    bootstrapper = SimpleBootstrapper(WalletStore.Action.Init),
    executorFactory = ExecutorProvider(factory),
    reducer = WalletReducer,
)
